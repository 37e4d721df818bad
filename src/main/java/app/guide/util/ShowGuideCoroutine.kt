/*
 * Shows a highlight guide over a view at most once per install, decided by two stored boolean
 * flags. showGuide first stores the type in GuideState.chargeState, even when no guide follows,
 * then reads both flags on the IO dispatcher. If neither flag is set, it configures a
 * Guide.Builder with a translucent overlay, dp-based padding, rounded highlight corners and an
 * OptimizeComponent. It then forwards show and hide toggles to the caller's AdCallback and creates
 * the guide for the activity. Finally it stores the flag for the type and returns the guide. Once
 * either flag exists, every later call returns null.
 */
package app.guide.util

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.base.common.lib.logging.api.VLog as LoggerFactory
import app.base.kit.core.storage.kv.KeyValueStore as MapUtils
import app.library.model.AdCallback
import app.text.codec.impl.StringDecoderA
import app.toast.util.DisplayUtil
import app.ui.callback.ViewToggleListener
import com.cc.xdd.home.view.widgets.OptimizeComponent
import com.mc.cpyr.guide.Guide
import com.mc.cpyr.guide.config.BuildException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.roundToInt
import support.strings.StringDecoder

suspend fun showGuide(type: Int, bindView: View, activity: FragmentActivity, listener: AdCallback<Any?>): Guide? {
    LoggerFactory.getLogger("GuideUtil").d("${GuideState.chargeState}, charge=${type}")
    // True only when neither flag was ever stored, so one shown guide blocks both types.
    val isChargeTypeNotExist = withContext(Dispatchers.IO) {
        !MapUtils.getBoolean("guide_conn", false)
                && !MapUtils.getBoolean("guide_disconn", false)
    }
    GuideState.chargeState = type
    LoggerFactory.getLogger("GuideUtil").d("$isChargeTypeNotExist")
    if (isChargeTypeNotExist) {
        val builder: Guide.Builder = Guide.Builder()
        builder.setTargetView(bindView)
        builder.setAlpha(153.0.roundToInt())
        val padding = DisplayUtil.dpToPx(4f)
        // The builder rejects changes once its guide has been created
        if (builder.built) {
            throw BuildException(StringDecoderA.decode(byteArrayOf(), 39))
        }
        if (padding < 0) {
            builder.config.padding = 0
        }
        builder.config.padding = padding
        builder.setHighlightCorner(DisplayUtil.dpToPx(28f))
        builder.setOverlayTarget(true)
        builder.addComponent(OptimizeComponent(type, activity))
        val toggleListener = object : ViewToggleListener {
            override fun onToggle(view: View, isShow: Boolean): Boolean {
                // Passes the visibility to the callback and returns true for every toggle.
                listener.accept(isShow)
                return true
            }
        }
        if (builder.built) {
            throw BuildException(StringDecoder.decode(byteArrayOf(), 186))
        }
        builder.toggleListener = toggleListener
        // May yield null; the flag below is stored either way.
        val guide: Guide? = builder.createGuide(activity)
        // Example: a first call with type 1 stores guide_conn, so a later call with type 0 returns
        // null; types other than 0 and 1 store no flag.
        when (type) {
            1 -> MapUtils.putBoolean("guide_conn", true)
            0 -> MapUtils.putBoolean("guide_disconn", true)
        }
        return guide
    }
    return null
}
