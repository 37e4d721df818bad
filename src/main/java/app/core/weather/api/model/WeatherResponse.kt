package app.core.weather.api.model

/** A weather report: the forecasts, today's first. */
class WeatherResponse(val forecasts: List<Forecast>?) {
    enum class WeatherType {
        CLEAR_DAY, CLEAR_NIGHT, CLOUDY, PARTLY_CLOUDY_DAY, PARTLY_CLOUDY_NIGHT, LIGHT_RAIN, MODERATE_RAIN, HEAVY_RAIN,
        STORM_RAIN, LIGHT_SNOW, MODERATE_SNOW, HEAVY_SNOW, STORM_SNOW, DUST, SAND, WIND, LIGHT_HAZE, MODERATE_HAZE,
        HEAVY_HAZE
    }

    /** One day: its weather and its temperature range (°C). */
    class Forecast(private val type: WeatherType, private val from: Int, private val to: Int) {
        fun weatherType() = type
        fun temperatureFrom() = from
        fun temperatureTo() = to
    }
}
