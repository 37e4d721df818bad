package app.trigger.ta

import app.deeplink.pool.CountLimitRecorder

/** The TA trigger's count rule: the code gives it no daily cap (0: none), and the default rule. */
internal class TaConfig : CountLimitRecorder.DefaultRecorderConfig() {
    override val maxCount = 0
    override val countKey = ""
}

/** The TA trigger's keys: its daily count lives under [TriggerConditionChecker.COUNT_KEY]. */
internal class TaTextProvider : CountLimitRecorder.SimpleCountRepository() {
    override fun limitKey() = TriggerConditionChecker.COUNT_KEY
    override fun displayTimeKey(): String? = null
    override fun dailyCountKey(): String? = null
    override fun displayCountKey(): String? = null
}
