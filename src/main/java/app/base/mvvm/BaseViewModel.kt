package app.base.mvvm

import android.util.Log
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import ooO0OoOo.oOO00oO0.StringDecoder
import ooO0OoOo.oOO0OO00.o0000O0
import androidx.lifecycle.ViewModel
import ooO0OoOo.oOOO0Oo0.ooO0OoOo
import oOO0OO00.O000.O000.OooOoOO.O000
import oOO0OO00.O000.O000.OooOoOO.o00O0oO
import oOOO0Oo0.O000.O000.ooOOO0Oo

open class BaseViewModel : ViewModel() {

    val eventDispatcher = O000()

    // 状态管理
    val stateLiveData = o0000O0<UiState>()

    override fun onCleared() {
        Log.i(javaClass.simpleName, StringDecoder.decode(byteArrayOf(), 23))
        eventDispatcher.OooOoOO()
    }

    fun dispatchEvent(event: o00O0oO) {
        eventDispatcher.o00O0oO(event)
    }

    /**
     * 通用启动函数
     */
    fun launch(
        context: CoroutineContext = EmptyCoroutineContext,
        onError: ((Throwable) -> Unit)? = null,
        block: suspend oo0O0OoO.O000.o0000O0.() -> Unit
    ) {
        ooO0OoOo.ooOOO0Oo(context) {
            try {
                stateLiveData.postValue(LoadingState)

                block()

                stateLiveData.postValue(UiStateEmpty)

            } catch (e: Exception) {
                // 取消时交给 onError，其它异常转为错误状态
                if (e is CancellationException) {
                    onError?.invoke(e)
                } else {
                    stateLiveData.postValue(ErrorState(e.message))
                }
            }
        }
    }
}
