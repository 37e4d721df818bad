/*
 * Binds the scratch card page. inflate builds the layout. The constructor takes the root as the
 * container, finds the toolbar and wraps the view with id content in a ScratchersContentBinding,
 * so callers reach the card's views through content.
 */
package com.game.main.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.android.oiactsfs.llctsspeed.R;
import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar;

/** Binding of the scratch card page (R.layout.scratchers_fragment): toolbar and the card's part. */
public class ScratchersFragmentBinding extends ViewDataBinding {
    public final ViewGroup rootLayout;
    public final CommonHeaderToolbar toolbar;
    public final ScratchersContentBinding content;

    public ScratchersFragmentBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The layout's root must be a ViewGroup, or this cast throws ClassCastException.
        rootLayout = (ViewGroup) root;
        toolbar = root.findViewById(R.id.toolbar);
        // The content view must exist, since the sub-binding calls findViewById on it.
        content = new ScratchersContentBinding(bindingComponent, root.findViewById(R.id.content));
    }

    public static ScratchersFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates without attaching and then adds the view by hand when attachToRoot is true, so
        // root must be non-null in that case.
        View view = inflater.inflate(R.layout.scratchers_fragment, root, false);
        if (attachToRoot) root.addView(view);
        // No binding component is passed on, so it is null here and in content.
        return new ScratchersFragmentBinding(null, view);
    }

    @Override public void invalidateAll() {}
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() {}
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
