/*
 * Declares an empty abstract base class with no members or constructor parameters.
 */
package app.feature.main.ui.award

abstract class ActionBase
