package com.mc.cpyr.lib_common.utils

/** The game page now in front. */
object ModelManager {
    var model: Model? = null
        private set

    @JvmStatic fun setModel(model: Model) {
        this.model = model
    }
}
