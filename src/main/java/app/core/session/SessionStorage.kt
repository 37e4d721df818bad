package app.core.session

/** The session the console's config page shows; nothing in the first commit sets it. */
class SessionStorage {
    var current: Any? = null

    companion object {
        private val instance = SessionStorage()

        fun get() = instance
    }
}
