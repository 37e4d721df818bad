/*
 * Binds the included charge screen of R.layout.x87: the current reading and its unit, the charge
 * button, the expected time, the animation, the speed, the low-charge tips, the back image and
 * three charge modes. Each mode has an icon and a text, and the first two also have a line. The
 * outer fragment binding constructs it from the include's root view. The public constructor maps
 * all the views at once through the id table. No variables are bound, so the binding hooks are
 * empty.
 */
package app.modules.battery.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import com.airbnb.lottie.LottieAnimationView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.android.oiactsfs.llctsspeed.R;

/** Binding of layout R.layout.x87, created by com.cc.xdd.home.DataBinderMapperImpl: its views batteryCurrentTv, batteryCurrentUnit, batteryChargeBtn, batteryExpectedTimeTv, batteryChargeIv, batteryChargeSpeedTv, batteryChargeLowTips, imgBack and the charge mode views. */
public class BatteryChargeHomeLayoutBinding extends ViewDataBinding {
  /**
   * Slots 1 to 17, one per view; slot 0 is never filled, which is why mapBindings is asked for 18.
   */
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
    // The mode row: dc and cyclic each have an icon, a text and a separator line, while vortex,
    // the last, has no line.
    sViewsWithIds.put(R.id.battery_mode_lyt, 9);
    sViewsWithIds.put(R.id.battery_dc_icon, 10);
    sViewsWithIds.put(R.id.battery_dc_tv, 11);
    sViewsWithIds.put(R.id.battery_dc_line, 12);
    sViewsWithIds.put(R.id.battery_cyclic_icon, 13);
    sViewsWithIds.put(R.id.battery_cyclic_tv, 14);
    sViewsWithIds.put(R.id.battery_cyclic_line, 15);
    sViewsWithIds.put(R.id.battery_vortex_icon, 16);
    sViewsWithIds.put(R.id.battery_vortex_tv, 17);
  }

  public final AppCompatTextView batteryCurrentTv;
  public final AppCompatTextView batteryCurrentUnit;
  public final AppCompatButton batteryChargeBtn;
  public final AppCompatTextView batteryExpectedTimeTv;
  public final LottieAnimationView batteryChargeIv;
  public final AppCompatTextView batteryChargeSpeedTv;
  public final AppCompatTextView batteryChargeLowTips;
  public final ImageView imgBack;
  public final LinearLayout batteryModeLyt;
  public final ImageView batteryDcIcon;
  public final TextView batteryDcTv;
  public final View batteryDcLine;
  public final ImageView batteryCyclicIcon;
  public final TextView batteryCyclicTv;
  public final View batteryCyclicLine;
  public final ImageView batteryVortexIcon;
  public final TextView batteryVortexTv;

  public BatteryChargeHomeLayoutBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings searches only below root, so it does not pick up views with the same ids
    // elsewhere in the outer layout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
  }

  private BatteryChargeHomeLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // Each cast must match the view class in the layout, AppCompat types included. A mismatch
    // throws ClassCastException, and a missing id leaves its field null.
    this.batteryCurrentTv = (AppCompatTextView) bindings[1];
    this.batteryCurrentUnit = (AppCompatTextView) bindings[2];
    this.batteryChargeBtn = (AppCompatButton) bindings[3];
    this.batteryExpectedTimeTv = (AppCompatTextView) bindings[4];
    this.batteryChargeIv = (LottieAnimationView) bindings[5];
    this.batteryChargeSpeedTv = (AppCompatTextView) bindings[6];
    this.batteryChargeLowTips = (AppCompatTextView) bindings[7];
    this.imgBack = (ImageView) bindings[8];
    this.batteryModeLyt = (LinearLayout) bindings[9];
    this.batteryDcIcon = (ImageView) bindings[10];
    this.batteryDcTv = (TextView) bindings[11];
    // The separator lines are typed as plain View, so any view class under those ids fits.
    this.batteryDcLine = (View) bindings[12];
    this.batteryCyclicIcon = (ImageView) bindings[13];
    this.batteryCyclicTv = (TextView) bindings[14];
    this.batteryCyclicLine = (View) bindings[15];
    this.batteryVortexIcon = (ImageView) bindings[16];
    this.batteryVortexTv = (TextView) bindings[17];
    // Tagged last, once every field is set, so a reader of the kh1 tag gets a fully built binding.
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
