package app.decimal.settings

import com.mc.cpyr.lib_common.game.bank.Decimal
import kotlin.LazyThreadSafetyMode
import app.toast.util.DisplayUtil
import app.network.api.HttpRequests
import app.text.codec.TextDecoder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import ooO0OoOo.oOO0OO00.o0000O0
import support.text.StringDecoder

class ChanceGame private constructor() {

    companion object SharedHolder {
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED, ::ChanceGame)
    }

    private val valueLazy = lazy {
        ensureModel()
        o0000O0<Float>()
    }

    private lateinit var model: DecimalSettingsPresenter

    /**
     * Roll a random delta to add to the current value,
     * limited so the value does not go past the tertiary value
     */
    fun rollDelta(
        generate: Boolean = false
    ): Float {
        ensureModel()

        var delta = 0F
        model.resolveSelection()?.let { schedule ->
            // First generate a roll amount from the settings
            val count = model.resolveSelection()?.rollFor(model.currentValue) ?: 1
            val nRange = if (schedule.ranges.isNotEmpty()) {
                // next determine which range to use
                val index = schedule.indexFor(model.currentValue).let { i ->
                    if (i > schedule.ranges.size - 1) {
                        schedule.ranges.size - 1
                    } else i
                }
                if(generate) {
                    schedule.ranges[index].random() * count / model.scale
                } else {
                    schedule.ranges[index].random() / model.scale
                }
            } else {
                model.getLogger().warn(DecimalSettingsPresenter::class.java.simpleName + StringDecoder.decode(byteArrayOf(), 224))
                (1F / model.scale) * 1
            }
            // Limit the delta to what is left up to the tertiary value
            val candidate = (model.tertiary - model.currentValue)
            delta = when {
                candidate - nRange > 0F -> nRange
                candidate > 0F -> candidate
                else -> 0F
            }
            model.getLogger().debug(StringDecoder.decode(byteArrayOf(), 145) + delta)
        }

        return delta
    }

    fun ensureModel() {
        if (!::model.isInitialized) {
            model = DecimalSettingsPresenter().apply {
                defaultValue = 8.88F
                decimal = Decimal.THREE_DECIMAL
                DecimalSettingsPresenter.setScaleFromDecimal(this, decimal)
                secondary = 100F
                tertiary = 90F
                fallback = DefaultRateSchedule()
                setFactory(ChanceGameFactory)
            }
            model.setListener(FloatValueConsumer(this@ChanceGame))
        }
    }

    val count: Int
        get() {
            ensureModel()
            // Generate a roll amount from the settings
            return model.resolveSelection()?.rollFor(model.currentValue) ?: 1
        }

    fun formatAmount(value: Float): String {
        ensureModel()
        return DisplayUtil.formatFloat(value, model.decimal.unit)
    }

    val currentValue: Float
        get() {
            ensureModel()
            return this.valueHolder.value ?: 0F
        }

    fun addValue(value: Float) {
        valueHolder.value?.let { v ->
            val current: Float = v + value
            // Check if max value is more than allowed tertiary value
            val newValue = if (current > model.tertiary) {
                model.tertiary
            } else current
            valueHolder.oOo00O00(newValue)
            model.currentValue = if (newValue >= model.tertiary) model.tertiary else newValue
            val formatted = DisplayUtil.formatFloat(newValue, model.decimal.unit)
            val json = model.gson.toJson(
                SettingValues(
                    lowerBound = model.secondary.toString(),
                    upperBound = model.tertiary.toString(),
                    value = formatted,
                    unit = model.decimal.unit
                )
            )
            if(model.cache != null) {
                // Send the current values to the server
                model.cache!!.add(
                    HttpRequests.create().post(TextDecoder.decode(byteArrayOf(), 228), json)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(AwardConsumer(model, json), ErrorConsumer(model))
                )
            }
        }
    }

    val valueHolder get() = valueLazy.value

    /** The cap of the balance and the balance reached; a reward dialog shows while some is left. */
    class Quota(val total: Float, val used: Float)

    val quota: Quota
        get() {
            ensureModel()
            return Quota(model.tertiary, currentValue)
        }

    /** Loads the kept values into the balance (once; later calls hand on the value loaded). */
    fun ready() {
        ensureModel()
        model.load(model.valueListener)
    }

    object ChanceGameFactory: () -> Any {
        override fun invoke(): ChanceGame = ChanceGame()
    }
}
