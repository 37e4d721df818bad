/*
 * Checks that DetailVideoHandler, fed EventMessages through its handler, switches a related-item
 * view into full screen on code 31 and back on code 32, and passes each code to the binding's
 * message callback. The view is added to the detail activity's content, and the binding reaches it
 * through its click callback. Messages run on the main looper, so the test idles it after sending.
 */
package app.ad.detail

import android.view.View
import app.news.detail.related.video.RelatedItemOwnerHolder
import app.news.detail.related.video.RelatedItemView
import app.sdk.dp.core.news.video.DetailVideoBinding
import com.bytedance.sdk.dp.act.DPNewsDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class DetailVideoHandlerTest {
    @Test
    fun code31EntersFullscreenAndCode32LeavesIt() {
        val activity = Robolectric.buildActivity(DPNewsDetailActivity::class.java).setup().get()
        val owner = RelatedItemView()
        // commitNow attaches the fragment at once, so its views exist before any message is
        // handled.
        activity.supportFragmentManager.beginTransaction().add(activity.content.id, owner).commitNow()
        val codes = mutableListOf<Int>()
        val binding = DetailVideoBinding()
        binding.state.clickCallback = RelatedItemOwnerHolder(owner)
        binding.state.messageCallback = DetailVideoBinding.MessageCallback { codes.add(it.code) }
        // Setting the binding as listener connects the handler's messages to the owner and to the
        // message callback.
        val handler = DetailVideoHandler().apply { listener = binding }

        handler.handler.obtainMessage(111, EventMessage.of(31)).sendToTarget()
        ShadowLooper.idleMainLooper()
        // After code 31 the owner is in full screen, the video layout flag is true, and both the
        // video container and the activity's title bar are GONE.
        assertEquals(listOf(true, true, View.GONE, View.GONE), listOf(owner.fullscreen, owner.videoLayout.o0OoOo0o,
            owner.videoContainer.visibility, activity.titleBar.visibility))

        handler.handler.obtainMessage(111, EventMessage.of(32)).sendToTarget()
        // A message with what 110 and code 31 follows code 32; the final state is not full screen
        // and the codes list holds only 31 and 32, so this message changes neither.
        handler.handler.obtainMessage(110, EventMessage.of(31)).sendToTarget()
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(false, View.VISIBLE, View.VISIBLE, false), listOf(owner.fullscreen,
            owner.videoContainer.visibility, activity.titleBar.visibility, owner.playingFullscreen))
        // Only the two what=111 messages reach the message callback, in the order they were sent.
        assertEquals(listOf(31, 32), codes)
    }
}
