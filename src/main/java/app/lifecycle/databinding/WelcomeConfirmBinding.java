/*
 * Inflates R.layout.welcome_confirm and exposes its text and two buttons as typed fields. inflate
 * inflates the layout, gathers the views through mapBindings with the id table, and hands the
 * array to the private constructor. The constructor casts each slot in the table's order. The
 * layout has no variables, so nothing is ever pending and the binding hooks stay empty.
 */
package app.lifecycle.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.oiactsfs.llctsspeed.R;

/** Binding of the first consent dialog (R.layout.welcome_confirm): the terms text and the agree/decline buttons. */
public class WelcomeConfirmBinding extends ViewDataBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot numbers here must match the casts in the constructor and stay below the count 3 given
    // to mapBindings.
    sViewsWithIds.put(R.id.content_text, 0);
    sViewsWithIds.put(R.id.confirm_button, 1);
    sViewsWithIds.put(R.id.cancel_button, 2);
  }

  public final TextView contentText;
  public final Button confirmButton;
  public final Button cancelButton;

  public static WelcomeConfirmBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.welcome_confirm, parent, attachToParent);
    return new WelcomeConfirmBinding(null, root, mapBindings(null, root, 3, null, sViewsWithIds));
  }

  private WelcomeConfirmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // An id missing from the layout leaves its slot null, so the matching field is null rather
    // than failing.
    this.contentText = (TextView) bindings[0];
    this.confirmButton = (Button) bindings[1];
    this.cancelButton = (Button) bindings[2];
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
