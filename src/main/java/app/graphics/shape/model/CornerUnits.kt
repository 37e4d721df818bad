package app.graphics.shape.model

import android.content.res.Resources

/** Corner sizes given in dp, turned into pixels of this display. */
object CornerUnits {
    fun dpToPx(dp: Float) = dp * Resources.getSystem().displayMetrics.density
}
