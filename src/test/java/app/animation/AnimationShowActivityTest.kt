/*
 * Covers the full-screen charging animation page. With a stored video URL and the guide flag, it
 * shows the guide once and plays the video in a loop. It fills its clock and date labels from
 * CalendarDate events on the RxBus and its battery label from BatteryMonitor state, then closes
 * when charging stops. Further tests cover the back button with player release, an RxBus
 * subscriber that throws, and the lunar date text for leap months and later days. The page reads
 * MMKV keys in AnimUrlStore, so each test writes them before building the activity.
 */
package app.animation

import android.os.Looper
import android.view.View
import annotation.RxBus
import annotation.Subscribe
import app.battery.cache.AnimUrlStore
import app.battery.monitor.BatteryMonitor
import app.battery.time.CalendarDate
import app.ui.binding.item.PlayerContentBinding
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AnimationShowActivityTest {
    /**
     * Idles the main looper up to 200 times with 10 ms sleeps, about two seconds, and returns as
     * soon as done() holds. Running out of tries does not fail by itself, so callers assert
     * afterwards.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
    }

    @Test
    fun playsTheStoredAnimationWithClockAndBatteryUntilUnplugged() {
        // What the preview stores when an animation is chosen; MainActivity opens this screen on plug-in.
        AnimUrlStore.instance.mmkv.encode("app:battery:anim:url", "file:///anim.mp4")
        // false means the guide has not been shown yet, so this launch shows it and stores true.
        AnimUrlStore.instance.mmkv.encode("app:first:anim:guide", false)
        val activity = Robolectric.buildActivity(AnimationShowActivity::class.java).setup().get()
        val binding = DataBindingUtil.bind<PlayerContentBinding>(activity.findViewById<View>(android.R.id.content).let {
            (it as android.view.ViewGroup).getChildAt(0)
        })!!

        // The guide shows once and is remembered; a tap closes it.
        val guide = activity.supportFragmentManager.findFragmentByTag("AnimGuideDialog") as DialogFragment
        assertTrue(AnimUrlStore.instance.mmkv.decodeBool("app:first:anim:guide", false))
        guide.requireView().performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Either state counts as closed, because the dismissal may still be in progress after a
        // single idle.
        assertTrue(guide.isRemoving || !guide.isAdded)

        // The stored video is on the player, looped, in the player view.
        val player = binding.playerView.player!!
        assertEquals("file:///anim.mp4", player.currentMediaItem!!.localConfiguration!!.uri.toString())
        // 2 is Player.REPEAT_MODE_ALL, so the single media item loops.
        assertEquals(2, player.repeatMode)
        assertTrue(player.playWhenReady)

        // The clock comes from the time broadcast's events on the RxBus.
        RxBus.instance.post(CalendarDate(2024, 2, 10, 9, 5, 0, 7))
        // The label is updated asynchronously from the bus, hence the wait before asserting.
        idleUntil { binding.label.text.toString() == "09:05" }
        assertEquals("09:05", binding.label.text.toString())
        // The posted day is the lunar New Year's day, so the caption reads the first day of the
        // first month.
        assertEquals("正月初一", binding.caption.text.toString())
        // The subtitle joins month 2 and day 10 with no separator, then adds the weekday.
        assertEquals("210周六", binding.subtitle.text.toString())

        // Battery level while charging; a tap shows the back button.
        BatteryMonitor.stateFlow.oOo00O00(BatteryMonitor.BatteryState().apply { level = 76; charging = 1 })
        // After idling, the charging state with level 76 shows as 76% in the title.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("76%", binding.title.text.toString())
        assertFalse(activity.isFinishing)
        assertEquals(View.GONE, binding.button.visibility)
        // The back button stays hidden until the container is tapped.
        binding.container.performClick()
        assertEquals(View.VISIBLE, binding.button.visibility)

        // Unplugging closes the screen.
        BatteryMonitor.stateFlow.oOo00O00(BatteryMonitor.BatteryState().apply { level = 76; charging = 0 })
        // Only charging changes to 0 while the level stays the same, and that alone is expected to
        // finish the activity.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun backButtonClosesTheScreenAndReleasesThePlayer() {
        AnimUrlStore.instance.mmkv.encode("app:first:anim:guide", true)
        val controller = Robolectric.buildActivity(AnimationShowActivity::class.java).setup()
        val activity = controller.get()
        // With the guide flag already true, no guide dialog is added.
        assertSame(null, activity.supportFragmentManager.findFragmentByTag("AnimGuideDialog"))
        val root = (activity.findViewById<View>(android.R.id.content) as android.view.ViewGroup).getChildAt(0)
        val binding = DataBindingUtil.bind<PlayerContentBinding>(root)!!
        binding.button.performClick()
        assertTrue(activity.isFinishing)
        controller.pause().stop().destroy()
        // After destroy, the activity must no longer be among the RxBus subscribers, so later
        // posts cannot reach the dead page.
        assertFalse(RxBus.instance.subscribers.contains(activity))
    }

    @Test
    fun aClockSubscriberThatThrowsDoesNotStopTheApp() {
        val appHandler = Thread.getDefaultUncaughtExceptionHandler()
        var stop: Throwable? = null
        // Captures anything that would otherwise reach the default handler, so the test can assert
        // that nothing did.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> stop = e }
        var delivered = false
        val failing = object {
            @Subscribe
            fun timeChange(date: CalendarDate) {
                delivered = true
                throw IllegalStateException("no clock view")
            }
        }
        try {
            RxBus.instance.subscribe(failing)
            RxBus.instance.post(CalendarDate(2024, 2, 10, 9, 5, 0, 7))
            idleUntil { delivered }
            assertTrue(delivered)
            // The subscriber ran and threw, yet nothing reached the handler, so RxBus delivery
            // keeps the exception from becoming uncaught.
            assertSame(null, stop)
        } finally {
            // Unsubscribing and restoring the handler in finally keep this test's global changes
            // out of later tests, even when an assertion fails.
            RxBus.instance.unsubscribe(failing)
            Thread.setDefaultUncaughtExceptionHandler(appHandler)
        }
    }

    @Test
    fun lunarDateNamesLeapMonthsAndLaterDays() {
        // 22 March 2023 began the leap second month; 9 April 2023 was its 19th day, 18 May 2023 the 29th of the 3rd.
        assertEquals("闰二月初一", CalendarDate(2023, 3, 22, 0, 0, 0, 4).lunarDate())
        assertEquals("闰二月十九", CalendarDate(2023, 4, 9, 0, 0, 0, 1).lunarDate())
        assertEquals("三月廿九", CalendarDate(2023, 5, 18, 0, 0, 0, 5).lunarDate())
    }
}
