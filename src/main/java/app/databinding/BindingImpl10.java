/*
 * Binds the pz9 layout's root only. It tags the root with itself, and its binding hooks are all
 * empty.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.android.oiactsfs.llctsspeed.R;

/** Binding of layout R.layout.pz9, created by com.mc.cpyr.lib_common.DataBinderMapperImpl: its root view only. */
public class BindingImpl10 extends ViewDataBinding {
  public BindingImpl10(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // Tags the root under R.id.kh1; getTag with that id on the view returns this binding.
    root.setTag(R.id.kh1, this);
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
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
