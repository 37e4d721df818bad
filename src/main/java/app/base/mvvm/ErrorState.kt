/*
 * Failure state that carries an exception message, which may be null.
 */
package app.base.mvvm

class ErrorState(val message: String?) : UiState()
