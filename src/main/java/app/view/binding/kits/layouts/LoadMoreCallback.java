package app.view.binding.kits.layouts;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import app.databinding.BadgeBinding;

/**
 * Binding of layout R.layout.uh4, created by com.tz.gg.kits.DataBinderMapperImpl: the tab badge's binding
 * (BadgeBinding, as BadgeView reads it) under the name this module's mapper gives it.
 */
public class LoadMoreCallback extends BadgeBinding {
  public LoadMoreCallback(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
