// Stand-in for the data-binding runtime's ObservableField (not in databinding-common): a value holder with get/set.
package androidx.databinding;

public class ObservableField<T> {
    private T value;

    public ObservableField() {}
    public ObservableField(T value) { this.value = value; }
    public T get() { return value; }
    public void set(T value) { this.value = value; }
}
