/*
 * Holds nullable references to the repair screen's texts, Lottie animation, action button and a
 * ChargeStrategy helper. Each is a public Java field that stays null until assigned.
 */
package app.battery.optimize.binding

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.lottie.LottieAnimationView

class BatteryRepairBinding {

    @JvmField
    var statusText: AppCompatTextView? = null
    @JvmField
    var animationView: LottieAnimationView? = null
    @JvmField
    var helper: ChargeStrategy? = null
    @JvmField
    var detailText: AppCompatTextView? = null
    @JvmField
    var titleText: AppCompatTextView? = null
    @JvmField
    var subtitleText: AppCompatTextView? = null
    @JvmField
    var actionButton: AppCompatButton? = null
    @JvmField
    var tipsText: AppCompatTextView? = null
}
