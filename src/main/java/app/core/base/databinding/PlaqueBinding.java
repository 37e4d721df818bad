/*
 * Hand-written ViewDataBinding that inflates the plaque layout and keeps its root. It exposes no
 * views and no variables.
 */
package app.core.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.android.oiactsfs.llctsspeed.R;

/** Binding of the step-ads page (R.layout.plaque_fragment): an empty page under the full-screen ads it opens. */
public class PlaqueBinding extends ViewDataBinding {
    public PlaqueBinding(View root) {
        super(null, root, 0);
    }

    public static PlaqueBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return new PlaqueBinding(inflater.inflate(R.layout.plaque_fragment, root, attachToRoot));
    }

    /**
     * With nothing bound, these hooks do nothing: no bindings are ever pending, and field changes
     * never trigger a rebind.
     */
    @Override public void invalidateAll() {}
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() {}
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
