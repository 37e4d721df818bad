/*
 * Gives typed access to the award dialog's views: the content group, the title, amount, reward and
 * balance texts, the double image, the countdown close view and the ad frame. Each is found once
 * by id in the constructor; inflate builds the layout through DataBindingUtil, and the binding
 * overrides hold no data and never run.
 */
package app.feature.common.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.android.oiactsfs.llctsspeed.R;
import com.mc.cpyr.lib_common.widgets.CountDownCloseView;

/** Binding of the award dialog's layout (R.layout.award_dialog). */
public class DrawableBinding extends ViewDataBinding {
    public final ViewGroup clContent;
    public final TextView tvTitle;
    public final TextView tvAmount;
    public final TextView tvReward;
    public final TextView tvBalance;
    public final ImageView ivDouble;
    public final CountDownCloseView closeView;
    public final ViewGroup flAd;

    /**
     * The 0 local-field count means no observable is watched; an id missing from the layout leaves
     * its field null.
     */
    public DrawableBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        clContent = root.findViewById(R.id.cl_content);
        tvTitle = root.findViewById(R.id.tv_title);
        tvAmount = root.findViewById(R.id.tv_amount);
        tvReward = root.findViewById(R.id.tv_reward);
        tvBalance = root.findViewById(R.id.tv_balance);
        ivDouble = root.findViewById(R.id.iv_double);
        closeView = root.findViewById(R.id.close_view);
        flAd = root.findViewById(R.id.fl_ad);
    }

    public static DrawableBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // No binding component is passed to DataBindingUtil.
        return DataBindingUtil.inflate(inflater, R.layout.award_dialog, root, attachToRoot, null);
    }

    @Override public void invalidateAll() {}
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() {}
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
