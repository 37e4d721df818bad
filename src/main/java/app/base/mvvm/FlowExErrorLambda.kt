/*
 * Sets the view model's state to ErrorState holding the error's message. The collector is ignored.
 */
package app.base.mvvm

import kotlinx.coroutines.flow.FlowCollector

class FlowExErrorLambda(private val viewModel: BaseViewModel) {
    suspend operator fun invoke(collector: FlowCollector<*>, error: Throwable) {
        viewModel.stateLiveData.oOo00O00(ErrorState(error.message))
    }
}
