/*
 * Tracks whether the device is charging and the last reported battery level in one shared
 * BatteryState that broadcast receivers edit and then publish. onOpen unregisters the receivers of
 * both registrars, and onClose registers them, always in list order. A level broadcast writes
 * charging without notifying anyone, then sets level and pushes the state to stateListeners on the
 * main thread. A charge broadcast writes charging, pushes the state, and also calls every
 * BatteryListener in listenerFlow on the IO scope. Action names, extra keys and log text are
 * rebuilt at runtime from byte arrays, either by unmask or by XorDecoder.
 */
package app.lifecycle2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Build
import app.di.holder.AppComponentHolder
import app.base.common.lib.logging.api.VLog as LoggerFactory
import app.base.core.crypto.bytes.XorDecoder
import app.navigation.SessionCallback
import app.routing.core.impl.resolve.CallbackRegistry
import app.util.text.codec.impl.StringDecoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import io.reactivex.rxjava3.functions.Consumer
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.Dispatchers
import lib.lifecycle.ObservableValue

/**
 * 电池状态监测器。
 *
 * [onOpen] 时注销、[onClose] 时注册两组广播（[ReceiverRegistrar]、[PowerRegistrar]），
 * 广播到达时更新 [state]（电量 + 充电状态），并把新状态推送给 [stateListeners] 与 [listenerFlow] 中的订阅者。
 */
object BatteryMonitor : SessionCallback {

    /** 充电状态回调，参数为 1（充电中）或 0（未充电）。 */
    interface BatteryListener {
        /**
         * Receives the charging value just written by updateState, so 1 or 0 when called from
         * ChargeReceiver.
         */
        fun onChanged(value: Int)
    }


    // ---------- 状态数据 ----------

    /** 当前电池状态快照。 */
    class BatteryState {
        /** 广播中读到的电量值。 */
        var level = 0
        /** 充电状态：1=充电中，0=未充电。 */
        var charging = 1
    }

    /**
     * Lazily fetches the BatteryManager system service from the application. Only the init block
     * forces it, and only on SDK 23 and later.
     */
    private val batteryProvider = lazy {
        val application = AppComponentHolder.baseAppComponent.application()
        val bytes = byteArrayOf()
        application.getSystemService(unmask(bytes, 13, 41)) as BatteryManager
    }

    /** 协程所用的 scope。 */
    private val scopeContext = Dispatchers.IO + SupervisorJob()
    /**
     * Work runs on the IO dispatcher unless a launch names another dispatcher. The SupervisorJob
     * keeps one failed child from cancelling the others.
     */
    private val scope: CoroutineScope = CoroutineScope(scopeContext)


    /** 状态订阅器，在主线程上收到每次新的状态。 */
    private val stateListeners = ObservableValue<BatteryState>()

    /** 当前状态（单例）。 */
    private var state = BatteryState()

    /**
     * onOpen and onClose walk this list in order: ReceiverRegistrar first, then PowerRegistrar.
     */
    private val components = listOf(
        ReceiverRegistrar(),
        PowerRegistrar()
    )

    /** 初始化：在构造时同步一次充电状态。 */
    init {
        // BatteryManager.isCharging exists only from API 23, so older devices start as not
        // charging instead of querying it.
        if(Build.VERSION.SDK_INT < 23){
            state.charging = 0
        }else if(batteryProvider.value.isCharging){
            state.charging = 1
        }else{
            state.charging = 0
        }

    }

    override fun onOpen() {
        val bytes = byteArrayOf()
        createLogger().info(unmask(bytes, bytes.size - 1, 30))
        for (component in components) {
            component.onOpen()
        }
    }

    override fun onClose() {
        val bytes = byteArrayOf()
        createLogger().info(unmask(bytes, bytes.size - 1, 17))
        for (component in components) {
            component.onClose()
        }
    }
    /**
     * Builds a new scoped logger on each call. Every log site in this object and its receivers
     * goes through it.
     */
    fun createLogger():LoggerFactory.Scoped{
        val bytes = byteArrayOf()
        return LoggerFactory.getLogger(unmask(bytes, bytes.size - 1, 178))
    }

