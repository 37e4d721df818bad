// Obfuscated name for androidx.databinding.DataBindingComponent, as the program's binding classes import it.
package support.binding;

public interface BindingComponent extends androidx.databinding.DataBindingComponent {
}
