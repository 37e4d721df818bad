/*
 * Inflates the web_toolbar layout and keeps its Toolbar, found through the single id in
 * sViewsWithIds. The layout declares no variables, so every binding override is a no-op.
 */
package app.core.common.navigation.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.oiactsfs.llctsspeed.R;

/** Binding of R.layout.web_toolbar. */
public class WebToolbarBinding extends ViewDataBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Index 0 of the bindings array is the toolbar; this must match bindings[0] in the
    // constructor.
    sViewsWithIds.put(R.id.toolbar, 0);
  }

  public final Toolbar toolbar;

  public static WebToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.web_toolbar, parent, attachToParent);
    // The count 1 matches the one mapped id. The component is null because no binding adapters are
    // used.
    return new WebToolbarBinding(null, root, mapBindings(null, root, 1, null, sViewsWithIds));
  }

  private WebToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.toolbar = (Toolbar) bindings[0];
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
