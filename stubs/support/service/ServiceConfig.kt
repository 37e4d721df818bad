// Stand-in for the news-content SDK's setup (not served): BaseApplication starts it with a config holding the news list binding.
package support.service

import support.service.config.ServiceConfigBuilder

class ServiceConfig(val builder: ServiceConfigBuilder)
