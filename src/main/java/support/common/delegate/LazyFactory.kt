package support.common.delegate

import android.content.Context
import common.util.display.DensityUtils

/** Makes the lazy holders the code keeps (TabsManager's adapter, the stores' and view models' singletons). */
object LazyFactory {
    fun <T> create(initializer: () -> T): Lazy<T> = lazy(initializer)

    fun <T> createLazy(initializer: () -> T): Lazy<T> = lazy(initializer)

    /** Pixels for [dp] on the context's screen (as the H5 banner's layout asks for them). */
    fun dpToPx(context: Context, dp: Int): Int = DensityUtils.dp2px(context, dp)
}
