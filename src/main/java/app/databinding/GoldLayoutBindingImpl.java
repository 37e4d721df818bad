/*
 * Builds a GoldLayoutBinding for the gold-multiplier dialog by finding its views by id and passing
 * them to the parent constructor. It observes no fields, so the refresh hooks are empty.
 */
package app.databinding;

import android.view.View;
import com.android.oiactsfs.llctsspeed.R;

/** Binding of the gold-multiplier reward dialog's layout (R.layout.gold_layout), made by the ad module's mapper. */
public class GoldLayoutBindingImpl extends GoldLayoutBinding {
    public GoldLayoutBindingImpl(Object bindingComponent, View root) {
        // Arguments are positional and must follow the parent's parameter order. The two null
        // slots leave those parent fields empty for this layout.
        super(bindingComponent, root, 0, root.findViewById(R.id.root_frame), null, root.findViewById(R.id.icon_image),
                root.findViewById(R.id.title_text), root.findViewById(R.id.subtitle_text),
                root.findViewById(R.id.action_button), root.findViewById(R.id.gold_view),
                root.findViewById(R.id.content_layout), root.findViewById(R.id.price_text), null);
    }

    @Override public void invalidateAll() {}
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() {}
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
