// Stand-in: an obfuscated name the code uses for Glide's entry point (com.bumptech.glide.Glide); hands on to it.
package o0ooooO0.ooO0OoOo.O000

import android.content.Context
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide

object OooOoOO {
    @JvmStatic
    fun with(context: Context): Requests = Requests(context)

    class Requests(private val context: Context) {
        fun load(model: Any): o0OoOo0o<Drawable> = o0OoOo0o(Glide.with(context).load(model))
    }
}
