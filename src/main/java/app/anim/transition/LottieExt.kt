package app.anim.transition

import com.airbnb.lottie.LottieAnimationView

/** Lottie's playAnimation under the name the code calls. */
fun LottieAnimationView.ooOoOo() = playAnimation()
