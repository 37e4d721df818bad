package app.home.viewmodel

import app.di.holder.AppComponentHolder
import com.mc.cpyr.lib_common.dialog.GameAwardType
import com.tencent.mmkv.MMKV
import ooO0OoOo.oOO00oO0.O00000O_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class HomeViewModelTest {
    /** The page config comes from the cache as JSON; the list holds 26 numbers each with a weighted reward text; award() rolls into the type's stream. */
    @Test
    fun readsThePageConfigFromTheCacheListsRewardTextsAndRollsAwards() {
        val key = O00000O_2.o0O0oOo0(byteArrayOf(), 151)
        MMKV.defaultMMKV().encode(key, AppComponentHolder.baseAppComponent.gson().toJson(mapOf("pageSize" to 20, "prefetch" to false)))
        val model = HomeViewModel()
        repeat(100) { if (model.pageSize == 50) { Thread.sleep(20); ShadowLooper.idleMainLooper() } }
        assertEquals(20, model.pageSize)
        assertEquals(false, model.prefetchLive.value)
        assertEquals(26, model.items.size)
        val texts = model.getConfig().textRewards.let { pool -> (1..200).map { pool.pick().get() }.toSet() }
        assertTrue(model.items.all { item -> texts.any { item.endsWith(it) } })
        model.award(GameAwardType.GOLD)
        assertTrue(model.ticketsLive.value!! > 0f)
    }
}
