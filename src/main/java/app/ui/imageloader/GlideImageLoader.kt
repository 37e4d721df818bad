package app.ui.imageloader

import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.ad.imageloader.ImageLoader
import com.android.oiactsfs.llctsspeed.R
import o0ooooO0.ooO0OoOo.O000.OooOoOO
import o0ooooO0.ooO0OoOo.O000.o0OoOo0o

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
            build.oOo00O00()
        }
        return true;
    }

    fun loadWith(
        view: ImageView,
        url: Any,
        configure: (o0OoOo0o<Drawable>, o0OoOo0o<Drawable>) -> Unit
    ) {
        val build = OooOoOO.with(view.context).load(url)
        configure(build, build)
        build.o0OoOo0o()
        build.into(view)
    }
    fun applyOptions(
        build:  o0OoOo0o<Drawable>,
        maxWidth: Int,
        maxHeight: Int,
        placeHolder: Int,
        error: Int
    ) {
        if (maxWidth > 0 && maxHeight > 0) build.oOo000oO(maxWidth, maxHeight)
        if (placeHolder != 0) build.oOO0OOOO(placeHolder)
        else build.oOO0OOOO(R.mipmap.b0g)
        if (error != 0) build.oO000oO0(error)
        else build.oOO0OOOO(R.mipmap.b0g)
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
            build.OooOoOO()
        }
        return true;
    }
}
