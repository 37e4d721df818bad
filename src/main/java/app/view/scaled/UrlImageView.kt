/*
 * An image view that starts loading imageUrl through ImageLoaderManager on its first layout after
 * the URL is set or changed. Setting a different URL clears loadStarted and requests layout, so
 * the next onLayout starts one load. compareAndSet stops later layouts from loading the same URL
 * again.
 */
package app.view.scaled

import android.content.Context
import android.content.res.Resources
import androidx.appcompat.widget.AppCompatImageView
import app.ad.imageloader.ImageLoaderManager
import lib.strings.StringDecoder
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.max

class UrlImageView
@JvmOverloads
constructor(
    context: Context,
) : AppCompatImageView(context, null, 0) {

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 75)
        }
    }

    var imageUrl: String = ""
        set(value) {
            // Assigning the URL already held does nothing, so a started load is not restarted.
            if (value != field) {
                field = value
                loadStarted.set(false)
                requestLayout()
            }
        }

    val loadStarted = AtomicBoolean(false)

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val w = right - left
        val h = bottom - top
        if (imageUrl.isNotEmpty() && loadStarted.compareAndSet(false, true)) {
            // The default size is used only when both sides are non-positive.
            if (w <= 0 && h <= 0) {
                // no size yet: load at 360x640 dp
                val defaultWidth = (360f * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
                val defaultHeight = (640f * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
                ImageLoaderManager.instance.load(this, imageUrl, defaultWidth, defaultHeight, 0, 0)
            } else {
                // Both requested sides use the larger side: a 300x200 view asks for 300x300, and a
                // 0x200 view asks for 200x200.
                val maxLength = max(w, h)
                ImageLoaderManager.instance.load(this, imageUrl, maxLength, maxLength, 0, 0)
            }
        }
    }
}
