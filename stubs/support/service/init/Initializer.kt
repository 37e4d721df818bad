// Stand-in for the news-content SDK's setup (not served): keeps the application and config it is started with.
package support.service.init

import android.app.Application
import support.service.ServiceConfig

object Initializer {
    var application: Application? = null
        private set
    var config: ServiceConfig? = null
        private set

    @JvmStatic
    fun init(application: Application, config: ServiceConfig) {
        this.application = application
        this.config = config
    }
}
