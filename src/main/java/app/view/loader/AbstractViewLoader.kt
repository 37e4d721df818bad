/*
 * Turns an ad that a subclass loads into a view. createView takes a context from the host and asks
 * loadAd for the ad's info. It then picks a view factory by the info's index and wraps the
 * factory's content in a ScaledFrameLayout. It calls reportShow once that container has been laid
 * out. Subclasses supply loadAd, reportShow, getType, destroy and adParam.
 */
package app.view.loader

import android.content.Context
import android.view.View
import ads.adapter.AdViewHost
import app.ad.callback.AdEventCallback
import app.ad.core.actions.click.ViewFactory
import ad.model.AdViewInfo
import app.view.scaled.ScaledFrameLayout
import androidx.lifecycle.LifecycleOwner
import com.vimedia.ad.common.ADParam
import lib.view.factory.DefaultViewFactory
import lib.view.factory.FallbackViewFactory
import app.strings.TextDecoder
import java.lang.ref.SoftReference

abstract class AbstractViewLoader {

    companion object {
        init {
            TextDecoder.decode(byteArrayOf(), 119)
        }
    }

    @JvmField
    var viewRef: SoftReference<View>? = null

    var currentView: View? = null

    abstract val adParam: ADParam

    abstract fun getType(): String?

    abstract fun destroy()

    @Throws(Exception::class)
    fun createView(type: String, host: AdViewHost, overrideClickListener: ViewFactory?, fallbackListener: ViewFactory?, onEvent: AdEventCallback): View {
        val context = host.getContext() ?: throw Exception(TextDecoder.decode(byteArrayOf(), 196))
        // A missing context and a null ad info both throw an Exception with the same decoded
        // message.
        val adInfo = loadAd(context, type, host.getFragmentActivity(), onEvent) ?: throw Exception(TextDecoder.decode(byteArrayOf(), 196))
        // An index of 4 uses the fallback factory, or FallbackViewFactory when none is passed.
        // Every other index uses the override factory, or DefaultViewFactory.
        val factory = when {
            adInfo.index == 4 -> fallbackListener ?: FallbackViewFactory()
            else -> overrideClickListener ?: DefaultViewFactory()
        }
        val view = ScaledFrameLayout(context)
        // A newly built container is normally not laid out yet, so the listener path runs. The
        // listener removes itself before reporting, so reportShow fires once, at the first layout.
        if (view.isLaidOut && !view.isLayoutRequested) {
            reportShow()
        } else {
            view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, ol: Int, ot: Int, or: Int, ob: Int) {
                    v.removeOnLayoutChangeListener(this)
                    reportShow()
                }
            })
        }
        val content = factory.create(context, view, adInfo)
        // the content's padding moves to the container
        view.setPadding(content.paddingStart, content.paddingTop, content.paddingEnd, content.paddingBottom)
        // Clearing the child's padding keeps it from being applied twice, once by the container
        // and once by the child.
        content.setPadding(0, 0, 0, 0)
        view.designWidth = adInfo.width
        view.designHeight = adInfo.height
        // The index becomes the container's mode, so scaled layout happens only for index 4 with
        // positive design sizes.
        view.mode = adInfo.index
        view.scale = 1.0f
        view.addView(content)
        return view
    }

    /**
     * called from `createView`
     * */
    abstract fun loadAd(context: Context, positionName: String, lifecycleOwner: LifecycleOwner?, adEventCallback: AdEventCallback?): AdViewInfo?

    /**
     * called from `createView` once the container has been laid out
     * */
    abstract fun reportShow(): Boolean
}
