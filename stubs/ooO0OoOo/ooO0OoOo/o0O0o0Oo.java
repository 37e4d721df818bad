// Obfuscated name for androidx.databinding.DataBindingComponent, as one module mapper imports it.
package ooO0OoOo.ooO0OoOo;

public interface o0O0o0Oo extends support.binding.BindingComponent {
}
