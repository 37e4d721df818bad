/*
 * Holds the reward dialog's root, icon, reward text, gold view, dismiss button, action view and ad
 * container as final fields, each found by id when the binding is built. Instances come through
 * DataBindingUtil, and nothing is observed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.android.oiactsfs.llctsspeed.R;
import com.mc.cpyr.lib_common.widgets.MySelfGoldView;

/** Binding of the arrow-animation reward dialog's layout (R.layout.reward_button). */
public class RewardButtonBinding extends ViewDataBinding {
    public final ViewGroup rootLayout;
    /**
     * Declared as a TextView despite its name, so the layout's icon_image view must be a TextView
     * or a subclass, or construction throws ClassCastException.
     */
    public final TextView iconImage;
    public final TextView tvReward;
    public final MySelfGoldView goldView;
    public final TextView dismissButton;
    public final View actionView;
    public final ViewGroup adContainer;

    public RewardButtonBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        rootLayout = root.findViewById(R.id.root_layout);
        iconImage = root.findViewById(R.id.icon_image);
        tvReward = root.findViewById(R.id.tv_reward);
        goldView = root.findViewById(R.id.gold_view);
        dismissButton = root.findViewById(R.id.dismiss_button);
        actionView = root.findViewById(R.id.action_view);
        adContainer = root.findViewById(R.id.ad_container);
    }

    public static RewardButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The generic result is cast to this class here, so the mapper must map
        // R.layout.reward_button to RewardButtonBinding.
        return DataBindingUtil.inflate(inflater, R.layout.reward_button, root, attachToRoot, null);
    }

    @Override public void invalidateAll() {}
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() {}
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