    /** 把 [level] 分发给每个 [BatteryListener]。 */
    private val stateListener = object: Consumer<Any> {
        // Shared across calls: updateState writes the charging value here before the dispatch, and
        // accept reads it when each listener is visited.
        var level: Int=0
        override fun accept(obj: Any) {
            // Each entry is cast to a nullable BatteryListener, so a null entry is skipped.
            val listener = obj as BatteryListener?
            listener?.onChanged(level)
        }

    }


    private val listenerFlow = CallbackRegistry<BatteryListener>()

    /** 保存新状态，并在主线程上推送给 [stateListeners]。 */
    fun notifyState(batteryState: BatteryState) {
        // The reference is replaced before the launch, and observers get this same object, so
        // later in-place edits to state are visible through it.
        state = batteryState

        // Launched on Dispatchers.Main, so ObservableValue.update runs on the main thread,
        // asynchronously to the caller.
        scope.launch(Dispatchers.Main){
            stateListeners.update(batteryState)
        }
    }

    /** 写入充电状态；[bEdge] 为 true 时同时推送状态并通知 [listenerFlow] 中的回调。 */
    private fun updateState(monitor: BatteryMonitor, charging: Int, bEdge:Boolean) {
        val current = state
        // Edits the shared state object in place. With bEdge false nothing is published here, and
        // the caller must publish. For example, StatusReceiver passes false, then sets level and
        // calls notifyState itself.
        current.charging = charging
        if(bEdge){
            monitor.notifyState(current)
        }
        // Set even when bEdge is false, so the next dispatch reads the latest charging value.
        // Example: ChargeReceiver with the first action passes charging 1 and bEdge true, so state
        // is pushed and every listener gets onChanged(1).
        stateListener.level = charging
        if(bEdge){
            // The listener dispatch runs on the IO scope, not on the main thread.
            scope.launch{
                listenerFlow.forEach(stateListener)
            }
        }

    }

    /** 将字节按相邻异或链还原，再用 [key] 还原首字节，得到字符串。 */
    private fun unmask(bytes: ByteArray, from: Int, key: Int): String {
        // Walks from the highest index down to 1, so each byte is XORed with its predecessor's
        // still-unchanged value. Example with bytes [1, 2, 3], from 2 and key 5: byte 2 becomes 3
        // xor 2 = 1, byte 1 becomes 2 xor 1 = 3, and byte 0 becomes 5 xor 1 = 4, giving [4, 3, 1].
        // The array is changed in place.
        var index = from
        while (index >= 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            index--
        }
        bytes[0] = (key xor bytes[0].toInt()).toByte()
        return String(bytes, Charsets.UTF_8)
    }

    /** 电量广播的注册器：广播带有电量与状态两个 extra。 */
    class ReceiverRegistrar : SessionCallback{

        /**
         * One lazily created receiver per registrar, so the unregister in onOpen targets the same
         * instance that onClose registered.
         */
        private val receiverLazy = lazy {
            StatusReceiver()
        }
        private fun getContext(): Context {
            return AppComponentHolder.baseAppComponent.application()
        }
        override fun onOpen() {
            // Failures, such as unregistering a receiver that is not registered, are logged and
            // not rethrown.
            try {
                getContext().unregisterReceiver(receiverLazy.value)
            } catch (e: Exception) {
                val bytes = byteArrayOf()
                createLogger().error(e, unmask(bytes, 29, 76))
            }
        }

        override fun onClose() {
            val intentFilter = IntentFilter()
            val actionBytes = byteArrayOf()
            intentFilter.addAction(unmask(actionBytes, 36, 234))
            // Registration errors are only logged, and the receiver then stays unregistered.
            try {
                getContext().registerReceiver(receiverLazy.value, intentFilter)
            } catch (e: Exception) {
                val bytes = byteArrayOf()
                createLogger().error(e, unmask(bytes, 27, 214))
            }
        }



