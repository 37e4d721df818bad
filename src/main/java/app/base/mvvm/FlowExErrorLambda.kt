package app.base.mvvm

import oo0O0OoO.O000.oooo0o0.o0

class FlowExErrorLambda(private val viewModel: BaseViewModel) {
    suspend operator fun invoke(collector: o0<*>, error: Throwable) {
        viewModel.stateLiveData.oOo00O00(ErrorState(error.message))
    }
}
