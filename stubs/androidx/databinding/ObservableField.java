// Stand-in for the data-binding runtime's ObservableField (not in databinding-common): a value holder with get/set
// that tells its callbacks of a set through databinding-common's Observable and CallbackRegistry.
package androidx.databinding;

public class ObservableField<T> implements Observable {
    private T value;
    private final CallbackRegistry<OnPropertyChangedCallback, Observable, Void> callbacks = new CallbackRegistry<>(
            new CallbackRegistry.NotifierCallback<OnPropertyChangedCallback, Observable, Void>() {
                @Override
                public void onNotifyCallback(OnPropertyChangedCallback callback, Observable sender, int arg, Void unused) {
                    callback.onPropertyChanged(sender, arg);
                }
            });

    public ObservableField() {}
    public ObservableField(T value) { this.value = value; }
    public T get() { return value; }
    public void set(T value) {
        if (value == this.value) return;
        this.value = value;
        callbacks.notifyCallbacks(this, 0, null);
    }
    @Override public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) { callbacks.add(callback); }
    @Override public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) { callbacks.remove(callback); }
}
