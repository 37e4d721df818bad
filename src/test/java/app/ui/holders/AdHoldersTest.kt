/*
 * Checks three view builders for native ads. Given an AdViewInfo, each one inflates its layout,
 * puts the ad's own view into one container of its binding and fills some text views from the
 * info. The layOut helper builds the info around a fresh TextView and returns that view, so its
 * parent shows where each holder placed it.
 */
package app.ui.holders

import ad.model.AdViewInfo
import android.widget.FrameLayout
import android.widget.TextView
import app.ad.core.actions.click.AbstractViewBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AdHoldersTest {
    private val context get() = RuntimeEnvironment.getApplication()

    /** Lays an ad out through [holder] as the native view loader does; answers the ad's own view. */
    private fun layOut(holder: AbstractViewBuilder): TextView {
        val adView = TextView(context)
        // Title, subtitle and description are the fields the holders show; the other values only
        // fill the constructor.
        val info = AdViewInfo(1, "title", "subtitle", adView, 1, null, "description", "", null)
        holder.create(context, FrameLayout(context), info)
        return adView
    }

    @Test
    fun eachHolderPutsTheAdViewAndTextsInItsLayout() {
        val plain = PlainHolder()
        assertSame(layOut(plain).parent, plain.binding.titleView)

        val text = TextHolder()
        assertSame(layOut(text).parent, text.binding.animationView)
        // TextHolder puts the subtitle in likeButton and the description in closeButton, whatever
        // the binding names suggest.
        assertEquals("subtitle", text.binding.likeButton.text.toString())
        assertEquals("description", text.binding.closeButton.text.toString())

        val lottie = LottieHolder()
        assertSame(layOut(lottie).parent, lottie.binding.contentFrame)
        assertEquals("title", lottie.binding.titleView.text.toString())
    }
}
