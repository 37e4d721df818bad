/*
 * Builds a rounded container inside a WebView and loads a banner ad into it. run sizes and
 * positions the container from the real display metrics, a nav-bar height and the caller's adWidth
 * and adHeight. It then replaces the WebView's children with the container and stores it on the
 * AdCallback. Finally it hands AdLoader an AdEventListener, so load results come back to the same
 * callback.
 */
package app.h5.ad

import android.content.Context
import android.util.DisplayMetrics
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebView
import android.widget.FrameLayout
import app.ad.core.actions.AdLoader
import app.ad.core.actions.RequestBuilder
import app.codec.text.StringCipher
import app.ui.drawable.RoundedDrawable
import app.webad.WebDrawActivity
import codec.text.StringDecoder
import support.common.delegate.LazyFactory

class AdLayoutTask(
    private val request: WebDrawActivity.AdCallback,
    private val context: Context,
    private val webView: WebView,
    private val adHeight: Int,
    private val adWidth: Int
) : Runnable {

    override fun run() {
        val container = FrameLayout(context)

        val displayMetrics = DisplayMetrics()
        context.getSystemService(Context.WINDOW_SERVICE)
            .let { it as WindowManager }
            .defaultDisplay
            .getRealMetrics(displayMetrics)

        val resources = context.applicationContext.resources
        val identResId = resources.getIdentifier(
            StringDecoder.decode(byteArrayOf(), 234),
            StringDecoder.decode(byteArrayOf(), 39),
            StringCipher.decode(byteArrayOf(), 50)
        )
        // A positive identifier means the resource exists, and its boolean seeds hasNavBar;
        // otherwise hasNavBar starts false.
        var hasNavBar = if (identResId > 0) resources.getBoolean(identResId) else false

        // A string fetched by reflection overrides hasNavBar when it equals one of two decoded
        // values. Any other value, a null result or any exception keeps the resource-based value.
        try {
            val sysProps = Class.forName(StringCipher.decode(byteArrayOf(), 94))
            val getMethod = sysProps.getMethod(
                StringDecoder.decode(byteArrayOf(), 241),
                String::class.java
            )
            val invoke = getMethod.invoke(
                sysProps,
                StringDecoder.decode(byteArrayOf(), 70)
            ) ?: throw NullPointerException(
                StringCipher.decode(
                    byteArrayOf(),
                    180
                )
            )
            when (invoke as String) {
                StringDecoder.decode(byteArrayOf(), 140) -> hasNavBar = false
                StringDecoder.decode(byteArrayOf(), 243) -> hasNavBar = true
            }
        } catch (e: Exception) {
        }

        var navBarHeight = 0
        if (hasNavBar) {
            val modelResources = context.applicationContext.resources
            val modelResId = modelResources.getIdentifier(
                StringCipher.decode(byteArrayOf(), 0),
                StringCipher.decode(byteArrayOf(), 11),
                StringDecoder.decode(byteArrayOf(), 60)
            )
            if (modelResId > 0) {
                navBarHeight = modelResources.getDimensionPixelSize(modelResId)
            }
        }

        val realWidth = displayMetrics.widthPixels
        val realHeight = displayMetrics.heightPixels

        val contentResources = context.resources
        val contentDisplayMetrics = contentResources.displayMetrics
        val contentWidth = contentDisplayMetrics.widthPixels
        val contentHeight = contentDisplayMetrics.heightPixels

        // The screen height not covered by the WebView, minus 24 dp and the nav bar, becomes the
        // vertical offset used below.
        val webViewHeight = realHeight - webView.height
        val topOffset = LazyFactory.dpToPx(webView.context, 24)
        val contentOffset = webViewHeight - topOffset - navBarHeight
        val bottomOffset = LazyFactory.dpToPx(webView.context, 24)

        val targetHeight = adHeight - LazyFactory.dpToPx(webView.context, 40)
        val heightRatio = targetHeight.toFloat() / contentHeight
        val widthRatio = adWidth.toFloat() / contentWidth

        // Example with assumed pixels: realHeight 2400, WebView height 1800, 24 dp = 72 and no nav
        // bar give contentOffset 528. adHeight 1000, 40 dp = 120 and contentHeight 2200 give
        // heightRatio 0.4, so translateY = 0.4 × 1800 = 720.
        val translateY = heightRatio * (realHeight - contentOffset - bottomOffset - navBarHeight)
        val translateX = realWidth * widthRatio

        val spacing = LazyFactory.dpToPx(webView.context, 10)
        val padding = LazyFactory.dpToPx(webView.context, 36)

        // Continuing, with 10 dp = 30 and 36 dp = 108: (2400 − 1320 − 60) × 4 / 2.3 − 168 ≈
        // 1605.9, truncated to 1605.
        var remainingHeight = (
                (realHeight - (contentOffset + translateY + bottomOffset) - navBarHeight - spacing * 2)
                        * 4 / 2.3 - padding - spacing * 2
                ).toInt()

        val layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.MarginLayoutParams.MATCH_PARENT,
            ViewGroup.MarginLayoutParams.WRAP_CONTENT
        )

        // A value wider than the screen becomes realWidth minus translateX on each side. With
        // realWidth 1080 and widthRatio 0.1 that is 1080 − 216 = 864. A result of 0 or less keeps
        // MATCH_PARENT.
        if (remainingHeight > realWidth) {
            remainingHeight = realWidth - translateX.toInt() * 2
        }
        if (remainingHeight > 0) {
            layoutParams.width = remainingHeight
        }

        container.layoutParams = layoutParams
        // In the example (1080 − 864) / 2 = 108 centres the container; it sits 10 dp below
        // translateY.
        container.translationX = ((realWidth - remainingHeight) / 2).toFloat()
        container.translationY = translateY + spacing

        val background = RoundedDrawable(null, -1)
        if (background.radius != 8.0f) {
            background.radius = 8.0f
            background.invalidateSelf()
        }
        container.setBackgroundDrawable(background)

        webView.removeAllViews()
        webView.addView(container)

        // With no activity the container stays attached but empty, and no ad is requested.
        val activity = request.activity ?: return
        val adSlot = request.lastUrl
        request.container = container

        val info = RequestBuilder.getInstance().lookup(adSlot)
        // A slot with no lookup entry passes an empty type name, which AdEventListener uses as its
        // slotKey.
        val typeName = info?.type ?: ""

        AdLoader.getInstance().loadBannerAd(
            adSlot, container, activity,
            AdEventListener<Any>(typeName, adSlot, request, container)
        )
    }
}
