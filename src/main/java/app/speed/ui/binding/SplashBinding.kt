/*
 * Wraps the charge/lock page's views and feeds its clock texts. setViewModel connects the ticker's
 * time, date and weekday LiveData to three text views, and does so only when the binding has a
 * lifecycle owner. The observers then stop together with that owner. Nothing else is computed
 * here, since the binding declares no variables.
 */
package app.speed.ui.binding

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import app.clock.TimeTicker
import com.airbnb.lottie.LottieAnimationView
import com.android.oiactsfs.llctsspeed.R

/** Binding of the charge/lock page (layout u6, in the platformlib mapper): its views and the clock. */
class SplashBinding(root: View) : ViewDataBinding(null, root, 0) {
    val actionImage: ImageView = root.findViewById(R.id.action_image)
    val titleText: TextView = root.findViewById(R.id.title_text)
    val adContainer: ViewGroup = root.findViewById(R.id.ad_container)
    val animationView: LottieAnimationView = root.findViewById(R.id.animation_view)
    val progressText: TextView = root.findViewById(R.id.progress_text)
    val progressAnimation: LottieAnimationView = root.findViewById(R.id.progress_animation)
    /**
     * The clock views are private, so only the ticker's LiveData sets them.
     */
    private val timeView: TextView = root.findViewById(R.id.time_text)
    private val dateView: TextView = root.findViewById(R.id.date_text)
    private val dayView: TextView = root.findViewById(R.id.day_text)

    /** The clock: its time, date and weekday texts show while the page's view lives. */
    fun setViewModel(ticker: TimeTicker) {
        // Without a lifecycle owner nothing is observed. The owner has to be set before this call,
        // or the clock texts never update.
        val owner = lifecycleOwner ?: return
        // Each observer writes the newest value to its view, and the current value also arrives as
        // soon as the owner is at least started.
        ticker.timeText.observe(owner) { timeView.text = it }
        ticker.dateText.observe(owner) { dateView.text = it }
        ticker.dayText.observe(owner) { dayView.text = it }
    }

    override fun invalidateAll() = Unit
    override fun hasPendingBindings() = false
    override fun executeBindings() = Unit
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
}
