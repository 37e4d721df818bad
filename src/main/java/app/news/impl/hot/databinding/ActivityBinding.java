/*
 * Binds a layout's empty view through a plain findViewById rather than a bindings table. Nothing
 * is bound to variables, so every binding hook is a no-op.
 */
package app.news.impl.hot.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.oiactsfs.llctsspeed.R;

/** Binding of the news tab's content (R.layout.fragment_news_content): the empty view over the page's container. */
public class ActivityBinding extends ViewDataBinding {
  public final View emptyView;

  public ActivityBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    emptyView = root.findViewById(R.id.empty_view);
    // Clears the root's tag instead of storing this binding on it.
    root.setTag(null);
  }

  @Override public void invalidateAll() {}
  @Override public boolean hasPendingBindings() { return false; }
  @Override protected void executeBindings() {}
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
