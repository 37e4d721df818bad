package app.modules.battery.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import lottie.renamed.LottieAnimationView;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.android.oiactsfs.llctsspeed.R;

/** Binding of layout R.layout.x87, created by com.cc.xdd.home.DataBinderMapperImpl: its views batteryCurrentTv, batteryCurrentUnit, batteryChargeBtn, batteryExpectedTimeTv, batteryChargeIv, batteryChargeSpeedTv, batteryChargeLowTips, imgBack. */
public class BatteryChargeHomeLayoutBinding extends ViewDataBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.battery_current_tv, 1);
    sViewsWithIds.put(R.id.battery_current_unit, 2);
    sViewsWithIds.put(R.id.battery_charge_btn, 3);
    sViewsWithIds.put(R.id.battery_expected_time_tv, 4);
    sViewsWithIds.put(R.id.battery_charge_iv, 5);
    sViewsWithIds.put(R.id.battery_charge_speed_tv, 6);
    sViewsWithIds.put(R.id.battery_charge_low_tips, 7);
    sViewsWithIds.put(R.id.img_back, 8);
  }

  public final AppCompatTextView batteryCurrentTv;
  public final AppCompatTextView batteryCurrentUnit;
  public final AppCompatButton batteryChargeBtn;
  public final AppCompatTextView batteryExpectedTimeTv;
  public final LottieAnimationView batteryChargeIv;
  public final AppCompatTextView batteryChargeSpeedTv;
  public final AppCompatTextView batteryChargeLowTips;
  public final ImageView imgBack;

  public BatteryChargeHomeLayoutBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private BatteryChargeHomeLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.batteryCurrentTv = (AppCompatTextView) bindings[1];
    this.batteryCurrentUnit = (AppCompatTextView) bindings[2];
    this.batteryChargeBtn = (AppCompatButton) bindings[3];
    this.batteryExpectedTimeTv = (AppCompatTextView) bindings[4];
    this.batteryChargeIv = (LottieAnimationView) bindings[5];
    this.batteryChargeSpeedTv = (AppCompatTextView) bindings[6];
    this.batteryChargeLowTips = (AppCompatTextView) bindings[7];
    this.imgBack = (ImageView) bindings[8];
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
