/*
 * Tracks battery level, voltage, temperature and charging state, and publishes snapshots to
 * observers. When the session opens, two broadcast receivers register. One handles
 * ACTION_BATTERY_CHANGED: it rewrites the shared state in place and debounces a publish. The other
 * handles power connect and disconnect: it flips the charging flag, publishes at once and notifies
 * registered Listeners. Every path works on the single mutable state, and publishState replaces
 * that state and emits it on the main dispatcher through stateFlow. Several properties expose the
 * same flow and readings under other names, alongside a runtime estimate, a charge counter and a
 * reflected design capacity.
 */
package app.battery.monitor

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Build
import app.di.holder.AppComponentHolder
import app.lib.common.base.core.task.DebouncerScope
import app.base.common.lib.logging.api.VLog
import app.navigation.SessionCallback
import app.routing.core.impl.resolve.CallbackRegistry
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import io.reactivex.rxjava3.functions.Consumer
import ooO0OoOo.oOO0OO00.o0000O0

object BatteryMonitor : SessionCallback {

    /**
     * Snapshot shared by both receivers and publishState; its fields are written in place, so an
     * instance already published can later show newer readings.
     */
    class BatteryState {
        var level       = 0
        var voltage     = 0f
        var temperature = 0f
        /**
         * Starts at 1, but the init block overwrites it during object construction, before any
         * receiver can run.
         */
        var charging    = 1
        /** The charging flag under the name the popup and flow pages read. */
        val chargeState: Int get() = charging
        /** The level under the name the charge/lock page shows. */
        val progress: Int get() = level
    }

    /**
     * SupervisorJob keeps one failed launch from cancelling the shared scope and every later
     * launch on it.
     */
    private val dispatcherScope = Dispatchers.IO + SupervisorJob()

    private val scope      = CoroutineScope(dispatcherScope)

    /**
     * Runs the delayed publish that the level receiver schedules; see pendingUpdate.
     */
    private val debouncer  = DebouncerScope(scope)

    /**
     * Every publish goes through this; the three aliases below return this same instance.
     */
    val stateFlow  = o0000O0<BatteryState>()

    val batteryState: o0000O0<BatteryState> get() = stateFlow

    /** stateFlow under the names the charge/lock page and the battery check read. */
    val stateListeners: o0000O0<BatteryState> get() = stateFlow
    val stateNotifier: o0000O0<BatteryState> get() = stateFlow

    /**
     * Replaced by publishState and mutated in place by the level receiver and setCharging.
     */
    var state = BatteryState()

    val instance: BatteryMonitor get() = this

    val currentState: BatteryState get() = state

    /** The current readings under the names the repair list reads: level, voltage, temperature. */
    object ConfigDefaults {
        /**
         * percent and defaultLevel return the same live level from whichever state is current.
         */
        val percent: Int get() = state.level
        val defaultLevel: Int get() = state.level
        val primaryValue: Float get() = state.voltage
        val secondaryValue: Float get() = state.temperature
    }

    /**
     * onOpen and onClose are forwarded to both monitors in this order.
     */
    private val listeners  = listOf(BatteryLevelMonitor(), ChargingMonitor())

    /**
     * Declared above the init block, which reads it; placed below init, it would still be
     * uninitialized when init runs.
     */
    private val batteryManagerLazy = lazy {
        AppComponentHolder.baseAppComponent.context().getSystemService(Context.BATTERY_SERVICE) as BatteryManager
    }

    val batteryManager: BatteryManager get() = batteryManagerLazy.value

