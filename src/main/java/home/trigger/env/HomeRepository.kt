package home.trigger.env

import app.deeplink.pool.CountLimitRecorder

/** The home trigger's keys: its daily count lives under [HomeEnv.HOME_KEY]. */
internal class HomeRepository : CountLimitRecorder.SimpleCountRepository() {
    override fun limitKey() = HomeEnv.HOME_KEY
    override fun displayTimeKey(): String? = null
    override fun dailyCountKey(): String? = null
    override fun displayCountKey(): String? = null
}
