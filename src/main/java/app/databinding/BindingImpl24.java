/*
 * Binds the native ad item layout through AdItemBinding's constructor. It observes no fields, so
 * every refresh hook is empty.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import app.feature.main.ui.databinding.AdItemBinding;
import com.android.oiactsfs.llctsspeed.R;

/** Binding of layout R.layout.zq7 (the native ad item), created by com.mc.cpyr.lib_common.DataBinderMapperImpl. */
public class BindingImpl24 extends AdItemBinding {
  public BindingImpl24(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
    // Stores this binding on the root under key R.id.kh1, so code holding only the view can
    // retrieve it.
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
