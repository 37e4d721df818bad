/*
 * Binds two AnimationItems in a RecyclerView and checks that the frame view is visible only on the
 * row whose video URL equals the one stored in AnimUrlStore.
 */
package app.animation.guide.adapter

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.battery.cache.AnimUrlStore
import com.android.oiactsfs.llctsspeed.R
import com.app.main.data.api.model.AnimationItem
import core.base.page.frame.activity.base.BaseActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AnimationListAdapterTest {
    @Test
    fun marksOnlyTheAnimationInUse() {
        // The stored URL equals the second item's video URL, not its image URL, so the marked row
        // shows the match is made on the video.
        AnimUrlStore.instance.mmkv.encode("app:battery:anim:url", "file:///b.mp4")
        val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        activity.setContentView(list)
        val adapter = AnimationListAdapter()
        list.adapter = adapter
        adapter.setList(listOf(AnimationItem("file:///a.png", "file:///a.mp4"), AnimationItem("file:///b.png", "file:///b.mp4")))
        // Idling lets setList's update reach the RecyclerView before the explicit layout.
        shadowOf(Looper.getMainLooper()).idle()
        // An explicit measure and layout ensure both rows exist as children 0 and 1 before they
        // are read.
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)

        // Row order follows list order, so the expected visibilities are GONE for the first item
        // and VISIBLE for the second.
        val marks = (0..1).map { list.getChildAt(it).findViewById<View>(R.id.frame).visibility }
        assertEquals(listOf(View.GONE, View.VISIBLE), marks)
    }
}
