/*
 * Wraps an inflated tab badge layout. mapBindings collects five views by id into an array, and the
 * private constructor casts them into fields. The layout has no variables, so no hook ever binds
 * anything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.oiactsfs.llctsspeed.R;

/** Binding of the tab badge layout (R.layout.uh4): icon, title, dot and number badge. */
public class BadgeBinding extends ViewDataBinding {
  /**
   * Id to array index: 0 tab, 1 image, 2 text, 3 dot, 4 badge number.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tab_view, 0);
    sViewsWithIds.put(R.id.image_view, 1);
    sViewsWithIds.put(R.id.text_view, 2);
    sViewsWithIds.put(R.id.dot_view, 3);
    sViewsWithIds.put(R.id.badge_text, 4);
  }

  public final LinearLayout tabView;
  public final ImageView imageView;
  public final TextView textView;
  public final View dotView;
  public final TextView badgeText;

  public BadgeBinding(DataBindingComponent bindingComponent, View root) {
    // The count 5 must match the five indices above, which the private constructor reads in order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private BadgeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.tabView = (LinearLayout) bindings[0];
    this.imageView = (ImageView) bindings[1];
    this.textView = (TextView) bindings[2];
    // The dot is kept as a plain View, so any view type under dot_view fits.
    this.dotView = (View) bindings[3];
    this.badgeText = (TextView) bindings[4];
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
