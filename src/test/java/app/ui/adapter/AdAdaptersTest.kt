package app.ui.adapter

import android.widget.FrameLayout
import app.library.model.AdCallback
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AdAdaptersTest {
    private fun holderOf(adapter: BaseAdapter) =
        adapter.onCreateViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), 0) as BaseAdapter.BaseHolder<*>

    @Test
    fun eachRowOffersItsViewsContainerFirst() {
        val speed = holderOf(SpeedAdapter(AdCallback { }))
        assertEquals(listOf(speed.containerView, speed.subtitleView, speed.titleView, speed.iconView), speed.views)
        val card = holderOf(CardAdapter(AdCallback { }))
        assertEquals(listOf(card.containerView, card.subtitleView, card.iconView), card.views)
        assertEquals(4, holderOf(ThumbnailAdapter(AdCallback { })).views.size)
        assertEquals(1, holderOf(BannerAdapter(AdCallback { })).views.size)
    }
}
