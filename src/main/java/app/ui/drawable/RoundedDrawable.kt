/*
 * Draws its whole bounds as one rounded rectangle through a single anti-aliased paint. A bitmap
 * becomes the paint's shader; otherwise the paint's colour fills. Alpha and colour filter calls go
 * straight to that paint.
 */
package app.ui.drawable

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable

/** A rounded rectangle filled with the bitmap, or with the colour when there is none. */
class RoundedDrawable(bitmap: Bitmap?, color: Int) : Drawable() {
    /**
     * Corner radius in pixels, used for both axes; 0 draws square corners.
     */
    var radius = 0f

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.color = color
        // With a shader set, the bitmap replaces the colour as the fill. CLAMP stretches the
        // bitmap's edge pixels over any area larger than the bitmap.
        if (bitmap != null) shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
    }

    override fun draw(canvas: Canvas) {
        canvas.drawRoundRect(RectF(bounds), radius, radius, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    /**
     * Always translucent, since the rounded corners leave pixels uncovered.
     */
    @Deprecated("Deprecated in Java")
    override fun getOpacity() = PixelFormat.TRANSLUCENT
}
