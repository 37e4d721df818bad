/*
 * Turns the native ad data that NATAdService holds for one ADParam into an AdViewInfo carrying a
 * view, texts, images, an action type and a pixel size. The result is kept behind a soft
 * reference, so repeated loadAd calls return the same object while memory allows. reportShow marks
 * the ad shown at most once and takes this loader out of its AdPool slot list. destroy clears the
 * shared NativeDataCache entry, and when MireVel.canShow allows it, drops the cached result and
 * sets the param's status according to whether a show was reported.
 */
package ads.adapter

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.lifecycle.LifecycleOwner
import androidx.media.MediaObserver
import androidx.media2.common.MediaMetadata
import androidx.media2.common.UriMediaItem
import androidx.media2.player.MediaPlayer
import androidx.media2.widget.VideoView
import app.ad.core.actions.AdPlatform
import ad.model.AdViewInfo
import ad.request.state.AdSourceEntry
import app.log.LogHelper
import app.storage.AppHolder
import ad.config.helper.MireVel
import app.view.loader.AbstractViewLoader
import app.ad.callback.AdEventCallback
import app.ad.loader3.AdPool
import app.view.scaled.UrlImageView
import app.text.codec.helper.StringDecoderA
import text.builder.TextBuilder
import app.vendor.nat.manager.NATAdService
import app.vendor.nat.manager.NativeDataCache
import com.vellafen.api.biz.ad.entity.ad.AdSource
import com.vimedia.ad.common.ADParam
import java.lang.ref.SoftReference
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean
import ooO0OoOo.oOO00oO0.O00000O_2

/**
 * 原生广告接口
 */
