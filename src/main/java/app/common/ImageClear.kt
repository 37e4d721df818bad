package app.common

import android.widget.ImageView
import com.bumptech.glide.Glide

/** Drops the image a view shows and any load pending for it. */
fun clear(view: ImageView) = Glide.with(view).clear(view)
