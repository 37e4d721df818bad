/*
 * Binds the keyword input screen: the constructor looks up the text field and the two buttons by
 * id once. With no bound variables, the data binding overrides do nothing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.oiactsfs.llctsspeed.R;

/** Binding of the hot keyword input screen (R.layout.mxe): the keyword field, save and confirm buttons. */
public class HotInputFragmentBinding extends ViewDataBinding {
  public final EditText inputEditText;
  public final View saveButton;
  public final View confirmButton;

  public HotInputFragmentBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    inputEditText = root.findViewById(R.id.input_edit_text);
    saveButton = root.findViewById(R.id.save_button);
    confirmButton = root.findViewById(R.id.confirm_button);
    // Clears the root's plain tag after the lookups; the fields already hold their views.
    root.setTag(null);
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    // Nothing is ever pending, as no variable is bound.
    return false;
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
