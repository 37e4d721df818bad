/*
 * Binds R.layout.wtv, the battery optimise screen: the repair list, the close and finish buttons,
 * the tips animation, the battery reading, the optimise button and the tips text. Callers either
 * wrap an already inflated root with the public constructor or call inflate, which goes through
 * DataBindingUtil and the registered mapper. The private constructor receives the slots from
 * mapBindings and casts them in order. The layout binds no variables, so the hooks do nothing.
 */
package app.modules.battery.home.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.android.oiactsfs.llctsspeed.R;

/** Binding of layout R.layout.wtv, created by com.cc.xdd.home.DataBinderMapperImpl: its views: the repair list, close and finish
 * buttons, the tips animation, the battery level and the tips around the optimise result. */
public class BatteryChargeOptFragmentBinding extends ViewDataBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // There are nine views in slots 1 to 9. mapBindings is given 10 so the top slot fits, and slot
    // 0 stays null.
    sViewsWithIds.put(R.id.repair_list, 1);
    sViewsWithIds.put(R.id.close_button, 2);
    sViewsWithIds.put(R.id.battery_current_tv, 3);
    sViewsWithIds.put(R.id.anim_view, 4);
    sViewsWithIds.put(R.id.battery_tips, 5);
    sViewsWithIds.put(R.id.finish_button, 6);
    sViewsWithIds.put(R.id.battery_repair_tips, 7);
    sViewsWithIds.put(R.id.battery_opt_btn, 8);
    sViewsWithIds.put(R.id.battery_sub_tips, 9);
  }

  public final RecyclerView repairList;
  public final ImageView closeButton;
  public final TextView batteryCurrentTv;
  public final LottieAnimationView animView;
  public final TextView batteryTips;
  public final Button finishButton;
  public final TextView batteryRepairTips;
  public final FrameLayout batteryOptBtn;
  public final TextView batterySubTips;

  public BatteryChargeOptFragmentBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private BatteryChargeOptFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.repairList = (RecyclerView) bindings[1];
    this.closeButton = (ImageView) bindings[2];
    this.batteryCurrentTv = (TextView) bindings[3];
    this.animView = (LottieAnimationView) bindings[4];
    this.batteryTips = (TextView) bindings[5];
    this.finishButton = (Button) bindings[6];
    this.batteryRepairTips = (TextView) bindings[7];
    // The optimise button is typed as a FrameLayout, not a Button, so callers get it as a
    // container, and a Button under that id would fail this cast.
    this.batteryOptBtn = (FrameLayout) bindings[8];
    this.batterySubTips = (TextView) bindings[9];
    // Tags the root under kh1 after all fields are set.
    root.setTag(R.id.kh1, this);
  }

  public static BatteryChargeOptFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the inflated view is also added to parent; otherwise parent only
    // supplies layout params.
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
