package app.battery.monitor

class LazyHolder {
    /** Called when the main screen is destroyed; the holder keeps nothing to let go of. */
    fun release() {
    }

    companion object {

        /**
         * Synchronized mode, so concurrent first access creates only one instance.
         */
        val lazyValue = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { LazyHolder() }

        val instance: LazyHolder get() = lazyValue.value
    }
}
