/*
 * A callback that takes no arguments and returns nothing, usable as a lambda.
 */
package app.routing.core.impl.callback

fun interface Action {
    fun run()
}
