/*
 * Lays out two list views from the bundled video SDK under Robolectric: a ReportBaseView whose
 * only item is a VideoGridItem, and a ReportReasonView. The grid test binds one VideoCardData,
 * then checks the card's width and its three texts, and that its close button reports position 0
 * to the click listener. The reason test checks that there are nine reasons, reads the first one
 * and confirms a listener is attached.
 */
package app.video.grid

import android.app.Activity
import android.view.View
import android.widget.TextView
import app.sdk.core.internal.lib.panel.ReportBaseView
import app.sdk.core.internal.lib.widget.ReportPanel
import app.video.model.VideoCardData
import app.video.util.AdConfig
import app.video.util.AdInfoHelper
import com.bytedance.sdk.dp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import report.reason.ReportReasonView

/** The DP list rows: the video grid card and the report reasons, laid out in the SDK's list view. */
@RunWith(RobolectricTestRunner::class)
class DpContentViewsTest {
    @Test
    fun videoGridCardIsHalfTheListWideShowsItsCardAndReportsItsClose() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Sets the context the SDK helpers read before the card is laid out and sized in dp.
        AdInfoHelper.context = activity
        val grid = VideoGridItem()
        val clicks = mutableListOf<Int>()
        grid.clickListener = object : GridCallbacks.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) { clicks.add(position) }
        }
        val list = object : ReportBaseView(activity) {
            override fun createItems() = listOf<ReportPanel>(grid)
        }
        // The grid item lays its card out against this list, so the card width follows the list's
        // width.
        grid.recyclerView = list
        activity.setContentView(list)
        ShadowLooper.idleMainLooper()
        list.bindReasons(listOf(VideoCardData().apply {
            title = "clip"; likeCount = 12345
            authorInfo = VideoCardData.Author().apply { name = "an author with a long name" }
        }))
        ShadowLooper.idleMainLooper()

        val card = list.getChildAt(0)
        // Each card is half the list width less 1 dp; for example, a 1000 pixel list at density 1
        // gives 500 - 1 = 499.
        assertEquals(list.width / 2 - AdConfig.dp(1f), card.layoutParams.width)
        val texts = listOf(R.id.ttdp_grid_item_desc, R.id.ttdp_grid_item_author, R.id.ttdp_grid_item_like)
            .map { card.findViewById<TextView>(it).text.toString() }
        // The author name is cut to its first 12 characters plus an ellipsis, and 12345 likes show
        // as 1.23 in units of ten thousand (万), followed by 赞.
        assertEquals(listOf("clip", "an author wi...", "1.23万赞"), texts)
        card.findViewById<View>(R.id.ttdp_grid_item_close).performClick()
        assertEquals(listOf(0), clicks)
    }

    @Test
    fun reportReasonViewListsItsNineReasons() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = ReportReasonView(activity, object : ReportReasonView.ReportListener {})
        activity.setContentView(view)
        ShadowLooper.idleMainLooper()
        assertEquals(9, view.adapter!!.itemCount)
        // The first reason's label is read from the row's text1 view.
        assertEquals("内容质量差", view.getChildAt(0).findViewById<TextView>(android.R.id.text1).text.toString())
        assertNotNull(view.controller.listener)
    }
}
