/*
 * Holds the reward dialog's frame, title, icon and gold view, each found by id when the binding is
 * built. Instances come from DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.android.oiactsfs.llctsspeed.R;
import com.mc.cpyr.lib_common.widgets.MySelfGoldView;

/** Binding of the gold reward dialog's layout (R.layout.countdown). */
public class CountdownBinding extends ViewDataBinding {
    public final FrameLayout rootFrame;
    public final TextView titleText;
    public final ImageView iconImage;
    public final MySelfGoldView goldView;

    public CountdownBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // findViewById is cast to each field's type, so a view with one of these ids but another
        // class throws ClassCastException here. A missing id leaves the field null.
        rootFrame = root.findViewById(R.id.root_frame);
        titleText = root.findViewById(R.id.title_text);
        iconImage = root.findViewById(R.id.icon_image);
        goldView = root.findViewById(R.id.gold_view);
    }

    public static CountdownBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The generic result is cast to CountdownBinding at this call, so the mapper must produce
        // this class for R.layout.countdown.
        return DataBindingUtil.inflate(inflater, R.layout.countdown, root, attachToRoot, null);
    }

    @Override public void invalidateAll() {}
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() {}
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
