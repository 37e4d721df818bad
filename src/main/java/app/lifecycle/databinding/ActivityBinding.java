/*
 * Inflates R.layout.activity and holds its three views with ids as typed fields. The constructor
 * is private, so the static inflate is the only way to get one: it collects the views through
 * mapBindings, and the constructor casts each slot. The layout binds no variables, so the binding
 * hooks below do nothing.
 */
package app.lifecycle.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.oiactsfs.llctsspeed.R;

/** Binding of the startup banner page (R.layout.activity): the page, its image and the banner's container. */
public class ActivityBinding extends ViewDataBinding {
  /**
   * Maps each view id to its slot in the array that mapBindings returns; slots 0 to 2 fit the size
   * 3 passed in inflate.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.content_view, 0);
    sViewsWithIds.put(R.id.image_view, 1);
    sViewsWithIds.put(R.id.layout, 2);
  }

  public final FrameLayout contentView;
  public final ImageView imageView;
  public final FrameLayout layout;

  public static ActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity, parent, attachToParent);
    return new ActivityBinding(null, root, mapBindings(null, root, 3, null, sViewsWithIds));
  }

  private ActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // A view of another class under that id throws a ClassCastException here.
    this.contentView = (FrameLayout) bindings[0];
    this.imageView = (ImageView) bindings[1];
    this.layout = (FrameLayout) bindings[2];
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
