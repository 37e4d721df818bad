// Stand-in: the program's views call Lottie's LottieAnimationView under obfuscated member names; this subclass
// hands them on to the served Lottie view.
package lottie.renamed

import android.content.Context
import android.animation.Animator
import android.util.AttributeSet
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieOnCompositionLoadedListener

class LottieAnimationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    com.airbnb.lottie.LottieAnimationView(context, attrs) {
    /** playAnimation */
    fun ooOoOo() = playAnimation()

    /** cancelAnimation */
    fun OooOoOO() = cancelAnimation()

    /** setAnimationFromUrl */
    fun oO000oO0(url: String, cacheKey: String?) = setAnimationFromUrl(url, cacheKey)

    /** composition */
    val ooOoo0O: LottieComposition? get() = composition

    /** the composition-loaded listeners: one added is handed to addLottieOnCompositionLoadedListener */
    val oOO00oO0 = Listeners<LottieOnCompositionLoadedListener> { addLottieOnCompositionLoadedListener(it) }

    /** lottieDrawable, its animator (ooOoOo) and that one's listeners (oo0ooo00): one added is handed to addAnimatorListener */
    val O00000O = Drawable(Drawable.ValueAnimator(Listeners { addAnimatorListener(it) }))

    class Listeners<T>(private val onAdd: (T) -> Unit) {
        fun add(listener: T) = onAdd(listener)
    }

    class Drawable(val ooOoOo: ValueAnimator) {
        class ValueAnimator(val oo0ooo00: Listeners<Animator.AnimatorListener>)
    }
}
