/*
 * Binds a layout of five named views by id. Construction runs mapBindings once over the view tree
 * to fill an array of slots, then casts each slot into a typed field. There are no variables, so
 * rebinding does nothing.
 */
package app.startup2.core.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.android.oiactsfs.llctsspeed.R;

/** Binding of layout R.layout.ugm, created by com.tz.scenes.DataBinderMapperImpl: its views contentView, fragmentContainer, adContainer, closeButton, skipButton. */
public class UgmBinding extends ViewDataBinding {
  /**
   * Maps each view id to its slot in the array that mapBindings fills, so content_view lands in
   * slot 1 and skip_button in slot 5.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.content_view, 1);
    sViewsWithIds.put(R.id.fragment_container, 2);
    sViewsWithIds.put(R.id.ad_container, 3);
    sViewsWithIds.put(R.id.close_button, 4);
    sViewsWithIds.put(R.id.skip_button, 5);
  }

  public final FrameLayout contentView;
  public final FrameLayout fragmentContainer;
  public final FrameLayout adContainer;
  public final ImageView closeButton;
  public final TextView skipButton;

  public UgmBinding(DataBindingComponent bindingComponent, View root) {
    // The array has 6 slots (0 to 5). Each view whose id is listed goes to its mapped slot, and
    // slot 0 is never read here.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private UgmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // Each cast expects the view type the layout declares. A view of another type throws
    // ClassCastException, and an absent id leaves the field null.
    this.contentView = (FrameLayout) bindings[1];
    this.fragmentContainer = (FrameLayout) bindings[2];
    this.adContainer = (FrameLayout) bindings[3];
    this.closeButton = (ImageView) bindings[4];
    this.skipButton = (TextView) bindings[5];
    root.setTag(R.id.kh1, this);
  }

  public static UgmBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // DataBindingUtil inflates the layout and asks the registered mapper for the binding, which is
    // expected to be this class.
    return DataBindingUtil.inflate(inflater, R.layout.ugm, parent, attachToParent);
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
