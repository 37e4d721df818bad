/*
 * Builds the step list page's binding from an inflated layout and holds its title and list views
 * as final fields. Nothing is observed, so the hooks are empty.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.android.oiactsfs.llctsspeed.R;

/** Binding of the popup scene's step list (R.layout.item_list): its title and rows. */
public class ItemListBinding extends ViewDataBinding {
  public final TextView titleView;
  public final RecyclerView recyclerView;

  /**
   * Package-private, so outside this package the binding is made only through inflate.
   */
  ItemListBinding(View root) {
    super(null, root, 0);
    titleView = root.findViewById(R.id.title_view);
    recyclerView = root.findViewById(R.id.recycler_view);
  }

  public static ItemListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a non-null parent, the inflater returns the parent itself, and
    // that parent is what gets wrapped.
    return new ItemListBinding(inflater.inflate(R.layout.item_list, parent, attachToParent));
  }

  @Override public void invalidateAll() {}
  @Override public boolean hasPendingBindings() { return false; }
  @Override protected void executeBindings() {}
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
