/*
 * Handles a failed plan load by showing the error message and falling back to a default plan,
 * leaving progressData unchanged.
 */
package app.viewmodel

import runtime.strings.StringDecoder

import io.reactivex.rxjava3.functions.Consumer

class LoadErrorConsumer<T : Any>(
    val viewModel: PlanViewModel
) : Consumer<T> {
    override fun accept(throwable: T) {
        // Any value that is not a Throwable fails this cast with a ClassCastException.
        val error = throwable as Throwable
        viewModel.view.showError(StringDecoder.decode(byteArrayOf(), 134) + error.message)
        viewModel.planData.value = viewModel.createDefaultPlan()
    }
}
