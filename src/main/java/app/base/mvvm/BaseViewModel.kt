/*
 * Base view model that shares one UI state holder and one disposable collection with its
 * subclasses. launch runs a block in a new main-thread coroutine scope. It posts LoadingState
 * before the block, UiStateEmpty after the block completes, and ErrorState with the exception
 * message if the block throws. onCleared disposes every Disposable added through dispatchEvent.
 */
package app.base.mvvm

import android.util.Log
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import ooO0OoOo.oOO00oO0.StringDecoder
import ooO0OoOo.oOO0OO00.o0000O0
import kotlinx.coroutines.MainScope
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel() {

    /**
     * Gathers the subscriptions passed to dispatchEvent, so that onCleared can dispose all of them
     * in one call.
     */
    val eventDispatcher = CompositeDisposable()

    // 状态管理
    val stateLiveData = o0000O0<UiState>()

    override fun onCleared() {
        Log.i(javaClass.simpleName, StringDecoder.decode(byteArrayOf(), 23))
        eventDispatcher.dispose()
    }

    fun dispatchEvent(event: Disposable) {
        eventDispatcher.add(event)
    }

    /**
     * 通用启动函数
     */
    fun launch(
        context: CoroutineContext = EmptyCoroutineContext,
        onError: ((Throwable) -> Unit)? = null,
        block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit
    ) {
        MainScope().launch(context) {
            try {
                stateLiveData.postValue(LoadingState)

                // If the block throws, UiStateEmpty is not posted, and the catch below sets the
                // final state.
                block()

                stateLiveData.postValue(UiStateEmpty)

            } catch (e: Exception) {
                // 取消时交给 onError，其它异常转为错误状态
                if (e is CancellationException) {
                    // Cancellation does not produce an error state. When onError is null, the
                    // exception is dropped silently.
                    onError?.invoke(e)
                } else {
                    stateLiveData.postValue(ErrorState(e.message))
                }
            }
        }
    }
}
