package com.mc.cpyr.module_phrase.ui

import androidx.lifecycle.ViewModelProvider
import app.ad.reward.dialog.RewardDialogFragment2
import app.data.repository.RecordRepository
import app.host.common.base.ui.activity.AdHost
import app.module.scratch.base.data.model.PageRecord
import app.phrase.data.PhraseRepository
import app.phrase.model.impl.PhraseImpl
import app.phrase.observers.PhraseViewModel
import app.phrase.observers.PhraseViewModelFactory
import app.update.scheduler.UpdateScheduler
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.vellafen.api.biz.ad.AdActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class PhraseFragmentTest {
    /** Idioms as the DAO hands them (its own SQL is hidden text). */
    private val dao = object : RecordRepository {
        fun idiom(id: Long, chars: List<String>) = PageRecord(id, chars[0], chars[1], chars[2], chars[3], chars.joinToString(""), null)
        override fun getDefault() = idiom(1, listOf("春", "夏", "秋", "冬"))
        fun at(position: Int, word: String) = idiom(2, listOf("东", "南", "西", "北").toMutableList().also { it[position] = word })
        override fun create(owner: String, label: String) = at(0, owner)
        override fun update(owner: String, label: String) = at(1, owner)
        override fun find(owner: String, label: String) = at(2, owner)
        override fun remove(owner: String, label: String) = at(3, owner)
        override fun listNames(owner: String, page: Int) = listOf("甲", "乙", "丙")
        override fun listTags(owner: String, page: Int) = listOf("甲", "乙", "丙")
        override fun listHistory(owner: String, page: Int) = listOf("甲", "乙", "丙")
        override fun listIds(owner: String, page: Int) = listOf("甲", "乙", "丙")
    }

    private fun waitFor(done: () -> Boolean) {
        repeat(100) { if (!done()) { Thread.sleep(50); ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) } }
        assertTrue(done())
    }

    /** The page (from its route) shows the 4x4 grid and the chips; the right chip fills the blank, counts a hit and opens the gold dialog. */
    @Test
    fun rightChipFillsTheBlankCountsAHitAndOpensTheGoldDialog() {
        UpdateScheduler.enabled = true
        val host = Robolectric.buildActivity(AdHost::class.java).setup().get()
        val model = ViewModelProvider(host, PhraseViewModelFactory()).get(PhraseViewModel::class.java)
        PhraseRepository::class.java.getDeclaredField("localStore\$delegate").apply { isAccessible = true }
            .set(model.repository, lazyOf(PhraseImpl(dao)))
        waitFor { model.selectedPhrase.value != null }
        model.phrases.value = model.repository.queryLayout()
        val fragment = ARouter.getInstance().build("/phrase/new").navigation() as PhraseFragment
        host.supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commitNow()
        ShadowLooper.idleMainLooper()
        val layout = model.phrases.value!!
        assertEquals(16, fragment.binding.recyclerView.adapter!!.itemCount)
        val answer = model.findSelectedPhrase()!!
        fragment.binding.chipRecycler.findViewHolderForLayoutPosition(answer.index)!!.itemView.performClick()
        waitFor { host.supportFragmentManager.fragments.any { it is RewardDialogFragment2 } }
        assertEquals(layout.label, layout.items.single { it.dirty }.key)
        assertEquals(1, model.selectedPhrase.value!!.stats.hits)
        // every fourth answer opens an ad
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (app.nextStartedActivity != null) Unit
        model.clickCount.value = 3
        ShadowLooper.idleMainLooper()
        assertNull(app.nextStartedActivity)
        model.clickCount.value = 4
        ShadowLooper.idleMainLooper()
        assertEquals(AdActivity::class.java.name, app.nextStartedActivity.component!!.className)
    }
}
