/*
 * Loads images into ImageView targets through Glide for the ad ImageLoader interface. load and
 * display share loadWith, which builds the request, lets the caller configure it, turns off
 * animation and starts the load. The two differ only in cropping (centerCrop versus fitCenter),
 * and both return true without waiting for the load.
 */
package app.ui.imageloader

import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.ad.imageloader.ImageLoader
import com.android.oiactsfs.llctsspeed.R
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder

class GlideImageLoader: ImageLoader {
    override fun load(
        view:ImageView,
        url: Any,
        maxWidth: Int,
        maxHeight: Int,
        placeHolder: Int,
        error: Int
    ):Boolean {
        loadWith(view, url) { build, options ->
            applyOptions(build, maxWidth, maxHeight, placeHolder, error)
            build.centerCrop()
        }
        return true;
    }

    fun loadWith(
        view: ImageView,
        url: Any,
        configure: (RequestBuilder<Drawable>, RequestBuilder<Drawable>) -> Unit
    ) {
        val build = Glide.with(view.context).load(url)
        configure(build, build)
        build.dontAnimate()
        build.into(view)
    }
    fun applyOptions(
        build:  RequestBuilder<Drawable>,
        maxWidth: Int,
        maxHeight: Int,
        placeHolder: Int,
        error: Int
    ) {
        // The size override applies only when both bounds are positive, so 300x0 leaves Glide's
        // target-based sizing in place. A zero placeHolder or error id sets R.mipmap.b0g as the
        // placeholder.
        if (maxWidth > 0 && maxHeight > 0) build.override(maxWidth, maxHeight)
        if (placeHolder != 0) build.placeholder(placeHolder)
        else build.placeholder(R.mipmap.b0g)
        if (error != 0) build.error(error)
        else build.placeholder(R.mipmap.b0g)
    }

    override fun display(
        view:ImageView,
        url: Any,
        maxWidth: Int,
        maxHeight: Int,
        placeHolder: Int,
        error: Int
    ):Boolean {
        loadWith(view, url) { build, options ->
            applyOptions(build, maxWidth, maxHeight, placeHolder, error)
            build.fitCenter()
        }
        return true;
    }
}
