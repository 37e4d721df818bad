package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.android.oiactsfs.llctsspeed.R;

/** Binding of layout R.layout.wcg, created by com.mc.cpyr.lib_common.DataBinderMapperImpl: the cash progress bar's views (ProgressViews). */
public class BindingImpl23 extends ProgressViews {
  public BindingImpl23(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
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
