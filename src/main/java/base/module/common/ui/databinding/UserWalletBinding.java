/*
 * Looks up the wallet chip's two views by id once, in the constructor, and keeps them as final
 * fields for subclasses and callers.
 */
package base.module.common.ui.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.android.oiactsfs.llctsspeed.R;

/** Binding of the wallet chip (R.layout.y1c): the gold balance and its container. */
public abstract class UserWalletBinding extends ViewDataBinding {
    public final View container;
    public final TextView goldText;

    protected UserWalletBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // findViewById gives null when the root has no view with that id, so a layout lacking one
        // leaves that field null.
        container = root.findViewById(R.id.container);
        goldText = root.findViewById(R.id.gold_text);
    }
}
