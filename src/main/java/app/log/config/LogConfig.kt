package app.log.config

/** Log levels from [minLevel] up are written; verbose (1) is off by default. */
object LogConfig {
    @JvmField var minLevel = 2

    fun isEnabled(level: Int) = level >= minLevel
}
