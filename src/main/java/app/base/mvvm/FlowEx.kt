/*
 * Runs the suspending block and emits its result into the collector.
 */
package app.base.mvvm

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any?>.flowEx(block: suspend () -> Any?){
  emit(block())
}
