// Obfuscated name for androidx.lifecycle.MutableLiveData, as the program's files import it; hands on to it.
// The latest value set is readable at once from any thread (current/top), observers get it on the main thread.
package lib.lifecycle;

import android.os.Looper;
import androidx.lifecycle.MutableLiveData;

public class ObservableValue<T> extends MutableLiveData<T> {
    private volatile T latest;

    public ObservableValue() {
        super();
    }

    public ObservableValue(T value) {
        super(value);
        latest = value;
    }

    @Override
    public void setValue(T value) {
        latest = value;
        super.setValue(value);
    }

    @Override
    public void postValue(T value) {
        latest = value;
        super.postValue(value);
    }

    public void set(T value) {
        latest = value;
        if (Looper.myLooper() == Looper.getMainLooper()) setValue(value);
        else postValue(value);
    }

    public void push(T value) {
        set(value);
    }

    public void publish(T value) {
        set(value);
    }

    public void update(T value) {
        set(value);
    }

    public void post(T value) {
        set(value);
    }

    public T current() {
        return latest;
    }

    public T top() {
        return latest;
    }

    public T latest() {
        return latest;
    }
}
