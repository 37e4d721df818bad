/*
 * Drives the DP SDK's draw feed fragment and its news detail activity under Robolectric.
 * ShadowMediaPlayer supplies media info for playback. Both tests share the events list, which the
 * listeners fill in the order their callbacks fire, so each test can check the callbacks and their
 * order. In the feed test, three cards and an ad offset of 2 give an ad row at position 2. The
 * detail test starts with media that cannot play, so the retry path runs before playback, likes,
 * and the related list are checked.
 */
package draw.ad.holder

import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.news.detail.related.video.WeightedList
import app.sdk.dp.core.biz.draw.DrawVideoAdHolder
import app.video.model.VideoCardData
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetDrawParams
import com.bytedance.sdk.dp.DPWidgetNewsParams
import com.bytedance.sdk.dp.IDPAdListener
import com.bytedance.sdk.dp.IDPDrawListener
import com.bytedance.sdk.dp.IDPNewsListener
import com.bytedance.sdk.dp.R
import com.bytedance.sdk.dp.act.DPNewsDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration

/** The DP SDK's lists as the app carries them: the draw feed with its ad rows, and the related list under a news detail. */
@RunWith(RobolectricTestRunner::class)
class DpContentListsTest {
    /**
     * JUnit makes a new test instance for each test, so each test starts with an empty list.
     */
    private val events = mutableListOf<String>()
    private val adListener = object : IDPAdListener() {
        // Logs the ad_id entry of the show map. A map without that entry logs "null", as the
        // detail test expects.
        override fun onDPAdShow(map: Map<String, Any>) { events.add("ad shown ${map["ad_id"]}") }
        override fun onDPAdClicked(map: Map<String, Any>) { events.add("ad clicked") }
    }

    /**
     * Runs tasks on the main looper, including those delayed by up to one second.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /**
     * The link becomes the copied text in the feed test. video=false gives the news row in the
     * related list.
     */
    private fun card(id: Long, video: Boolean = true) = VideoCardData().apply {
        groupId = id; title = "card $id"; isVideo = video; videoUrl = "http://video.test/$id.mp4"; link = "http://news.test/$id"
    }

    @Test
    fun drawFeedPlaysPausesOnTapHasAnAdRowEveryNAndItsButtonsDoWhatTheirHandlersSay() {
        // Every source reports 20000 ms of media with no preparation delay, so players prepare at
        // once.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(20000, 0) }
        val params = DPWidgetDrawParams.obtain().apply {
            // With three cards and mAdOffset 2, the feed becomes card, card, ad, card, which gives
            // the view types 0, 0, 1, 0.
            mAdOffset = 2; mAdCodeId = "draw-ad"; mAdListener = adListener
            mListener = object : IDPDrawListener() {
                override fun onDPClickAuthorName(data: Map<String, Any>) { events.add("author ${data["group_id"]}") }
            }
        }
        val draw = DPSdk.factory().createDraw(params).fragment as DrawFragment
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, draw).commitNow()
        draw.setCards(listOf(card(1), card(2), card(3)))
        idle()
        assertEquals(listOf(0, 0, 1, 0), (0 until 4).map { draw.listAdapter.getItemViewType(it) })

        val video = draw.holderAt(0) as ActivityBinding
        // ooOoOo() is true after the first idle and false after a tap on the player, so a tap
        // toggles it.
        assertTrue(video.player.ooOoOo())
        video.player.performClick()
        assertFalse(video.player.ooOoOo())
        // Fires onDPClickAuthorName with card 1's group_id, which logs "author 1".
        video.avatar.performClick()
        video.more.performClick()
        // Menu item 0 puts the card's link on the clipboard.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        val clip = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("http://news.test/1", clip.primaryClip!!.getItemAt(0).text)

        // Jumps straight to the ad row with no smooth scroll, so the holder at 2 is bound after
        // one idle.
        draw.viewPager.oo0ooo00(2, false)
        idle()
        val ad = draw.holderAt(2) as DrawVideoAdHolder
        assertEquals(2, draw.currentPosition)
        ad.smallButton.performClick()
        ad.bigCardLayout.findViewById<View>(R.id.ttdp_draw_item_video_ad_close).performClick()
        // The big card counts as shown even after its close button hides it.
        assertTrue(ad.bigCardShown)
        assertEquals(View.GONE, ad.bigCardLayout.visibility)
        // The show map carries the code id "draw-ad" as its ad_id, and the button and close taps
        // together log one click.
        assertEquals(listOf("author 1", "ad shown draw-ad", "ad clicked"), events)

        // disliking an ordinary video card takes it out of the feed
        draw.viewPager.oo0ooo00(3, false)
        idle()
        (draw.holderAt(3) as ActivityBinding).more.performClick()
        // Menu item 1 dislikes the card. This removes card 3 from the adapter's data, leaving
        // cards 1 and 2.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1)
        assertEquals(listOf("card 1", "card 2"), draw.listAdapter.dataList.filterIsInstance<VideoCardData>().map { it.title })
    }

    @Test
    fun relatedListUnderAVideoDetailShowsNewsAndVideoRowsRetriesAFailedPlayAndLikes() {
        var playable = false
        // The provider returns no media info until playable turns true, so the first play fails.
        ShadowMediaPlayer.setMediaInfoProvider { if (playable) ShadowMediaPlayer.MediaInfo(20000, 0) else null }
        val params = DPWidgetNewsParams.obtain().listener(object : IDPNewsListener() {
            override fun onDPRelatedNewsClick(data: Map<String, Any>) { events.add("related ${data["title"]} ${data["content_type"]}") }
        })
        params.mAdListener = adListener
        // The detail gets a video card with 4 likes and the news params. Its intent is then taken
        // from the activities the app started.
        DPNewsDetailActivity.o0OO0o0O(WeightedList().apply { videoCard = card(1).apply { likeCount = 4 }; newsParams = params })
        val app = RuntimeEnvironment.getApplication()
        val detail = Robolectric.buildActivity(DPNewsDetailActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        idle()
        // The failed first play leaves the retry view visible.
        assertEquals(View.VISIBLE, detail.retry.visibility)
        playable = true
        // The flag is flipped before the tap, so the retried play finds media info.
        detail.retry.performClick()
        idle()
        assertTrue(detail.video.player.ooOoOo())
        assertEquals(View.GONE, detail.retry.visibility)
        detail.like.performClick()
        // Tapping like raises the 4 likes to 5.
        assertEquals("5", detail.like.likeText.text.toString())

        detail.showRelated(listOf(card(2, video = false), card(3)))
        idle()
        // Two cards give three rows of types 1, 2 and 0.
        assertEquals(listOf(1, 2, 0), (0 until 3).map { detail.related.getItemViewType(it) })
        // The related list is the last child of the like view's parent.
        val list = (detail.like.parent as ViewGroup).let { it.getChildAt(it.childCount - 1) as RecyclerView }
        // Row 1 is card 3. Clicking it makes card 3 the request's video card and reports its title
        // with content_type "video".
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals("card 3", DPNewsDetailActivity.request.videoCard.title)
        // The detail's ad show comes before the related click and carries no ad_id.
        assertEquals(listOf("ad shown null", "related card 3 video"), events)
    }
}
