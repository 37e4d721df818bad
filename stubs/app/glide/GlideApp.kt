// Stand-in: Glide's generated API (GlideApp, its requests) under the names the code uses; hands on to Glide.
package app.glide

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.TransitionOptions
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.request.BaseRequestOptions
import com.bumptech.glide.request.RequestOptions

object GlideApp {
    @JvmStatic
    fun with(view: View) = GlideRequests(Glide.with(view))
}

class GlideRequests(private val manager: RequestManager) {
    fun asDrawable() = GlideRequest(manager.asDrawable())

    /** asDrawable */
    fun oOo00O00() = asDrawable()
}

class GlideRequest(private var builder: RequestBuilder<Drawable>) {
    fun load(bitmap: Bitmap?) = apply { builder = builder.load(bitmap) }

    fun load(url: String?) = apply { builder = builder.load(url) }

    fun transition(options: TransitionOptions<*, in Drawable>) = apply { builder = builder.transition(options) }

    /** Scales with the given strategy, then applies the transformation (Glide's optional scale transform). */
    fun scaleTransform(strategy: DownsampleStrategy, transformation: Transformation<Bitmap>) = apply {
        builder = builder.downsample(strategy).optionalTransform(transformation)
    }

    fun apply(options: BaseRequestOptions<*>) = apply { builder = builder.apply(options) }

    fun into(view: ImageView) = builder.into(view)
}