    /** The battery's charge counter in microampere-hours; 0 when the device doesn't report it. */
    fun chargeCounter(): Long = batteryManager.getLongProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER)

    /** The battery's design capacity (mAh), as read from the power profile. */
    object Status {
        // Truncates the reflected value, so 3000.7 becomes 3000; the fallback gives 1000.
        val capacity: Int get() = capacityLazy.value.toInt()
    }

    /**
     * Listeners dispatched when the power receiver changes the charging flag.
     */
    private val updateQueue = CallbackRegistry<Listener>()

    interface Listener {
        fun onChanged(level: Int)
    }

    init {
        // BatteryManager.isCharging needs API 23, so older devices start as not charging.
        state.charging = if (Build.VERSION.SDK_INT >= 23) {
            if (batteryManagerLazy.value.isCharging) 1 else 0
        } else {
            0
        }
    }

    /**
     * Does nothing when v equals the current flag, so repeated broadcasts cause no publish or
     * dispatch. With notify false, the flag is only stored and reaches observers with the next
     * publish.
     */
    private fun setCharging(v: Int, notify: Boolean) {
        if (state.charging != v) {
            state.charging = v
            if (notify) {
                publishState(state)
            }
            // Set whether or not notify is true; onChanged receives this charging flag, 1 or 0.
            levelListener.level = v
            if (notify) {
                // Dispatch runs on the IO scope, separately from the main-dispatcher emit that
                // publishState launches above.
                scope.launch {
                    updateQueue.forEach(levelListener)
                }
            }
        }
    }

    override fun onOpen() {
        listeners.forEach { it.onOpen() }
    }

    override fun onClose() {
        listeners.forEach { it.onClose() }
    }

    /**
     * Resolves the scoped logger on each access; both receivers log through it.
     */
    private val logger: VLog.Scoped get() = VLog.scoped("bat")

    // Scales a full-charge runtime of 27h13m by the current level percentage.
    fun getEstimatedRuntimeMillis(): Long =
        Math.round((TimeUnit.HOURS.toMillis(27) + TimeUnit.MINUTES.toMillis(13)).toDouble() * state.level / 100.0)

    /**
     * Replaces state synchronously, while the emit to stateFlow is launched on the main dispatcher
     * and happens afterwards.
     */
    fun publishState(oo: BatteryState) {
        state = oo
        scope.launch(Dispatchers.Main) {
            stateFlow.oOo00O00(oo)
        }
    }

    /**
     * Last scheduled debounced publish; each level broadcast marks it cancelled before scheduling
     * the next one.
     */
    var pendingUpdate: DebouncerScope.Task? = null

    private class BatteryLevelMonitor : SessionCallback {

        private class LevelReceiver : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // Broadcasts missing a context, an intent or an action are ignored.
                if (context == null || intent == null || intent.action == null) {
                    return
                }
                when (intent.action) {
                    Intent.ACTION_BATTERY_CHANGED -> {
                        val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0)
                        // A missing status reads as -1, which matches neither charging value and
                        // so counts as not charging.
                        val status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
                        val temp = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0)
                        val volt = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0)
                        val v = if (status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL) 1 else 0
                        // Stores the flag without notifying; the debounced publish below carries
                        // it to observers.
                        setCharging(v, false)
                        logger.debug("aaa changed: $level , charge: ${v == 1}}")
                        // Writes into the shared state in place. For example, temp 315 gives 31.5
                        // and temp 25 stays 25.0; volt is in millivolts, so 4200 becomes 4.2.
                        state.apply {
                            this.level   = level
                            // Values of 100 and above are taken as tenths of a degree.
                            this.temperature = if (temp < 100) temp.toFloat() else temp / 10f
                            this.voltage = volt / 1000f
                        }
                        // Cancelling the previous task through its flag means a burst of
                        // broadcasts within the 700 delay ends in one publish of the latest
                        // values.
                        pendingUpdate?.cancelled?.compareAndSet(false, true)
                        pendingUpdate = debouncer.schedule(700, ChargeStateRunnable(state))
                    }
                }
            }
        }

        /**
         * One receiver instance per monitor, so onClose unregisters the same object that onOpen
         * registered.
         */
        private val receiverLazy = lazy { LevelReceiver() }
        private val ctx get() = AppComponentHolder.baseAppComponent.context()

        override fun onClose() {
            // Unregistering a receiver that was never registered throws; the error is logged, not
            // rethrown.
            try {
                ctx.unregisterReceiver(receiverLazy.value)
            } catch (e: Exception) {
                logger.error(e, "unregister battery level error")
            }
        }

        override fun onOpen() {
            val filter = IntentFilter().apply {
                addAction(Intent.ACTION_BATTERY_CHANGED)
            }
            try {
                // A failed registration is only logged, and the monitor then receives no level
                // updates.
                ctx.registerReceiver(receiverLazy.value, filter)
            } catch (e: Exception) {
                logger.error(e, "register battery level error")
            }
        }
    }

    private class ChargingMonitor : SessionCallback {

        private class PowerReceiver : BroadcastReceiver() {
            override fun onReceive(c: Context?, i: Intent?) {
                if (c == null || i == null || i.action == null) {
                    return
                }
                when (i.action) {
                    Intent.ACTION_POWER_CONNECTED -> {
                        logger.debug("power connected")
                        // Unlike the level receiver, connect and disconnect publish at once and
                        // dispatch listeners.
                        setCharging(1, true)
                    }
                    Intent.ACTION_POWER_DISCONNECTED -> {
                        logger.debug("power disconnected")
                        setCharging(0, true)
                    }
                }
            }
        }

        private val receiverLazy = lazy { PowerReceiver() }
        private val ctx get() = AppComponentHolder.baseAppComponent.context()

        override fun onClose() {
            try {
                ctx.unregisterReceiver(receiverLazy.value)
            } catch (e: Exception) {
                logger.error(e, "unregister charging error")
            }
        }

        override fun onOpen() {
            val filter = IntentFilter().apply {
                addAction(Intent.ACTION_POWER_CONNECTED)
                addAction(Intent.ACTION_POWER_DISCONNECTED)
            }
            try {
                ctx.registerReceiver(receiverLazy.value, filter)
            } catch (e: Exception) {
                logger.error(e, "register charging error")
            }
        }
    }

    /**
     * Shared across dispatches; setCharging sets level before launching each dispatch that reads
     * it.
     */
    private val levelListener = object : Consumer<Listener> {
        var level = 0

        // The safe call skips a null callback entry.
        override fun accept(callback: Listener) {
            (callback as Listener?)?.onChanged(level)
        }
    }

    // Battery capacity read from the hidden PowerProfile class, 1000.0 when unavailable.
    private val capacityLazy = lazy {
        // Any failure falls back to 1000.0, including a missing class or a result that is not a
        // Double. The lazy delegate computes the value once and keeps it.
        try {
            val cls  = Class.forName("com.android.internal.os.PowerProfile")
            val ctor = cls.getConstructor(Context::class.java)
            val obj  = ctor.newInstance(AppComponentHolder.baseAppComponent.context())
            cls.getDeclaredMethod("getBatteryCapacity").invoke(obj) as Double
        } catch (e: Exception) {
            1000.0
        }
    }
}
