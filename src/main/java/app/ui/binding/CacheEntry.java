/*
 * Binds the hot news tab page. The constructor finds the tab strip, pager and loading view by id
 * and wraps the empty layout view in state view bindings, all once. No variables are bound, so the
 * data binding hooks are empty.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.android.oiactsfs.llctsspeed.R;

import app.news.impl.hot.databinding.StateViewBinding;
import com.google.android.material.tabs.TabLayout;

/** Binding of the tabbed hot news page (R.layout.p6p): channel tabs over their pages, loading view, and one state view as the retry and the empty view. */
public class CacheEntry extends ViewDataBinding {
  public final TabLayout tabLayout;
  public final ViewPager viewPager;
  public final View PopupScenesResultBinding;
  public final StateViewBinding retryLayout;
  public final StateViewBinding emptyState;

  public CacheEntry(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    tabLayout = root.findViewById(R.id.tab_layout);
    viewPager = root.findViewById(R.id.view_pager);
    PopupScenesResultBinding = root.findViewById(R.id.loading_view);
    // StateViewBinding receives whatever findViewById returns for empty_layout, which is null if
    // the layout has no view with that id.
    retryLayout = new StateViewBinding(root.findViewById(R.id.empty_layout));
    emptyState = new StateViewBinding(root.findViewById(R.id.empty_layout));
    root.setTag(null);
  }

  @Override public void invalidateAll() {}
  /**
   * Always false: with no bound variables there is nothing pending.
   */
  @Override public boolean hasPendingBindings() { return false; }
  @Override protected void executeBindings() {}
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
