/*
 * Observer that fills the charge screen's weather area from a WeatherResponse. It takes the first
 * forecast, shows the weather layout, picks an icon for the weather type and writes a temperature
 * range. When forecasts is null or empty, nothing changes and the layout keeps its previous
 * visibility. The binding is cast to ChargeScreenBinding on each use, so the fragment's binding
 * must be of that type.
 */
package app.battery.charge.screen

import android.view.View
import app.startup2.ChargeLayoutBinding as ChargeScreenBinding
import app.common.text.codec.core.StringDecoder
import app.core.weather.api.model.WeatherResponse
import com.android.oiactsfs.llctsspeed.R
import androidx.lifecycle.Observer

class WeatherObserver<T>(
    private val fragment: BatteryChargeScreenFragment
) : Observer<T> {
    override fun onChanged(value: T) {
        // A value that is not a WeatherResponse fails this cast with a ClassCastException,
        // whatever T is.
        val snapshot = (value as WeatherResponse).forecasts?.firstOrNull() ?: return
        (fragment.binding as ChargeScreenBinding).weatherLayout.visibility = View.VISIBLE
        val weatherType = snapshot.weatherType().toString()
        // Types are matched by their string form. An empty string has its own icon, and any
        // unknown type falls back to the clear-weather icon.
        val weatherIconRes = when (weatherType) {
            ""                         -> R.drawable.qj3
            "CLEAR_DAY", "CLEAR_NIGHT" -> R.drawable.wrx
            "CLOUDY"                   -> R.drawable.b2d
            "PARTLY_CLOUDY_DAY",
            "PARTLY_CLOUDY_NIGHT"      -> R.drawable.guv
            "LIGHT_RAIN"               -> R.drawable.g57
            "MODERATE_RAIN"            -> R.drawable.ijz
            "HEAVY_RAIN"               -> R.drawable.qeh
            "STORM_RAIN"               -> R.drawable.wev
            "LIGHT_SNOW"               -> R.drawable.pg2
            "MODERATE_SNOW"            -> R.drawable.bqp
            "HEAVY_SNOW"               -> R.drawable.u65
            "STORM_SNOW"               -> R.drawable.alb
            "DUST"                     -> R.drawable.s8d
            "SAND"                     -> R.drawable.nw5
            "WIND"                     -> R.drawable.nym
            "LIGHT_HAZE"               -> R.drawable.r0h
            "MODERATE_HAZE"            -> R.drawable.iho
            "HEAVY_HAZE"               -> R.drawable.te3
            else                       -> R.drawable.wrx
        }
        val temperatureView = (fragment.binding as ChargeScreenBinding).weatherTemperature
        // For example, from 18 and to 25 the text begins "18~25", followed by a decoded suffix.
        temperatureView.text = StringBuilder()
            .append(snapshot.temperatureFrom())
            .append('~')
            .append(snapshot.temperatureTo())
            .append(StringDecoder.decode(byteArrayOf(), 128))
            .toString()
        (fragment.binding as ChargeScreenBinding).weatherIcon.setImageResource(weatherIconRes)
    }
}
