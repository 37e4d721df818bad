// Stand-in: an obfuscated name the code uses for Glide's TransitionOptions of drawables; hands on to it.
package app.image.loader

import android.graphics.drawable.Drawable
import com.bumptech.glide.TransitionOptions
import com.bumptech.glide.request.transition.TransitionFactory

abstract class TransitionOptionsHolder : TransitionOptions<TransitionOptionsHolder, Drawable>() {
    var transitionFactory: TransitionFactory<in Drawable>? = null
        set(value) {
            field = value
            if (value != null) transition(value)
        }
}
