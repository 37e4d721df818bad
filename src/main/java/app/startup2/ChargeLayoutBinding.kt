/*
 * Wraps the charge screen's views and its clock. Setting controller keeps the ticker and, if the
 * binding has a lifecycle owner, attaches observers that copy the ticker's time, date and weekday
 * texts into their views. The observers live as long as that owner. inflate builds the binding
 * from charge_screen. The binding declares no variables, so its data binding hooks do nothing.
 */
package app.startup2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import app.clock.TimeTicker
import com.android.oiactsfs.llctsspeed.R

/** Binding of the charge screen (layout charge_screen): its texts, the help image, the weather row and the clock. */
class ChargeLayoutBinding(root: View) : ViewDataBinding(null, root, 0) {
    val chargeText: TextView = root.findViewById(R.id.charge_text)
    val chargeImage: ImageView = root.findViewById(R.id.charge_image)
    val weatherLayout: View = root.findViewById(R.id.weather_layout)
    val weatherTemperature: TextView = root.findViewById(R.id.weather_temperature)
    val weatherIcon: ImageView = root.findViewById(R.id.weather_icon)
    private val timeView: TextView = root.findViewById(R.id.time_text)
    private val dateView: TextView = root.findViewById(R.id.date_text)
    private val dayView: TextView = root.findViewById(R.id.day_text)

    /** The clock: its time, date and weekday texts show while the page's view lives. */
    var controller: TimeTicker? = null
        set(value) {
            // The ticker is stored before the owner check, so it is kept even when no observers
            // can be attached yet.
            field = value
            // With no lifecycle owner, the clock views stay unchanged. Setting a null controller
            // attaches nothing either.
            val owner = lifecycleOwner ?: return
            value?.timeText?.observe(owner) { timeView.text = it }
            value?.dateText?.observe(owner) { dateView.text = it }
            value?.dayText?.observe(owner) { dayView.text = it }
        }

    /**
     * No variables or observed fields exist, so nothing is ever pending.
     */
    override fun invalidateAll() = Unit
    override fun hasPendingBindings() = false
    override fun executeBindings() = Unit
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false

    companion object {
        /**
         * Inflates charge_screen and wraps its root. When attachToParent is true, the root is
         * added to parent.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            ChargeLayoutBinding(inflater.inflate(R.layout.charge_screen, parent, attachToParent))
    }
}
