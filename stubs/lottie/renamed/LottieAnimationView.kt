// Stand-in: the program's views call Lottie's LottieAnimationView under obfuscated member names; this subclass
// hands them on to the served Lottie view.
package lottie.renamed

import android.content.Context
import android.util.AttributeSet

class LottieAnimationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    com.airbnb.lottie.LottieAnimationView(context, attrs) {
    /** playAnimation */
    fun ooOoOo() = playAnimation()

    /** cancelAnimation */
    fun OooOoOO() = cancelAnimation()
}
