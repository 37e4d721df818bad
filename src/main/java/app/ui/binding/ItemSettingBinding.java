/*
 * Data binding for a four-slot setting-row layout with no variables. Views are mapped once, cast
 * by position into TextCardBinding's fields, and the root is tagged with this binding. The dirty
 * flag is the only state: it is set on invalidation and cleared by a bind pass that updates
 * nothing.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.android.oiactsfs.llctsspeed.R;

import androidx.databinding.DataBindingComponent;

public class ItemSettingBinding extends TextCardBinding {

  /**
   * All bits set until the constructor calls invalidateAll, which replaces the value with 1.
   */
  public long dirtyFlags = -1;

  public ItemSettingBinding(DataBindingComponent directBinding, View root) {
    // Four slots: slot 0 for the root and slots 1–3 from viewsWithIds.
    this(directBinding, root, ViewDataBinding.mapBindings(directBinding, root, 4, null, viewsWithIds));
  }

  // The layout's views are mapped once and handed to the base class by position.
  private ItemSettingBinding(DataBindingComponent directBinding, View root, Object[] bindings) {
    // Slot 3 feeds the first base parameter and slot 0 the last. This order must match
    // TextCardBinding's constructor.
    super(directBinding, root, 0,
        (FontScaleTextView) bindings[3],
        (ImageView) bindings[2],
        (FontScaleTextView) bindings[1],
        (ConstraintLayout) bindings[0]);
    // Removes the marker tag the mapper relied on.
    this.statusLay.setTag(null);
    // Stores the binding on the root under kh1 for later lookup from the view.
    root.setTag(R.id.kh1, this);
    this.invalidateAll();
  }

  /**
   * Three id-to-slot entries. Slot 0 needs none because the root is found by its tag.
   */
  public static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.q2b, 1);
    viewsWithIds.put(R.id.jw2, 2);
    viewsWithIds.put(R.id.lx_, 3);
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Reading under the same lock used by invalidateAll and executeBindings keeps the flag
      // consistent across threads.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // Only the flag is reset. No view properties change.
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int mask, Object field, int fieldId) {
    // With nothing observed, field changes never trigger a rebind.
    return false;
  }
}
