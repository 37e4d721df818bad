package com.mc.cpyr.module_phrase.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.decimal.settings.ChanceGame
import app.host.common.base.ui.activity.AdHost
import app.phrase.observers.CountTextObserver
import app.toast.util.DisplayUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.android.oiactsfs.llctsspeed.R
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import support.strings.StringDecoder

@RunWith(RobolectricTestRunner::class)
class PhraseFragmentTest {
    private lateinit var host: AdHost

    /** The idiom page from its route, after a reward dialog has loaded the wallet's balance. */
    private fun openPage(): PhraseFragment {
        ChanceGame.instance.ready()
        host = Robolectric.buildActivity(AdHost::class.java).setup().get()
        val page = ARouter.getInstance().build("/phrase/new").navigation() as PhraseFragment
        host.supportFragmentManager.beginTransaction().replace(android.R.id.content, page).commitNow()
        val main = shadowOf(Looper.getMainLooper())
        for (i in 1..100) { if (page.viewModel.selectedPhrase.value != null) break; Thread.sleep(50); main.idle() }
        main.idleFor(Duration.ofSeconds(2))
        return page
    }

    /** It lays out and the wallet counts up to the balance (its format is hidden); the saved counts come, but their
     *  observer stops at its hidden highlight colour before the first text; the grid stops at the database's hidden
     *  asset name, so no cell or chip shows. */
    @Test
    fun pageLaysOutAndStopsAtItsHiddenColourAndDatabaseAsset() {
        val page = openPage()
        assertEquals(View.VISIBLE, page.binding.toolbar.walletView.visibility)
        val balance = DisplayUtil.formatFloat(ChanceGame.instance.currentValue, 2)
        assertEquals(balance, page.binding.toolbar.walletView.binding.goldText.text.toString())
        val counts = page.viewModel.selectedPhrase.value
        assertNotNull(counts)
        assertEquals("", page.binding.firstCount.text.toString())
        assertEquals("Unknown color", runCatching { CountTextObserver<Any?>(page).onChanged(counts) }.exceptionOrNull()?.message)
        assertEquals(Int.MAX_VALUE, page.remainingClicks)
        assertNull(page.viewModel.phrases.value)
        assertNull(page.cellAdapter)
        assertEquals("Unable to copy database file.", runCatching { page.viewModel.repository.queryLayout() }.exceptionOrNull()?.message)
    }

    /** The header's back button sends the page's close broadcast; its wallet closes the page's activity. */
    @Test
    fun headerBackSendsTheCloseBroadcastAndWalletFinishes() {
        val page = openPage()
        val sent = mutableListOf<Intent>()
        LocalBroadcastManager.getInstance(host).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { sent += intent }
        }, IntentFilter(StringDecoder.decode(byteArrayOf(), 206)))
        page.binding.toolbar.findViewById<View>(R.id.action_view).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, sent.size)
        page.binding.toolbar.walletView.performClick()
        assertTrue(host.isFinishing)
    }
}
