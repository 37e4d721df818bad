/*
 * Singleton UiState meaning no content, which UiStateObserver ignores.
 */
package app.base.mvvm

 object UiStateEmpty : UiState()
