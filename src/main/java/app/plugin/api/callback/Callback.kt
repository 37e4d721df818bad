package app.plugin.api.callback

/** Receives a boolean result. */
fun interface Callback {
    fun onCallback(result: Boolean)
}
