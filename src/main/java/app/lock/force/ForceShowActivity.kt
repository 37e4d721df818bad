package app.lock.force

import androidx.lifecycle.lifecycleScope
import app.ad.core.actions.AdLoader
import app.config.settings.AppConfig2.LinkItem
import app.feature.check.ForceShowEventHandler
import app.feature.check.timeout
import app.host.common.base.ui.activity.AdHost
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Page of a forced ad: shows the ad of the key it is started with over the window. [ForceShowEventHandler] tracks
 * its events and ends the page on a click or a caught error; [timeout] ends it when the ad is not prepared in time.
 */
class ForceShowActivity : AdHost() {
    var config: LinkItem? = null
    var job: Job? = null
    val enabled = AtomicBoolean(true)
    var reported = false

    override fun initView() {
        config = intent.getStringExtra(EXTRA_KEY)?.let { key -> LinkItem().also { it.key = key } }
        job = lifecycleScope.launch { timeout(TIMEOUT_MS) }
        AdLoader.getInstance().loadSplashAd(config?.key ?: "", this, this, ForceShowEventHandler(this))
    }

    companion object {
        const val EXTRA_KEY = "key"
        const val TIMEOUT_MS = 5000L
    }
}
