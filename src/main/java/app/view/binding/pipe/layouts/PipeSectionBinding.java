/*
 * A binding with no variables and no child views of its own: it tags its root, and reports nothing
 * pending, so binding passes do nothing.
 */
package app.view.binding.pipe.layouts;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.android.oiactsfs.llctsspeed.R;

/** Binding of layout R.layout.ujv, created by com.tz.gg.pipe.DataBinderMapperImpl: its root view only. */
public class PipeSectionBinding extends ViewDataBinding {
  public PipeSectionBinding(DataBindingComponent bindingComponent, View root) {
    // The 0 is the number of observed local fields, which fits onFieldChange always answering
    // false.
    super(bindingComponent, root, 0);
    // Stores this binding on its root under key R.id.kh1, where view.getTag(R.id.kh1) returns it.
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
