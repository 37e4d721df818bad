/*
 * Base view model whose launch runs a suspend block in viewModelScope and prints any Throwable
 * instead of rethrowing it.
 */
package app.base.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 数据模型基类
 */
open class ApiViewModel : ViewModel() {

    //在 viewModelScope 中启动协程，异常时打印堆栈
    fun <T> launch(block:  suspend () -> T): Job {
        // The returned job is cancelled along with viewModelScope when the view model is cleared.
        return viewModelScope.launch {
            try {
                block()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }
}
