/*
 * Binds the countdown badge layout by handing four views, found by id, to AnimatedBadgeBinding. It
 * observes no fields, so the refresh hooks do nothing.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.android.oiactsfs.llctsspeed.R;

/** Binding of layout R.layout.pda (the countdown badge dialog), created by com.mc.cpyr.lib_common.DataBinderMapperImpl. */
public class BindingImpl17 extends AnimatedBadgeBinding {
  public BindingImpl17(DataBindingComponent bindingComponent, View root) {
    // Views are passed by position, so their order must match the parent constructor's parameters;
    // an id absent from the layout passes null.
    super(bindingComponent, root, 0, root.findViewById(R.id.title_text), root.findViewById(R.id.avatar_app_hiden),
        root.findViewById(R.id.animation_view), root.findViewById(R.id.subtitle_text));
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
