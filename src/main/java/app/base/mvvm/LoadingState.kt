/*
 * Single shared state instance that launch posts before running its block.
 */
package app.base.mvvm

object LoadingState : UiState()
