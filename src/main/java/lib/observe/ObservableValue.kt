package lib.observe

import android.os.Looper
import androidx.lifecycle.MutableLiveData

/** A stack top that observers follow: the latest pushed value is read at once, observers get it on the main thread. */
open class ObservableValue<T> : MutableLiveData<T>() {
    @Volatile
    private var latest: T? = null

    fun current(): T? = latest

    fun top(): T? = latest

    fun push(value: T) {
        latest = value
        if (Looper.myLooper() == Looper.getMainLooper()) setValue(value) else postValue(value)
    }
}
