package app.settings.remote.store.source

/** A config source read by key. */
interface CloseClickListener {
    fun getString(key: String, default: String): String
}
