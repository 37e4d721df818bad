package app.base.common.core.ui.component.model

import android.content.Context
import androidx.lifecycle.ViewModel
import app.di.holder.AppComponentHolder

/** A ViewModel over the app context that is closed when it is cleared. */
abstract class TickerBase : ViewModel() {
    val context: Context get() = AppComponentHolder.baseAppComponent.context()

    abstract fun close()

    override fun onCleared() {
        close()
    }
}
