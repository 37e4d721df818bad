// Obfuscated name for androidx.databinding.DataBindingComponent, as the program's binding classes import it.
package support.databinding;

public interface BindingComponent extends androidx.databinding.DataBindingComponent {
}
