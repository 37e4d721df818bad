package app.bootstrap

/** Whether the user agreed to the terms, for the money-task dialog's button text: the bootstrap's answer. */
object AppInfoHolder {
    @JvmStatic fun isAgreed(): Boolean = AppBootstrap.isAgreed()
}
