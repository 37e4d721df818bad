/*
 * Holds a numeric setting read through CacheManager, along with its bounds and a scale chosen from
 * a Decimal, and hands the value to callers. load returns a non-zero currentValue at once.
 * Otherwise it subscribes to the cached SettingValues, parses value, lowerBound and upperBound
 * into floats, sets scale through setScaleFromDecimal, pushes the value to valueStream and calls
 * back on the main thread. A missing result, a value that fails to parse or a stream error falls
 * back to defaultValue. resolveSelection separately sets selected from fallback according to
 * SourceTracker.model.
 */
package app.decimal.settings

import app.base.core.lib.cache.store.api.CacheManager
import app.di.holder.AppComponentHolder
import app.base.common.lib.logging.api.VLog as LoggerFactory
import app.timestamp.json.JsonParser
import app.anim.transition.SourceTracker
import app.util.text.codec.core.TextDecoder
import com.google.gson.Gson
import com.mc.cpyr.lib_common.game.bank.Decimal
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlin.NoWhenBranchMatchedException
import ooO0OoOo.oOO00oO0.O00000O_2
import ooO0OoOo.oOO0OO00.o0000O0

class DecimalSettingsPresenter {
    /**
     * Returned by load when the cached entry is absent, its value is missing or unparsable, or
     * loading fails.
     */
    var defaultValue = 0f
    /**
     * Zero doubles as "not loaded yet": load skips the cache only for a non-zero value, so a
     * stored value of 0 is fetched again on every call.
     */
    var currentValue = 0f
    var selected: RateSchedule? = null
    var fallback: RateSchedule? = null
    var valueListener: (Float) -> Unit = FloatToUnit
    private var instanceFactory: (() -> Any)? = null
    var scale = 0f
    /**
     * While this is null, load does nothing and never invokes its callback.
     */
    var cache : CompositeDisposable? = CompositeDisposable()
    val valueStream = o0000O0<Float>()
    val gson: Gson = AppComponentHolder.baseAppComponent.gson

    /**
     * Both bounds start at 100 and keep their previous value when the cached entry has no
     * lowerBound or upperBound.
     */
    var secondary = 100f
    var tertiary = 100f
    var decimal : Decimal = Decimal.THREE_DECIMAL

    companion object {

        init {
            TextDecoder.decode(byteArrayOf(), 62)
        }

        // Scale by the decimal's position: 0, 10, 100, 1000
        @JvmStatic
        fun setScaleFromDecimal(presenter: DecimalSettingsPresenter, decimal: Decimal) {
            // The mapping is by ordinal, so reordering the Decimal entries changes the scale; for
            // example, ordinal 2 gives scale 100f, and any ordinal above 3 throws.
            val unit = when (decimal.ordinal) {
                0 -> 0.0f
                1 -> 10.0f
                2 -> 100.0f
                3 -> 1000.0f
                else -> throw NoWhenBranchMatchedException()
            }

            presenter.scale = unit

        }
    }


    fun getLogger(): LoggerFactory.Scoped {
        // Calls LoggerFactory.create on every use instead of keeping one logger.
        return LoggerFactory.create(O00000O_2.o0O0oOo0(byteArrayOf(), 152))
    }

    fun load(callback: (Float) -> Unit) {

        // Short-circuits with no subscription, and the callback runs synchronously.
        if (currentValue != 0f) {
            callback.invoke(currentValue)
            return
        }

        val disposables = cache
        if (disposables != null) {
            val key = TextDecoder.decode(byteArrayOf(), 168)
            // The subscription is added to the composite so it can be disposed together with the
            // others it holds.
            disposables.add(CacheManager.instance()
                    .key(key)
                    .parser(JsonParser<SettingValues, SettingValues>(key, SettingValues::class.java))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            { result: SettingValues? ->
                                if (result != null) {
                                    // A null value keeps defaultValue; text such as "abc" makes
                                    // toFloat throw, which is logged and also yields defaultValue.
                                    currentValue = try {
                                        result.value?.toFloat() ?: defaultValue
                                    } catch (e: Exception) {
                                        getLogger().debug(O00000O_2.o0O0oOo0(byteArrayOf(), 136) + e.message)
                                        defaultValue
                                    }

                                    // A null unit, or one that no entry matches, falls back to
                                    // THREE_DECIMAL.
                                    val decimal = Decimal.entries.firstOrNull {
                                        it.unit == result.unit
                                    } ?: Decimal.THREE_DECIMAL

                                    setScaleFromDecimal(this@DecimalSettingsPresenter , decimal)
                                    // lowerBound "5" gives secondary 5f; null or unparsable text
                                    // keeps the previous secondary.
                                    secondary = try {
                                    result.lowerBound?.toFloat() ?: secondary
                                    } catch (e: Exception) {
                                        getLogger().debug(TextDecoder.decode(byteArrayOf(), 56) + e.message)
                                        secondary                                }

                                    // Same rule as secondary: null or unparsable text keeps the
                                    // previous tertiary.
                                    tertiary = try {
                                    result.upperBound?.toFloat() ?: tertiary
                                    } catch (e: Exception) {
                                        getLogger().debug(TextDecoder.decode(byteArrayOf(), 141) + e.message)
                                        tertiary                                }

                                    // Notify observers
                                    valueStream.oOo00O00(currentValue)

                                    getLogger().debug(TextDecoder.decode(byteArrayOf(), 208) + currentValue)
                                    // valueStream receives the value only on this path; the
                                    // null-result and error paths call back without it.
                                    callback.invoke(currentValue)
                                } else {
                                    // An empty result resets to defaultValue without touching
                                    // scale or bounds.
                                    currentValue = defaultValue
                                    callback.invoke(currentValue)
                                }
                            }
                    )
                    { throwable: Throwable ->
                        getLogger().error(O00000O_2.o0O0oOo0(byteArrayOf(), 191) + throwable.message)
                        // Errors leave scale and bounds unchanged and report defaultValue so the
                        // caller still gets a value.
                        currentValue = defaultValue
                        callback.invoke(currentValue)
                    })
        }

    }


    fun setListener(listener: (Float) -> Unit) {
        // Replaces the listener, which starts as FloatToUnit.
        valueListener = listener
    }

    fun setFactory(factory: () -> Any) {
        instanceFactory = factory
    }

    fun resolveSelection(): RateSchedule? {
        // Sources 0 to 4 take the fallback listener, source 5 clears the selection
        when(SourceTracker.model.ordinal){
            0,
            1,
            2,
            3,
            4 -> {
                selected = fallback
            }
            5 -> {
                selected = null

            }
        }
        // Ordinals other than 0 to 5 match no branch, so the previous selection is returned
        // unchanged.
        return selected
    }
}
