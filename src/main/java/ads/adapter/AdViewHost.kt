/*
 * Adapts the HostWindow stored in adHost to AdContainer: it places ad views into the host's parent
 * ViewGroup and finds an Activity, a Context or a lifecycle owner for callers. Every lookup reads
 * adHost when it is called, so adHost must be set before addADView. Otherwise that call throws.
 */
package ads.adapter

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.ad.sdk.api.AdContainer
import app.text.StringDecoder
import app.ui.host.HostWindow
import app.util.codec.TextDecoder
import androidx.lifecycle.LifecycleOwner

/**
 * 管理广告挂靠容器实现类
 */
class AdViewHost : AdContainer {

    /** 广告挂靠容器 */
    var adHost: HostWindow? = null

    /**
     * 显示广告View
     * @param adView 广告View实例
     */
    override fun addADView(adView: View?, adConfigName: String?) {
        // Throws when either the view or the parent is missing, with the config name and "]" added
        // to the message. Clearing the parent first leaves only the new ad view in it.
        val view = adView ?: throw Exception(StringDecoder.decode(byteArrayOf(), 34) + adConfigName + "]")
        val parent = getParent() ?: throw Exception(TextDecoder.decode(byteArrayOf(), 237) + adConfigName + "]")
        parent.removeAllViews()
        parent.addView(view)
    }

    override fun getActivity(): Activity? {
        // Prefers the host's own activity. If it has none, it falls back to the parent view's
        // context, unwrapping only one ContextWrapper level.
        var activity = adHost?.getActivity()
        if (activity == null) {
            activity = getParent()?.let {
                val context = it.getContext()
                if (context is Activity) {
                    context
                } else if (context is ContextWrapper) {
                    val baseContext = context.getBaseContext()
                    if (baseContext is Activity) baseContext else null
                } else {
                    null
                }
            }
        }
        return activity
    }

    fun getContext(): Context? {
        // Returns null only when adHost is null, or when it has neither an activity nor a parent.
        return adHost?.getActivity() ?: adHost?.getParent()?.getContext()
    }

    override fun getParent(): ViewGroup? {
        return adHost?.getParent()
    }

    /**
     * Only a FragmentActivity is returned; a plain Activity or any other context gives null. The
     * return inside let exits the whole function.
     */
    fun getFragmentActivity(): LifecycleOwner? {
        return getContext()?.let {
            var activity: Activity? = null
            if (it is Activity) {
                activity = it
            } else if (it is ContextWrapper) {
                val baseContext = it.getBaseContext()
                if (baseContext is Activity) {
                    activity = baseContext
                }
            }
            if (activity is FragmentActivity) {
                return activity
            } else {
                return null
            }
        }
    }

    companion object {
        /**
         * Runs a decode when the class loads and discards the result.
         */
        init {
            // 类加载时调用字符串解码器
            StringDecoder.decode(byteArrayOf(), 37)
        }
    }

}
