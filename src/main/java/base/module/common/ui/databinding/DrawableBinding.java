/*
 * Looks up the header's three views by id once, in the constructor, so subclasses and callers
 * reach them as plain final fields.
 */
package base.module.common.ui.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.android.oiactsfs.llctsspeed.R;
import com.mc.cpyr.lib_common.widgets.header.CommonUserWalletView;

/** Binding of the page header (R.layout.ax3): back button, wallet chip and their container. */
public abstract class DrawableBinding extends ViewDataBinding {
    public final View container;
    public final View actionView;
    public final CommonUserWalletView walletView;

    /**
     * The 0 means no observed local fields.
     */
    protected DrawableBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // findViewById searches the root and its descendants and gives null when no view has that
        // id, so a layout without one of these views leaves that field null.
        container = root.findViewById(R.id.container);
        actionView = root.findViewById(R.id.action_view);
        walletView = root.findViewById(R.id.wallet_view);
    }
}
