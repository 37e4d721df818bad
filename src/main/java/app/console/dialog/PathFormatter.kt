package app.console.dialog

/** A link item's path as the console lists it. */
object PathFormatter : (String) -> CharSequence {
    override fun invoke(path: String): CharSequence = path
}
