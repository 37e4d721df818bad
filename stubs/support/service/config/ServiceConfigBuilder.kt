// Stand-in for the news-content SDK's setup (not served): the config's builder.
package support.service.config

import support.service.init.binding.NewsListBinding

class ServiceConfigBuilder {
    var binding: NewsListBinding? = null
}
