package app.anim.transition

import android.animation.Animator
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import app.host.common.base.ui.activity.AdHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AnimationHelperTest {
    private fun layout(): Triple<FrameLayout, View, View> {
        val host = Robolectric.buildActivity(AdHost::class.java).setup().get()
        val parent = FrameLayout(host)
        val from = ImageView(host)
        val to = View(host)
        parent.addView(from, FrameLayout.LayoutParams(50, 50))
        parent.addView(to, FrameLayout.LayoutParams(80, 80).apply { leftMargin = 100; topMargin = 200 })
        host.setContentView(parent)
        ShadowLooper.idleMainLooper()
        return Triple(parent, from, to)
    }

    private fun recording(events: MutableList<String>) = object : AnimationHelper.AnimationListener {
        override fun onAnimationStart(animator: Animator) { events += "start" }
        override fun update(progress: Float) {}
        override fun onAnimationEnd(animator: Animator) { events += "end" }
    }

    /** Each copy of the view flies after the one before; the first reports its start and end, and all are removed. */
    @Test
    fun copiesFlyToTheTargetAndAreRemoved() {
        val (parent, from, to) = layout()
        val events = mutableListOf<String>()
        AnimationHelper.animateViews(parent, from, to, 3, recording(events))
        assertEquals(5, parent.childCount)
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertEquals(listOf("start", "end"), events)
        assertEquals(2, parent.childCount)
    }

    /** An animation started while its screen is being made runs on once the screen shows. */
    @Test
    fun animationStartedWhileCreatingRunsWhenShown() {
        val controller = Robolectric.buildActivity(AdHost::class.java).create()
        val animation = app.animation.flight.state.FloatValueAnimation(controller.get()) {}
        animation.animate(View(controller.get()), 800, 0f, 1f)
        controller.start().resume()
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertEquals(false, animation.animator!!.isStarted)
    }

    /** The coins fly from the start view to the target, each reporting its start and landing, and are removed when they land. */
    @Test
    fun coinsFlyReportAndLand() {
        val (parent, from, to) = layout()
        val events = mutableListOf<String>()
        FlyAnimationHelper.animateFlight(parent, from, to, 2, recording(events))
        assertEquals(4, parent.childCount)
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertEquals(listOf("start", "start", "end", "end"), events)
        assertEquals(2, parent.childCount)
    }
}
