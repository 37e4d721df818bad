/*
 * Wraps an already inflated root and finds the loading view by id in the constructor. It has no
 * variables, so its binding hooks are empty.
 */
package app.core.feed.news.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.oiactsfs.llctsspeed.R;

/** Binding of the DP news feed tab (R.layout.news_tabs_fragment): the loading view over the widget's container. */
public class NewsFragmentBinding extends ViewDataBinding {
  public final View loadingView;

  public NewsFragmentBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // findViewById gives null when the root has no view with this id, so loadingView may be null.
    loadingView = root.findViewById(R.id.loading_view);
  }

  @Override public void invalidateAll() {}
  @Override public boolean hasPendingBindings() { return false; }
  @Override protected void executeBindings() {}
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