class NativeAdLoader(private val adConfig: AdSourceEntry, override val adParam: ADParam) :
        AbstractViewLoader() {
    /**
     * The tag is a decoded prefix, then the config name, then a closing bracket.
     */
    private val logTag: String = TextBuilder.appendAndBuild(
            StringBuilder().append(StringDecoderA.decode(byteArrayOf(), 80)), adConfig.name, ']')
    /**
     * The garbage collector may clear this reference, in which case the next loadAd rebuilds the
     * result from the native data.
     */
    private var cachedAd: SoftReference<AdViewInfo>? = null
    val adId = adParam.id
    val ecpm = adParam.ecpm

    override fun loadAd(
            context: Context,
            positionName: String,
            lifecycleOwner: LifecycleOwner?,
            adEventCallback: AdEventCallback?
    ): AdViewInfo? {
        // While a cached result exists, the position name, lifecycle owner and callback of later
        // calls are ignored.
        cachedAd?.get()?.let {
            return it
        }
        NativeDataCache.getInstance()
        val nativeData = NATAdService.obtain().getNativeData(adParam)
        // A missing entry raises an exception instead of returning null.
        nativeData ?: throw Exception(StringDecoderA.decode(byteArrayOf(), 61))
        adParam.positionName = positionName
        val adId = adParam.id
        val adTitle = nativeData.o0() ?: ""
        val adDesc = nativeData.o00O0oO() ?: ""
        val adActTx = nativeData.O000() ?: O00000O_2.o0O0oOo0(byteArrayOf(), 30)
        // The image URL is a random entry of the image list, else the icon URL, else an empty
        // string, while adImage prefers the icon: with list [a, b] and icon i, imageUrl is a or b
        // and adImage is i.
        val imageUrl = nativeData.mImageList?.randomOrNull() ?: nativeData.mIconUrl ?: ""
        val adImage = nativeData.mIconUrl ?: imageUrl
        // renderType matches pick types 1 to 3, and anything else gives 4; type 3 builds a video
        // view, and type 4 later triggers the layout-parameter size lookup.
        var adActionType = 4
        when (nativeData.renderType) {
            O00000O_2.o0O0oOo0(byteArrayOf(), 144) -> {
                adActionType = 1
            }
            O00000O_2.o0O0oOo0(byteArrayOf(), 186) -> {
                adActionType = 2
            }
            StringDecoderA.decode(byteArrayOf(), 226) -> {
                adActionType = 3
            }
            else -> adActionType = 4
        }
        // A view is only built here when the native data supplies none.
        var adView: View? = nativeData.OooOoOO()
        if (adView == null) {
            LogHelper.info(AdPlatform.instance, logTag, O00000O_2.o0O0oOo0(byteArrayOf(), 190))
            when (adActionType) {
                3 -> {
                    val videoView = VideoView(context)
                    val metadata = MediaMetadata.Builder().apply { this.putString(MediaMetadata.METADATA_KEY_TITLE, "Video") }.build()
                    adView = videoView
                    val mediaItem = UriMediaItem.Builder(Uri.parse(imageUrl)).setMetadata(metadata).build()
                    val player = MediaPlayer(context).apply { videoView.setPlayer(this) }
                    player.setMediaItem(mediaItem)
                    // Playback starts once prepare's future completes, on a new single-thread
                    // executor, and the player is tied to the lifecycle only when an owner is
                    // given.
                    player.prepare().addListener({ player.play() }, Executors.newSingleThreadExecutor())
                    lifecycleOwner?.lifecycle?.addObserver(MediaObserver(player))
                }
                else -> {
                    // Every type except 3 shows imageUrl stretched to fill the view.
                    adView = UrlImageView(context).apply {
                        scaleType = ImageView.ScaleType.FIT_XY
                        this.imageUrl = imageUrl
                    }
                }
            }
        }
        // One source is parsed from the param's platform name and one from an extra-map entry, and
        // either matching MTG triggers the wrapping below.
        val adType = MireVel.parseAdSource(adParam?.platformName)
        val jhPlatformName = adParam.extraMap?.get(O00000O_2.o0O0oOo0(byteArrayOf(), 16)) ?: ""
        val jhAdSource = MireVel.parseAdSource(jhPlatformName)
        val builder = StringBuilder()
        TextBuilder.appendDecodedText(byteArrayOf(), 247, builder, jhPlatformName)
        LogHelper.info(AdPlatform.instance, logTag, builder.append(O00000O_2.o0O0oOo0(byteArrayOf(), 85)).append(jhAdSource)
                .append(StringDecoderA.decode(byteArrayOf(), 201)).append(adType).toString())
        if (adType == AdSource.MTG || jhAdSource == AdSource.MTG) {
            // Removing all children of the current parent detaches the view so it can be added to
            // the new RelativeLayout.
            adView = RelativeLayout(AppHolder.getContext()).apply { (adView.parent as? ViewGroup)?.removeAllViews(); addView(adView) }
        }

        val viewInfo = AdViewInfo(adId, adTitle, adDesc, adView, adActionType, nativeData.mImageList, adActTx, adImage, nativeData.mLogoBitmap)
        // Missing or non-numeric sizes become 0, and dp becomes px with rounding: 101 dp at
        // density 1.5 gives 151.5 + 0.5 = 152.
        val widthDp = (adParam.params[StringDecoderA.decode(byteArrayOf(), 186)] as String?)?.toFloatOrNull() ?: 0f
        val heightDp = (adParam.params[O00000O_2.o0O0oOo0(byteArrayOf(), 158)] as String?)?.toFloatOrNull() ?: 0f
        viewInfo.width = (widthDp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
        viewInfo.height = (heightDp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
        val builder1 = StringBuilder()
        TextBuilder.appendDecodedNumber(byteArrayOf(), 55, builder1, adActionType)
        LogHelper.info(AdPlatform.instance, logTag, builder1.append(StringDecoderA.decode(byteArrayOf(), 129)).append(widthDp)
                .append(O00000O_2.o0O0oOo0(byteArrayOf(), 70)).append(heightDp).toString())
        if (adActionType == 4) {
            // falls back to the first child whose layout params carry a fixed size
            var layoutParams: ViewGroup.LayoutParams? = adView.layoutParams
            // The child search runs only when the view's own params lack positive sizes. If no
            // child qualifies, the variable holds the last child's params, which fail the check
            // below, so the dp-derived size stays.
            if (layoutParams?.takeIf { it.width > 0 && it.height > 0 } == null && adView is ViewGroup) {
                val view = adView
                for (i in 0 until view.childCount) {
                    layoutParams = view.getChildAt(i).layoutParams
                    if (layoutParams?.takeIf { it.width > 0 && it.height > 0 } != null) {
                        break
                    }
                }
            }
            layoutParams?.takeIf { it.width > 0 && it.height > 0 }?.let {
                LogHelper.info(AdPlatform.instance, logTag, O00000O_2.o0O0oOo0(byteArrayOf(), 206) + it.width
                        + O00000O_2.o0O0oOo0(byteArrayOf(), 92) + it.height)
                viewInfo.width = it.width
                viewInfo.height = it.height
            }
        }
        // Child views and the click listener are attached before the result is cached, so cached
        // copies carry them too.
        viewInfo.childViews = NativeChildViews(nativeData)
        viewInfo.clickListener = AdClickListener(adEventCallback)
        cachedAd = SoftReference(viewInfo)
        return viewInfo
    }

    private val showed = AtomicBoolean(false)
    override fun reportShow(): Boolean {
        // compareAndSet makes the show callbacks and the pool removal run at most once per loader,
        // and every call returns true.
        if (showed.compareAndSet(false, true)) {
            LogHelper.info(AdPlatform.instance, logTag, StringDecoderA.decode(byteArrayOf(), 255))
            adParam.onSelfShow()
            adParam.onADShow()
            val adPool = AdPool.instance
            // The pool's list for this config's payload loses this loader, so the pool no longer
            // holds it after a show.
            val loaders = adPool.entriesBySlot[adConfig.payload]
            if (!loaders.isNullOrEmpty()) {
                loaders.remove(this)
            }
        }
        return true
    }

    override fun getType(): String? {
        return adConfig.type
    }

    override fun destroy() {
        // The view and the cache entry for this id are cleared on every call, while the rest
        // depends on MireVel.canShow.
        currentView = null
        val nativeDataCache = NativeDataCache.getInstance()
        adParam?.let { nativeDataCache.dataMap.put(it.id, null) }
        if (MireVel.canShow(adConfig)) {
            cachedAd = null
            LogHelper.info(AdPlatform.instance, logTag, O00000O_2.o0O0oOo0(byteArrayOf(), 41) + showed.get())
            // A shown ad is marked closed, and an unshown one gets lock status 0; the flag itself
            // is never reset.
            if (showed.get()) {
                adParam.setStatusClosed()
            } else {
                adParam.setLockStatus(0)
            }
        }
    }

    companion object {
        private const val LOG_LEVEL = 0
    }
}
