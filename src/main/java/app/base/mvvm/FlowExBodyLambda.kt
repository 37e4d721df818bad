/*
 * Callable that sets the owner's state to LoadingState and ignores its argument.
 */
package app.base.mvvm

class FlowExBodyLambda(private val owner: BaseViewModel) {
    suspend operator fun invoke(any: Any?) {
        owner.stateLiveData.oOo00O00(LoadingState)
    }

}
