/*
 * Holds a flow page's ad container and close button as final fields, found by id when the binding
 * is built from an inflated layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;
import com.android.oiactsfs.llctsspeed.R;

/** Binding of a flow's native-ad page (R.layout.flow_fragment): the ad container and a close button. */
public class FlowFragmentBinding extends ViewDataBinding {
    public final FrameLayout container;
    /**
     * Typed as a plain View, so any widget with this id works as the close button.
     */
    public final View closeButton;

    public FlowFragmentBinding(View root) {
        super(null, root, 0);
        container = root.findViewById(R.id.container);
        closeButton = root.findViewById(R.id.close_button);
    }

    public static FlowFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // If attachToRoot is true with a non-null root, the inflater returns that root, and the
        // binding then wraps it rather than the inflated layout.
        return new FlowFragmentBinding(inflater.inflate(R.layout.flow_fragment, root, attachToRoot));
    }

    @Override public void invalidateAll() {}
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() {}
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