        class StatusReceiver : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // Ignores calls with a null context, intent or action. Only an action equal to the
                // string decoded with key 234 is handled.
                if (context != null && intent != null && intent.action != null) {
                    val action = intent.action
                    val actionBytes = byteArrayOf()
                    XorDecoder.decodeInPlace(actionBytes, 234)
                    if (action == String(actionBytes, Charsets.UTF_8)) {
                        val levelKey = byteArrayOf()
                        XorDecoder.decodeInPlace(levelKey, 165)
                        // The level extra defaults to 0 when absent.
                        val level = intent.getIntExtra(String(levelKey, Charsets.UTF_8), 0)

                        val statusKey = byteArrayOf()
                        XorDecoder.decodeInPlace(statusKey, 6)
                        val status = intent.getIntExtra(String(statusKey, Charsets.UTF_8), -1)
                        // Status 2 or 5 counts as charging. Any other value, including the -1
                        // default, counts as not charging; for example, status 3 gives 0.
                        val charging = if (status != 2 && status != 5) 0 else 1
                        // bEdge is false here, so listenerFlow callbacks are never called for
                        // these broadcasts.
                        updateState(BatteryMonitor, charging, false)
                        val logger = createLogger()
                        val messageBytes = byteArrayOf()
                        XorDecoder.decodeInPlace(messageBytes, 10)
                        logger.info(
                            String(messageBytes, Charsets.UTF_8) + " " + level +
                                StringDecoder.decode(byteArrayOf(), 176) + (charging != 0)
                        )

                        // Level is written after charging, then the whole state is published once
                        // on the main thread.
                        state.let {
                            it.level = level
                            notifyState(it)
                        }
                    }
                }
            }
        }
    }


    /** 第二组广播的注册器：收到第一种广播记为充电中，收到第二种记为未充电。 */
    class PowerRegistrar : SessionCallback{

        private val receiverLazy = lazy {
            ChargeReceiver()
        }
        private fun getContext(): Context {
            return AppComponentHolder.baseAppComponent.application()
        }
        override fun onOpen() {
            try {
                getContext().unregisterReceiver(receiverLazy.value)
            } catch (e: Exception) {
                val bytes = byteArrayOf()
                createLogger().error(e, unmask(bytes, 24, 232))
            }
        }

        override fun onClose() {
            val intentFilter = IntentFilter()
            val firstAction = byteArrayOf()
            intentFilter.addAction(unmask(firstAction, 43, 111))
            val secondAction = byteArrayOf()
            intentFilter.addAction(unmask(secondAction, 46, 250))
            try {
                getContext().registerReceiver(receiverLazy.value, intentFilter)
            } catch (e: Exception) {
                val bytes = byteArrayOf()
                createLogger().error(e, unmask(bytes, 22, 39))
            }
        }


        class ChargeReceiver : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                val intentAction = intent?.action
                // A null intent is folded into the action check, and a broadcast matching neither
                // action is ignored.
                if (context != null && intentAction != null) {
                    val firstAction = byteArrayOf()
                    XorDecoder.decodeInPlace(firstAction, 111)
                    if (intentAction == String(firstAction, Charsets.UTF_8)) {
                        val instance = BatteryMonitor
                        val logger = createLogger()
                        val messageBytes = byteArrayOf()
                        XorDecoder.decodeInPlace(messageBytes, 133)
                        logger.info(String(messageBytes, Charsets.UTF_8))
                        // Marks the device as charging. bEdge true publishes the state and also
                        // notifies listenerFlow.
                        updateState(instance,1,true)
                    } else {
                        val secondAction = byteArrayOf()
                        XorDecoder.decodeInPlace(secondAction, 250)
                        if (intentAction == String(secondAction, Charsets.UTF_8)) {
                            val instance = BatteryMonitor
                            val logger = createLogger()
                            val messageBytes = byteArrayOf()
                            XorDecoder.decodeInPlace(messageBytes, 17)
                            logger.info(String(messageBytes, Charsets.UTF_8))
                            // Marks the device as not charging and notifies both stateListeners
                            // and listenerFlow.
                            updateState(instance,0,true)
                        }
                    }
                }
            }
        }
    }

}
