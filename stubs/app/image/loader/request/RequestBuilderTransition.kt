// Stand-in: an obfuscated name the code uses for Glide's RequestOptions; its transform(t, required) hands on.
package app.image.loader.request

import android.graphics.Bitmap
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.request.RequestOptions

class RequestBuilderTransition {
    fun transform(transformation: Transformation<Bitmap>, required: Boolean): RequestOptions =
        if (required) RequestOptions().transform(transformation) else RequestOptions().optionalTransform(transformation)
}
