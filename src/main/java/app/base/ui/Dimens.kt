package app.base.ui

/** Padding of a flow step's page (the flow factories' FragmentConfig): none. */
object Dimens {
    fun value(): Int = 0
}
