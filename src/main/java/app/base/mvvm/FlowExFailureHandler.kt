package app.base.mvvm

import oo0O0OoO.O000.oooo0o0.o0

class FlowExFailureHandler(private val owner: BaseViewModel) {

    suspend operator fun invoke(collector: o0<*>, error: Throwable?) {
        owner.stateLiveData.oOo00O00(UiStateEmpty)
    }
}
