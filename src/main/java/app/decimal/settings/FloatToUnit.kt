package app.decimal.settings

object FloatToUnit : (Float) -> kotlin.Unit {

    // Ignores the value.
    override fun invoke(value: Float) {

    }
}
