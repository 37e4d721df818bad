package app.base.mvvm

/**
 *
 * The data structure defining the state
 *
 */
sealed class UiState
