package app.tool.debug.console.remote

/**
 * The ad-delay control as the debug console reads it: its ad settings, slots, delay policy, operator data, ad list
 * and behaviour. [current] is the one in force; nothing in the first commit sets one, so the console shows its
 * texts for none.
 */
interface DelayControlViewModel {
    val isReady: Boolean
    fun adSettings(): AdSettings?
    fun adSlots(): AdSlots?
    fun delayPolicy(): DelayPolicy?
    fun operatorData(): OperatorData?
    fun adList(): List<Any>?
    fun behavior(): Behavior?

    interface AdSettings {
        val showLimit: Int
        fun slots(): List<Any>?
        fun extraSlots(): List<Any>?
        fun recentSlots(): List<Any>?
        fun label(): String
        fun orderId(): String
        fun showTime(): Long
        fun clickTime(): Long
        fun plateTime(): Long
        fun createdTime(): Long
        fun lastShowTime(): Long
        fun idfTime(): Long
        fun moneyTime(): Long
        fun homeCount(): Int
        fun waitTime(): Long
    }

    class Slot(val type: String)

    interface AdSlots {
        fun primary(): Slot?
        fun secondary(): Slot?
        fun extra(): Slot?
        fun fallback(): Slot?
    }

    fun interface DelayPolicy {
        fun delayTime(): Long
    }

    interface OperatorData {
        val isReady: Boolean
        fun entries(): List<Entry>?
    }

    interface Entry {
        fun key(): String
        fun value(): String
    }

    interface Behavior {
        fun state(): String
        fun version(): Int
    }

    companion object {
        var current: DelayControlViewModel? = null

        fun current() = current
    }
}
