// Stand-in for androidx.databinding.DataBindingComponent (databinding-runtime is not served): the per-call
// component handed to bindings; the program defines no binding adapters, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
