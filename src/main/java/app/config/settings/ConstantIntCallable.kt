package app.config.settings

/** IntResultCallable, under the name AppConfig2 gives its fixed defaults. */
typealias ConstantIntCallable = IntResultCallable<Any>
