package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.android.oiactsfs.llctsspeed.R;
import com.mc.cpyr.lib_common.widgets.MySelfGoldView;

/** Binding of the gold-multiplier reward dialog's layout (R.layout.gold_layout). */
public class GoldLayoutBinding extends ViewDataBinding {
    public final FrameLayout rootFrame;
    public final LinearLayout contentLayout;
    public final TextView titleText;
    public final ImageView iconImage;
    public final TextView subtitleText;
    public final TextView priceText;
    public final MySelfGoldView goldView;
    public final TextView actionButton;

    public GoldLayoutBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        rootFrame = root.findViewById(R.id.root_frame);
        contentLayout = root.findViewById(R.id.content_layout);
        titleText = root.findViewById(R.id.title_text);
        iconImage = root.findViewById(R.id.icon_image);
        subtitleText = root.findViewById(R.id.subtitle_text);
        priceText = root.findViewById(R.id.price_text);
        goldView = root.findViewById(R.id.gold_view);
        actionButton = root.findViewById(R.id.action_button);
    }

    public static GoldLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.gold_layout, root, attachToRoot, null);
    }

    @Override public void invalidateAll() {}
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() {}
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
