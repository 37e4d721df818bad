/*
 * Checks the loader factories that the DP SDK exposes, plus a wrapped express ad. The vf factory's
 * draw loader asks for three ads in a slot taller than it is wide. Its bid loader fails an empty
 * bid list through both its callback and the listener registered under the params' listenerKey.
 * The ob factory's express loader sends one request per count. The last test loads three express
 * ads, clicks and dislikes one, and shows a reward video in a dialog. Some integer arguments make
 * a factory return null.
 */
package adloader

import ads.mediation.sdk.core.channel.base.NativeExpressAd
import ads.mediation.sdk.core.channel.util.AdInfoHelper
import ads.nativeexpress.loader.NativeExpressAdLoader
import ads.nativeexpress.loader.RewardVideoAdAdapter
import android.app.Activity
import android.view.View
import app.ad.loader.ObLoader
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.IDPAdListener
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import sdk.core.content.ad.support.base.ListenerRegistry
import sdk.core.content.ad.support.base.WeightedList
import app.sdk.dp.core.ad.base.AdRequestParams as ObParams
import app.sdk.ads.adapter.bytedance.model.AdRequestParams as PangleParams
import sdk.core.content.ad.support.base.AdRequestParams as VfParams

/** The application's DP SDK init registers the ad networks' loader factories; loads asked of them run the loaders. */
@RunWith(RobolectricTestRunner::class)
class AdPluginLoadersTest {
    @Test
    fun openvkLoadersFromTheDpSdkAskForThreeDrawAdsAndFailAnEmptyBid() {
        // listenerKey names the ListenerRegistry entry that receives failures, so it must match
        // the key registered below.
        val params = VfParams().apply { codeId = "draw"; listenerKey = "feed" }
        val events = mutableListOf<String>()
        // The listener is registered before the loads so the bid failure can reach it; it records
        // the code, the message and the map's ad_id entry.
        ListenerRegistry.getInstance().listeners["feed"] = object : IDPAdListener() {
            override fun onDPAdRequestFail(code: Int, msg: String, map: Map<String, Any>) {
                events.add("listener $code $msg ${map["ad_id"]}")
            }
        }
        // The arguments false and 1 yield an ExpressDrawLoader; the cast fails the test if another
        // type comes back.
        val draw = DPSdk.vfLoaderFactory.createLoader(false, 1, params, null) as ExpressDrawLoader
        draw.loadAd()
        // The native requester keeps the AdSlot of each request, and single() requires exactly
        // one.
        val slot = draw.vfNative.requests.single()
        assertEquals(3, slot.adCount)
        // Both sizes are positive and the height exceeds the width, so the slot is
        // portrait-shaped.
        assertTrue(slot.expressWidth > 0 && slot.expressHeight > slot.expressWidth)

        // An empty WeightedList gives the bid loader no bid, so it fails straight away with code
        // 0.
        DPSdk.vfLoaderFactory.createLoader(true, 2, params, null).loadBidAd(WeightedList()) { code, msg ->
            events.add("callback $code $msg")
        }
        // The callback fires before the listener, and the listener's ad_id is the params' codeId,
        // "draw".
        assertEquals(listOf("callback 0 adm is null", "listener 0 adm is null draw"), events)
        // The same factory returns no loader for the argument 3.
        assertNull(DPSdk.vfLoaderFactory.createLoader(true, 3, params, null))
    }

    @Test
    fun obExpressLoaderFromTheDpSdkSendsOneRequestPerCount() {
        val params = ObParams().apply { codeId = "express"; count = 2 }
        // count 2 in the params makes loadAd send two requests.
        val loader = DPSdk.obLoaderFactory.create(false, 2, params, null) as ObLoader
        loader.loadAd()
        assertEquals(2, loader.ttAdNative.requests.size)
        val slot = loader.ttAdNative.requests[0]
        // Each request carries an ob count of 3, a 640 by 320 image size and an express height of
        // 0; only the express width is set.
        assertEquals(listOf(3, 640, 320, 0f), listOf(slot.obCount, slot.imageWidth, slot.imageHeight, slot.expressHeight))
        assertTrue(slot.expressWidth > 0)
        // The argument 4 yields null from this factory.
        assertNull(DPSdk.obLoaderFactory.create(false, 4, params, null))
    }

    @Test
    fun pangleExpressAdsAreWrappedAndReportClicksAndDislikeAndTheRewardVideoShows() {
        AdInfoHelper.appContext = RuntimeEnvironment.getApplication()
        val loader = NativeExpressAdLoader(PangleParams().apply { codeId = "feed" })
        loader.loadAds()
        // A single loadAds call yields three wrapped ads.
        assertEquals(3, loader.ads.size)
        val ad = loader.ads[0]
        val events = mutableListOf<String>()
        ad.setListener(object : NativeExpressAd.AdInteractionListener {
            override fun onRenderSuccess(ad: NativeExpressAd, width: Float, height: Float) {}
            override fun onAdClicked(view: View, ad: NativeExpressAd) { events.add("clicked") }
            override fun onAdShow(view: View, ad: NativeExpressAd) { events.add("shown") }
            override fun onAdClose(ad: NativeExpressAd) {}
            override fun onRenderFail(ad: NativeExpressAd, msg: String, code: Int) {}
            override fun onAdDismiss() {}
        })
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The ad's view is placed on the activity's screen before the click, and "shown" comes
        // first in the expected events.
        activity.setContentView(ad.adView)
        ad.adView.performClick()
        ad.showDislikeDialog(activity, object : NativeExpressAd.DislikeCallback {
            override fun onShow() { events.add("dislike shown") }
            override fun onSelected(position: Int, value: String) { events.add("disliked $position") }
            override fun onCancel() {}
        })
        // Clicking item 0 of the latest alert dialog selects position 0; onShow already fired when
        // the dialog opened.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        assertEquals(listOf("shown", "clicked", "dislike shown", "disliked 0"), events)

        // The adapter is given null as its second argument; show(activity) must leave a dialog
        // showing.
        RewardVideoAdAdapter(TTRewardVideoAd(AdSlot.Builder().setCodeId("reward").build()), null).show(activity)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }
}
