/*
 * Hands the layout's root to UserWalletBinding's constructor and adds no observed fields of its
 * own, so the refresh hooks do nothing.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.android.oiactsfs.llctsspeed.R;

/** Binding of layout R.layout.y1c, created by com.mc.cpyr.lib_common.DataBinderMapperImpl. */
public class BindingImpl27 extends base.module.common.ui.databinding.UserWalletBinding {
  public BindingImpl27(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
    // Tags the root with this binding under R.id.kh1, so the binding can be recovered from the
    // view alone.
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
