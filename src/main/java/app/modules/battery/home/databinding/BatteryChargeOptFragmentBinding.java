package app.modules.battery.home.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.android.oiactsfs.llctsspeed.R;

/** Binding of layout R.layout.wtv, created by com.cc.xdd.home.DataBinderMapperImpl: its views repairList, closeButton. */
public class BatteryChargeOptFragmentBinding extends ViewDataBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.repair_list, 1);
    sViewsWithIds.put(R.id.close_button, 2);
  }

  public final RecyclerView repairList;
  public final ImageView closeButton;

  public BatteryChargeOptFragmentBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private BatteryChargeOptFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.repairList = (RecyclerView) bindings[1];
    this.closeButton = (ImageView) bindings[2];
    root.setTag(R.id.kh1, this);
  }

  public static BatteryChargeOptFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return DataBindingUtil.inflate(inflater, R.layout.wtv, parent, attachToParent);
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
