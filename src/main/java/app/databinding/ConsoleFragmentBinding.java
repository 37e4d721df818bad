/*
 * Looks up the console page's checkbox and list views once, when the binding is built, and exposes
 * them as final fields. Nothing is observed, so the binding hooks are empty.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.android.oiactsfs.llctsspeed.R;

/** Binding of the console's config page (R.layout.console_fragment): the time-work checkbox and the item list. */
public class ConsoleFragmentBinding extends ViewDataBinding {
    public final CheckBox enabledCheckBox;
    public final RecyclerView msgListView;

    public ConsoleFragmentBinding(View root) {
        super(null, root, 0);
        enabledCheckBox = root.findViewById(R.id.enabled_check_box);
        msgListView = root.findViewById(R.id.msg_list_view);
    }

    /**
     * With attachToRoot true and a non-null root, LayoutInflater returns root itself, so the
     * binding wraps the parent. The id lookups still work because findViewById searches
     * descendants.
     */
    public static ConsoleFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return new ConsoleFragmentBinding(inflater.inflate(R.layout.console_fragment, root, attachToRoot));
    }

    @Override public void invalidateAll() {}
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() {}
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
