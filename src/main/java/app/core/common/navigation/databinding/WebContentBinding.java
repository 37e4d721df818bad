/*
 * Inflates the web_content layout and keeps its WebView, found through the single id in
 * sViewsWithIds. There are no variables, so the binding hooks do nothing and report nothing
 * pending.
 */
package app.core.common.navigation.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.oiactsfs.llctsspeed.R;

/** Binding of R.layout.web_content. */
public class WebContentBinding extends ViewDataBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The only id, mapped to index 0 of the bindings array that the constructor reads.
    sViewsWithIds.put(R.id.web_view, 0);
  }

  public final WebView webView;

  public static WebContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.web_content, parent, attachToParent);
    // The count 1 sizes the array to the one id mapped above. With attachToParent false, the root
    // is inflated with the parent's layout params but is not added to the parent.
    return new WebContentBinding(null, root, mapBindings(null, root, 1, null, sViewsWithIds));
  }

  private WebContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.webView = (WebView) bindings[0];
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
