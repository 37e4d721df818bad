// Stand-in: an obfuscated name the code uses for Glide's RequestBuilder; its renamed members hand on to the
// served builder (read from GlideImageLoader's use: oOo000oO = override size, oOO0OOOO = placeholder,
// oO000oO0 = error, oOo00O00 = centerCrop for a load, OooOoOO = fitCenter for a display, o0OoOo0o = dontAnimate).
package o0ooooO0.ooO0OoOo.O000

import android.widget.ImageView
import com.bumptech.glide.RequestBuilder

class o0OoOo0o<T>(private var builder: RequestBuilder<T>) {
    fun oOo000oO(width: Int, height: Int) = apply { builder = builder.override(width, height) }
    fun oOO0OOOO(resourceId: Int) = apply { builder = builder.placeholder(resourceId) }
    fun oO000oO0(resourceId: Int) = apply { builder = builder.error(resourceId) }
    fun oOo00O00() = apply { builder = builder.centerCrop() }
    fun OooOoOO() = apply { builder = builder.fitCenter() }
    fun o0OoOo0o() = apply { builder = builder.dontAnimate() }
    fun into(view: ImageView) = builder.into(view)
}
