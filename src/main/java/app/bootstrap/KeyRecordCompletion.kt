package app.bootstrap

/** Run once the install time is kept: the first commit gives it nothing more to do. */
object KeyRecordCompletion : () -> Unit {
    override fun invoke() {}
}
