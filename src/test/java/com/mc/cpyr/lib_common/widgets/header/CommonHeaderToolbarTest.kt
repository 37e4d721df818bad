package com.mc.cpyr.lib_common.widgets.header

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.toast.util.DisplayUtil
import com.android.oiactsfs.llctsspeed.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class CommonHeaderToolbarTest {
    /** The header's back button and wallet chip reach its listener; the balance counts up in the wallet. */
    @Test
    fun backAndWalletReachTheListenerAndTheBalanceCountsUp() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val toolbar = CommonHeaderToolbar(activity, Robolectric.buildAttributeSet().build())
        val clicks = mutableListOf<String>()
        toolbar.setToolbarListener(object : CommonHeaderToolbar.ToolbarListener {
            override fun onBackClick() { clicks.add("back") }
            override fun onWalletClick() { clicks.add("wallet") }
        })
        toolbar.findViewById<View>(R.id.action_view).performClick()
        toolbar.walletView.performClick()
        assertEquals(listOf("back", "wallet"), clicks)
        toolbar.setWalletBalance(12.5f)
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS)
        assertEquals(DisplayUtil.formatFloat(12.5f, 2), toolbar.walletView.binding.goldText.text.toString())
    }
}
