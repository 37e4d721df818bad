package app.framework.common.component.init

/** Marks the app's components initialized, once, when the Application has set up its services. */
class ComponentInitializer private constructor() {
    @Volatile
    var initialized = false
        private set

    fun init() {
        initialized = true
    }

    companion object {
        private val holder by lazy { ComponentInitializer() }

        @JvmStatic
        fun getInstance() = holder
    }
}
