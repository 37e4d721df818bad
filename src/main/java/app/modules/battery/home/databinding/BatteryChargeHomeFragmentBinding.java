/*
 * Binds R.layout.llg: a clean button and an included layout whose own views are bound by a nested
 * BatteryChargeHomeLayoutBinding. The public constructor maps the views and passes the array on.
 * inflate goes through DataBindingUtil, which builds the binding through the registered mapper
 * instead of calling a constructor here.
 */
package app.modules.battery.home.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.android.oiactsfs.llctsspeed.R;

/** Binding of layout R.layout.llg, created by com.cc.xdd.home.DataBinderMapperImpl: its views inc, cleanBtn. */
public class BatteryChargeHomeFragmentBinding extends ViewDataBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots start at 1 while mapBindings is given 3, so slot 0 is never filled and stays null.
    sViewsWithIds.put(R.id.inc, 1);
    sViewsWithIds.put(R.id.clean_btn, 2);
  }

  public final BatteryChargeHomeLayoutBinding inc;
  public final TextView cleanBtn;

  public BatteryChargeHomeFragmentBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private BatteryChargeHomeFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // The included root is wrapped in its own binding, which maps its 17 views inside that subtree
    // and tags that root; this class tags only its own root below.
    this.inc = new BatteryChargeHomeLayoutBinding(bindingComponent, (View) bindings[1]);
    this.cleanBtn = (TextView) bindings[2];
    root.setTag(R.id.kh1, this);
  }

  public static BatteryChargeHomeFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return DataBindingUtil.inflate(inflater, R.layout.llg, parent, attachToParent);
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
