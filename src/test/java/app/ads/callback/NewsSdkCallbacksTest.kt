/*
 * Checks two pieces of the news SDK glue. First, an AdInteractionRegistrar attached to a PayInfo
 * reports a card's click and its showing to the LifecycleCallbacks registered under the card's
 * name. Second, the SDK init callback's success reaches AppInstallPopupScenes. Hooks records only
 * onInit and onResult, tagged with the PayInfo's packageName, so the list shows which of the two
 * ran and in what order.
 */
package app.ads.callback

import ad.request.state.AdRequest
import android.content.Context
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.ad.viewset.LifecycleCallbacks
import app.ad.viewset.PayInfo
import app.ad.viewset.ViewSet
import app.router.Registry
import com.baidu.mobads.sdk.api.IBasicCPUData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class NewsSdkCallbacksTest {
    /** Records the news hooks that a card's item reaches. */
    private class Hooks : LifecycleCallbacks {
        /**
         * Only onInit and onResult add entries; every other hook is a no-op, so any other call
         * leaves the list unchanged.
         */
        val calls = mutableListOf<String>()
        override fun onInit(activity: Context, requestCode: PayInfo) { calls.add("init ${requestCode.packageName}") }
        override fun onResult(activity: Context, result: PayInfo) { calls.add("result ${result.packageName}") }
        override fun setDebugMode(on: Boolean) {}
        override fun onReset() {}
        override fun onCreate() {}
        override fun onDestroy() {}
        override fun onResume() {}
        override fun onRequest(activity: Context, request: AdRequest) {}
        override fun onAuthorize(activity: Context, authorization: AdRequest) {}
        override fun onLogin(activity: Context, requestCode: AdRequest) {}
    }

    @Test
    fun baiduItemViewsReportShownAndClickToTheCardsHooks() {
        val hooks = Hooks()
        // Registering under cards is what lets a ViewSet named cards find these hooks.
        Registry.getInstance().register("cards", hooks)
        val info = PayInfo().apply { packageName = "title" }
        // The registrar wraps an SDK data item together with the same PayInfo whose packageName
        // the hooks record.
        info.callback = AdInteractionRegistrar(IBasicCPUData(), info)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val root = FrameLayout(activity)
        val title = TextView(activity).also { root.addView(it) }

        // Accepting the ViewSet wires the views: root is the container and title is passed in the
        // first view list.
        info.callback!!.accept(ViewSet("cards", root, listOf(title), listOf()))
        title.performClick()
        activity.setContentView(root)
        ShadowLooper.idleMainLooper()
        // The click happens before root is attached, so result comes first; init follows only
        // after setContentView attaches root and the looper is idled.
        assertEquals(listOf("result title", "init title"), hooks.calls)
    }

    @Test
    fun dpSdkInitResultReachesTheNewsGlue() {
        // The true outcome passed to onInitComplete must become the glue's current initResult.
        AdSdkInitCallback.INSTANCE.onInitComplete(true)
        assertTrue(AppInstallPopupScenes.cpuAds.initResult.current())
    }
}
