package app.ui.transparent

/** The transparent panel's base, under the name that panel gives. */
open class TransparentActivity : BaseTransparentActivity()
