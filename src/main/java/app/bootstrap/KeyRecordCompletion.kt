package app.bootstrap

import app.base.common.lib.logging.api.VLog

object KeyRecordCompletion : () -> Unit {
    override fun invoke() {
        VLog.tag("bootstrap").info("install time kept")
    }
}
