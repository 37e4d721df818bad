/*
 * Builds the ad page's binding around an inflated view and looks up its two ad frames and close
 * view by id once, at construction. inflate() is the usual entry point. The binding has no bound
 * variables, so the data-binding hooks below do nothing.
 */
package ad.flow.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;
import com.android.oiactsfs.llctsspeed.R;

/** Binding of the flow's ad page (R.layout.ad_flow_fragment): top and bottom ad containers and a close button. */
public class AdFragmentBinding extends ViewDataBinding {
    public final FrameLayout topContainer;
    public final FrameLayout bottomContainer;
    public final View closeView;

    public AdFragmentBinding(View root) {
        super(null, root, 0);
        // findViewById returns null when the inflated layout lacks that id, and the field then
        // stays null.
        topContainer = root.findViewById(R.id.top_container);
        bottomContainer = root.findViewById(R.id.bottom_container);
        closeView = root.findViewById(R.id.close_view);
    }

    /**
     * With attachToRoot true, LayoutInflater returns root rather than the page, so the id lookups
     * then search the whole parent.
     */
    public static AdFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return new AdFragmentBinding(inflater.inflate(R.layout.ad_flow_fragment, root, attachToRoot));
    }

    @Override public void invalidateAll() {}
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() {}
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
