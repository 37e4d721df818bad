/*
 * Sets the owner's state to UiStateEmpty and ignores both the collector and the nullable error.
 */
package app.base.mvvm

import kotlinx.coroutines.flow.FlowCollector

class FlowExFailureHandler(private val owner: BaseViewModel) {

    suspend operator fun invoke(collector: FlowCollector<*>, error: Throwable?) {
        owner.stateLiveData.oOo00O00(UiStateEmpty)
    }
}
