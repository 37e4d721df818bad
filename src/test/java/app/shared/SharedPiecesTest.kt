/*
 * Checks a few shared UI pieces. BindingFragment delays loading until shown, and BaseFragment runs
 * its setup once on resume with the binding's root as its view. A card binding rounds only some
 * corners, an inset view takes the status bar's height, and UriOpener opens a URI or returns a
 * failure code. The fragments are added to a FragmentActivity with commitNow, and a pause and
 * resume then drives their resume hooks.
 */
package app.shared

import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.view.View
import android.view.WindowInsets
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import app.base.binding.BindingFragment
import app.base.viewmodel.ApiViewModel
import app.graphics.shape.model.CornerUnits
import app.navigation.UriOpener
import app.ui.binding.item.CardBindingImpl
import com.android.oiactsfs.llctsspeed.R
import com.tz.gg.pipe.view.AutoInsetView
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SharedPiecesTest {
    private val context get() = RuntimeEnvironment.getApplication()

    class LazyPage : BindingFragment<ViewDataBinding>() {
        // Counts loadData calls, so the test can tell whether loading ran and how often.
        var loads = 0
        override fun getLayoutId() = R.layout.irj
        override fun loadData() { loads++ }
    }

    @Test
    fun bindingFragmentLoadsOnceItIsShown() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val fragments = controller.get().supportFragmentManager
        val page = LazyPage()
        // The page is added hidden, and nothing loads while it stays hidden.
        fragments.beginTransaction().add(android.R.id.content, page).hide(page).commitNow()
        assertEquals(0, page.loads)
        fragments.beginTransaction().show(page).commitNow()
        // Showing the page and then resuming the activity loads it exactly once.
        controller.pause().resume()
        assertEquals(1, page.loads)
    }

    class ListPage : app.ui.base.BaseFragment<ViewDataBinding, ApiViewModel>() {
        /**
         * Records the order of the setup hooks.
         */
        val calls = ArrayList<String>()
        override fun getLayoutId() = R.layout.irj
        override fun createViewModel() = ApiViewModel()
        override fun initData() { calls += "init" }
        override fun observeData() { calls += "observe" }
        override fun refreshData() { calls += "refresh" }
    }

    @Test
    fun bindingPageShowsItsBoundLayoutAndSetsUpOnceOnResume() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val page = ListPage()
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        controller.pause().resume()
        // Each hook runs once, in the order init, observe, refresh.
        assertEquals(listOf("init", "observe", "refresh"), page.calls)
        assertEquals(page.binding.root, page.view)
    }

    @Test
    fun cardBindingRoundsOnlyTheTitlesBottomLeftCorner() {
        // The tags are the ones CardBindingImpl uses to find its views. The image is found by its
        // id instead.
        val root = CardView(context).apply { tag = "layout/card_0" }
        val background = View(context).apply { tag = "binding_1" }
        val title = AppCompatTextView(context).apply { tag = "binding_2" }
        val image = AppCompatImageView(context).apply { id = R.id.udq }
        listOf(background, title, image).forEach(root::addView)

        val binding = CardBindingImpl(null, root)
        binding.executePendingBindings()

        val corner = CornerUnits.dpToPx(16f)
        // cornerRadii holds four x,y pairs: top-left, top-right, bottom-right, bottom-left. Only
        // the last pair is set, to 16 dp in pixels, so only the bottom-left corner is rounded.
        assertArrayEquals(floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, corner, corner), (title.background as GradientDrawable).cornerRadii, 0f)
        // The background is rounded by 10 pixels on every corner.
        assertEquals(10f, (background.background as GradientDrawable).cornerRadius, 0f)
        assertEquals(image, binding.image)
    }

    @Test
    fun insetViewIsAsTallAsTheStatusBar() {
        val view = AutoInsetView(context, null)
        // The window insets put 48 px at the top only.
        view.onApplyWindowInsets(WindowInsets.Builder().setSystemWindowInsets(android.graphics.Insets.of(0, 48, 0, 0)).build())
        // A height spec of 0 is UNSPECIFIED with size 0, so the view's own rule picks the height,
        // which equals the top inset.
        view.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), 0)
        assertEquals(48, view.measuredHeight)
    }

    @Test
    fun uriOpenerStartsAViewOfTheUriAndReportsOnlyWhatItCouldNotOpen() {
        val reported = ArrayList<Uri>()
        val opener = UriOpener { reported.add(it) }

        // A URL returns 0 and starts a view intent for that URI.
        assertEquals(0, opener.openUri("https://example.org/page"))
        assertEquals(Uri.parse("https://example.org/page"), shadowOf(context).nextStartedActivity.data)
        // An empty URI returns 1, starts nothing and never calls the callback.
        assertEquals(1, opener.openUri(""))
        assertEquals(emptyList<Uri>(), reported)
        // The earlier start was already taken from the queue, so null means the empty URI started
        // nothing.
        assertNull(shadowOf(context).nextStartedActivity)
    }
}
