/*
 * Routes image requests to one held ImageLoader. The lazily built shared instance starts with a
 * GlideImageLoader as its value. The square-size overloads copy one size into both width and
 * height. The interface overrides forward to the held loader and return false when none is set.
 */
package app.ad.imageloader

import android.widget.ImageView
import app.core.holder.ValueHolder
import app.log.error
import ooO0OoOo.oOO00oO0.O00000O_2

class ImageLoaderManager : ValueHolder<ImageLoader>(), ImageLoader {

    companion object {
        val instance by lazy { ImageLoaderManager().apply { value = app.ui.imageloader.GlideImageLoader() } }
    }

    // 宽高相同的加载
    fun load(
        view: ImageView,
        url: Any,
        size: Int = 0,
        placeId: Int = 0,
        errorId: Int = 0
    ): Boolean {
        // A size of 120 becomes width 120 and height 120. The default 0 is passed through
        // unchanged as both dimensions.
        return load(view,url, size,size, placeId,errorId)
    }

    // 宽高相同的展示
    fun display(
        view: ImageView,
        url: Any,
        size: Int = 0,
        placeId: Int = 0,
        errorId: Int = 0
    ): Boolean {
        return display(view,url, size,size, placeId,errorId)
    }

    //重写接口方法
    override fun load(
        view: ImageView,
        url: Any,
        width: Int,
        height: Int,
        placeId: Int,
        errorId: Int
    ):Boolean {
        // Returns false instead of throwing when no loader is held; otherwise the loader's own
        // result is returned.
        return getLoader()?.load(view, url, width, height,  placeId,errorId)?:false
    }

    //重写接口方法
    override fun display(
        view: ImageView,
        url: Any,
        width: Int,
        height: Int,
        placeId: Int,
        errorId: Int
    ):Boolean {
        return getLoader()?.display(view, url, width, height,  placeId,errorId)?:false
    }

    private fun getLoader(): ImageLoader? {
        var imageLoader = value
        if (imageLoader == null) {
            // This only logs; the null is still returned, so callers fall back to false.
            ProviderConfig.error(o0ooooO0.ooOoOo.OooOoOO.O000.O000.O000.O000(byteArrayOf(), 181), O00000O_2.o0O0oOo0(byteArrayOf(), 247))
        }
        return imageLoader
    }

}
