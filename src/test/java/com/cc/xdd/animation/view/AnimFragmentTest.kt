/*
 * Drives the animation tab's AnimFragment against a local AnimationListServer on port 8765,
 * checking paged loading and that tapping an item opens AnimationPreviewActivity on that item.
 * open starts the server, hosts the fragment from AnimationTab's factory in a plain BaseActivity
 * and waits for the first six items. Each test then works on the returned fragment and list.
 * stopServer runs after every test, so the next start can bind the port again.
 */
package com.cc.xdd.animation.view

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.animation.view.AnimationPreviewActivity
import app.home.tabs.AnimationTab
import com.android.oiactsfs.llctsspeed.R
import core.base.page.frame.activity.base.BaseActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.AnimationListServer

@RunWith(RobolectricTestRunner::class)
class AnimFragmentTest {
    @After
    fun stopServer() = AnimationListServer.stop()

    /**
     * Polls for up to 10 seconds, sleeping 20 ms and draining the main looper on each turn, so
     * results from the server's worker thread reach the adapter; on timeout it returns quietly and
     * leaves the assertion to fail.
     */
    private fun RecyclerView.awaitItems(count: Int) {
        val end = System.currentTimeMillis() + 10_000
        while (adapter!!.itemCount < count && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /**
     * total is how many animations the server holds; the first load gives 6, so 8 leaves 2 for a
     * second page.
     */
    private fun open(total: Int = 8): Pair<AnimFragment, RecyclerView> {
        AnimationListServer.start(8765, total)
        val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        val fragment = AnimationTab().createFragmentFactory().blockingFirst() as AnimFragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.anim_list)
        list.awaitItems(6)
        return fragment to list
    }

    @Test
    fun animationTabListsTheServersAnimationsPageByPage() {
        val (fragment, list) = open()
        assertEquals(6, fragment.adapter.data.size)
        // laying out the list down to its load-more row asks for the next page
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        list.scrollToPosition(6)
        list.layout(0, 0, 1080, 1920)
        list.awaitItems(8)
        // Items are numbered from 1, so URLs 1 to 8 in order show the second page appended after
        // the first with nothing repeated.
        assertEquals(listOf(1, 2, 3, 4, 5, 6, 7, 8).map { "http://127.0.0.1:8765/anim/$it.mp4" }, fragment.adapter.data.map { it.animUrl })
    }

    @Test
    fun tappingAnAnimationOpensThePreviewOnIt() {
        val (fragment, list) = open(6)
        list.layout(0, 0, 1080, 1920)
        // Position 2 is the third item, whose URL ends in 3.mp4, and the preview is expected to
        // open at that same index.
        list.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.item_click_area).performClick()
        val intent = shadowOf(fragment.requireActivity()).nextStartedActivity
        val preview = Robolectric.buildActivity(AnimationPreviewActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, preview.getBinding().viewPager.currentItem)
        assertEquals("http://127.0.0.1:8765/anim/3.mp4", preview.getAnimationItems()[preview.getCurrentPosition()].animUrl)
        assertEquals("设为充电动画", preview.getBinding().confirm.text.toString())
        // from the first page straight to the last one, the left arrow shows again
        preview.getBinding().viewPager.setCurrentItem(0, false)
        preview.getBinding().viewPager.setCurrentItem(5, false)
        assertEquals(View.VISIBLE, preview.getBinding().leftIcon.visibility)
    }
}
