// Obfuscated name for androidx.databinding.DataBindingComponent, as the program's module mappers import it.
package common.binding;

public interface BindingComponent extends androidx.databinding.DataBindingComponent {
}
