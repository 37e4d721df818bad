// Stand-in: the shared cross-fade factory of the code's Glide options; Glide's DrawableCrossFadeFactory.
package app.common.ext.glide

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory

object GlideOptions {
    @JvmStatic
    val crossFadeFactory: DrawableCrossFadeFactory = DrawableCrossFadeFactory.Builder().build()
}
