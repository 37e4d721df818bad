/*
 * Adapts a float callback by forwarding each value to chanceGame.valueHolder.oOo00O00.
 */
package app.decimal.settings

class FloatValueConsumer(val chanceGame: ChanceGame) : (Float) -> Unit {
    override fun invoke(value: Float) {
        chanceGame.valueHolder.oOo00O00(value)
    }
}
