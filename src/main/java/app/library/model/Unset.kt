/*
 * Declares no properties, and equality stays identity-based because only hashCode is overridden.
 */
package app.library.model

class Unset {
    override fun hashCode() : Int {
        throw NullPointerException()
    }
}
