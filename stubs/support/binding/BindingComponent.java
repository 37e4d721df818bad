// Obfuscated name for androidx.databinding.DataBindingComponent, as the program's binding classes import it.
// It extends the other obfuscated names of the same interface, so one component passes as each.
package support.binding;

public interface BindingComponent extends common.binding.BindingComponent {
}
