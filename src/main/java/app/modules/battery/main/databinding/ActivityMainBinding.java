/*
 * Binds a layout's view pager and bottom tab layout. The public constructor has mapBindings
 * collect the views whose ids the static table lists, and the private constructor casts them into
 * final fields. No variables are bound, so the binding hooks do nothing.
 */
package app.modules.battery.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.android.oiactsfs.llctsspeed.R;
import com.google.android.material.tabs.TabLayout;

/** Binding of layout R.layout.n9k, created by com.cc.xdd.battery_manager.DataBinderMapperImpl: its views mainViewpager, mainBottomLayout. */
public class ActivityMainBinding extends ViewDataBinding {
  /**
   * Maps each view id to its index in the array that mapBindings returns; indices 1 and 2 must
   * stay below the count 3 passed there.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.main_viewpager, 1);
    sViewsWithIds.put(R.id.main_bottom_layout, 2);
  }

  public final ViewPager mainViewpager;
  public final TabLayout mainBottomLayout;

  public ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ActivityMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // The casts assume the views with these ids are a ViewPager and a TabLayout; any other type
    // fails here with a ClassCastException.
    this.mainViewpager = (ViewPager) bindings[1];
    this.mainBottomLayout = (TabLayout) bindings[2];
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
