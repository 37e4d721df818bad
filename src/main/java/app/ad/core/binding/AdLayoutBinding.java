/*
 * Binds the ad page's layout through data binding's tag mapping rather than id lookups. It keeps
 * the ad container, loading view and optional view, and has no bound variables, so its binding
 * hooks do nothing.
 */
package app.ad.core.binding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;

/** Binding of the ad page's layout (R.layout.wy0): the ad container, the loading view and the optional view. */
public class AdLayoutBinding extends ViewDataBinding {
    public final FrameLayout adContainer;
    public final View loadingView;
    public final View optionalView;

    public AdLayoutBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills four slots from the view tree. Slots 1 to 3 are read below and slot 0
        // is not read; a view missing from the layout leaves its slot null.
        Object[] views = mapBindings(null, root, 4, null, null);
        adContainer = (FrameLayout) views[1];
        loadingView = (View) views[2];
        optionalView = (View) views[3];
    }

    @Override public void invalidateAll() {}
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() {}
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
