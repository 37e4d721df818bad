package loader.core.callback

/** Where the loaders report their errors; the Application sets the callback (BaseApplication logs them). */
object ErrorReporter {
    @JvmStatic
    var callback: LoadMoreCallback? = null
}
