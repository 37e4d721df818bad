/*
 * Checks that SpeedAdapter creates and binds a row for one AdBase entry; after binding, the
 * BaseHolder's views list has four entries.
 */
package app.ui.adapter

import ad.model.AdBase
import android.widget.FrameLayout
import app.library.model.AdCallback
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AdAdaptersTest {
    @Test
    fun aSpeedRowBindsItsAd() {
        val adapter = SpeedAdapter(AdCallback { })
        adapter.data.add(object : AdBase() {})
        val holder = adapter.onCreateViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), 0)
        adapter.onBindViewHolder(holder, 0)
        assertEquals(4, (holder as BaseAdapter.BaseHolder<*>).views.size)
    }
}
