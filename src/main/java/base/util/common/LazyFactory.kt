package base.util.common

import android.widget.ImageView
import com.bumptech.glide.Glide

/** Image helper of the phrase adapters: loads a resource into the view through Glide. */
object LazyFactory {
    @JvmStatic fun loadImage(view: ImageView, resId: Int) {
        Glide.with(view).load(resId).into(view)
    }
}
