/*
 * Hand-written ViewDataBinding for the versions page: inflate inflates the layout and passes its
 * root to the constructor, which looks up the list by id. The key is a plain field with no
 * observable binding behind it.
 */
package app.bootstrap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.android.oiactsfs.llctsspeed.R;

/** Binding of the console's versions page (R.layout.console_versions): its list and the key it shows. */
public class AdapterType extends ViewDataBinding {
    public final RecyclerView recyclerView;
    private String key;

    public AdapterType(View root) {
        super(null, root, 0);
        // findViewById answers null when the inflated layout has no view with this id.
        recyclerView = root.findViewById(R.id.console_versions_list);
    }

    public static AdapterType inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return new AdapterType(inflater.inflate(R.layout.console_versions, root, attachToRoot));
    }

    public String getKey() { return key; }
    public void setKey(String key) { this.key = key; }

    /**
     * There are no bound variables, so these hooks do nothing and never report pending work.
     * Calling setKey refreshes no view.
     */
    @Override public void invalidateAll() {}
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() {}
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
