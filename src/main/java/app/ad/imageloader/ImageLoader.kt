package app.ad.imageloader

import android.widget.ImageView

/**
 * 图片加载
 */
interface ImageLoader {

    /**
     * 图片加载
     * @param view ImageView
     * @param url Any
     * @return Boolean
     */
    fun load(
        view: ImageView, url: Any, width: Int = 0, height: Int = 0,
        placeId: Int = 0, errorId: Int = 0
    ) :Boolean

    /**
     * 图片展示
     * @param view ImageView
     * @param url Any
     * @return Boolean
     */
    fun display(
        view: ImageView, url: Any, width: Int, height: Int,
        placeId: Int, errorId: Int
    ) :Boolean
}
