// Stand-in: an obfuscated name the code uses for Glide's RoundedCorners (final there); hands on to its utils.
package app.image.loader.load.resource.bitmap

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

class ImageDownsampler(private val roundingRadius: Int) : BitmapTransformation() {
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap =
        TransformationUtils.roundedCorners(pool, toTransform, roundingRadius)

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("ImageDownsampler$roundingRadius".toByteArray())
    }

    override fun equals(other: Any?) = other is ImageDownsampler && other.roundingRadius == roundingRadius
    override fun hashCode() = roundingRadius
}
