/*
 * Binds the single-channel news list: the constructor looks up the refresh layout, list and empty
 * layout by id and wraps the empty layout in a state view binding. No variables are bound, so the
 * data binding hooks are no-ops.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.oiactsfs.llctsspeed.R;

import app.news.impl.hot.databinding.StateViewBinding;

/** Binding of the single-channel news list (R.layout.news_single_list): the list in its refresh layout, the empty view. */
public class HotNewsBinding extends ViewDataBinding {
  /**
   * Holds the view with id refresh_layout.
   */
  public final XSwipeRefreshLayout PopupScenesResultBinding;
  public final RecyclerView recyclerView;
  public final StateViewBinding emptyState;

  public HotNewsBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    PopupScenesResultBinding = root.findViewById(R.id.refresh_layout);
    recyclerView = root.findViewById(R.id.recycler_view);
    emptyState = new StateViewBinding(root.findViewById(R.id.empty_layout));
    root.setTag(null);
  }

  @Override public void invalidateAll() {}
  /**
   * Returns false as there is no bound state to push to the views.
   */
  @Override public boolean hasPendingBindings() { return false; }
  @Override protected void executeBindings() {}
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
