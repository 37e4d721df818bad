package app.settings

import app.log.LogHelper

/** The log tag of the config request workers. */
object DefaultSettings : LogHelper() {
    val logger: LogHelper get() = this
}
