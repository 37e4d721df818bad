package loader.core.callback

/** Receives the errors that the loaders report. */
fun interface LoadMoreCallback {
    fun onError(tag: String?, e: Exception)
}
