package app.plugin.api

import java.util.concurrent.Callable
import app.base.common.lib.logging.api.VLog as LoggerFactory

/**
 * 服务配置
 */
data class ServiceOptions(
    val enabled: Boolean = false,

    val config: DelayControlViewModel,

    val classFactory: Callable<Class<*>>,

    val loader: Callable<LoggerFactory.Scoped> = InstanceCallable,

    val cacheEnabled: Boolean = false,

    val retryEnabled: Boolean = false,

    val fallback: Callable<String> = StringCallable,
)
