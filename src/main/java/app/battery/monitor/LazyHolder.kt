package app.battery.monitor

class LazyHolder {
    companion object {

        /**
         * Synchronized mode, so concurrent first access creates only one instance.
         */
        val lazyValue = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { LazyHolder() }
    }
}
