/*
 * Inflates the embed_web layout and keeps its toolbar and container views, which are looked up
 * once when the layout is inflated. The layout declares no variables or observed fields. So every
 * binding hook is empty, and there is never a pending binding.
 */
package app.core.common.navigation.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.oiactsfs.llctsspeed.R;

/** Binding of R.layout.embed_web. */
public class EmbedWebBinding extends ViewDataBinding {
  /**
   * Maps each view id to its index in the array that mapBindings fills: index 0 is the toolbar and
   * index 1 is the container.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.toolbar, 0);
    sViewsWithIds.put(R.id.container, 1);
  }

  public final Toolbar toolbar;
  public final FrameLayout container;

  public static EmbedWebBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.embed_web, parent, attachToParent);
    // The count 2 must equal the number of indices in sViewsWithIds, because the constructor reads
    // bindings[0] and bindings[1]. No component is passed, so the base class gets null.
    return new EmbedWebBinding(null, root, mapBindings(null, root, 2, null, sViewsWithIds));
  }

  private EmbedWebBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // The casts hold only if the layout's views under these ids are a Toolbar and a FrameLayout.
    this.toolbar = (Toolbar) bindings[0];
    this.container = (FrameLayout) bindings[1];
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
