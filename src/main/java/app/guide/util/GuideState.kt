/*
 * Shared mutable charge state, -1 until showGuide stores a type.
 */
package app.guide.util

object GuideState {
    var chargeState: Int = -1
}
