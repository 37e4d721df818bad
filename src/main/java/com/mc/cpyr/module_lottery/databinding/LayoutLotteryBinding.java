/*
 * Holds the views of the lottery wheel section, each found by id on the root that
 * FragmentLotteryBinding passes in, namely its view with id layout_lottery. It has no inflate
 * method of its own and binds no variables. Its ViewDataBinding hooks are empty.
 */
package com.mc.cpyr.module_lottery.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.android.oiactsfs.llctsspeed.R;
import com.mc.cpyr.module_lottery.mvvm.view.widgets.ResidueDegreeView;

/** Binding of the lottery wheel's part (R.layout.layout_lottery): wheel, start button, guide, spins left, stages, ad. */
public class LayoutLotteryBinding extends ViewDataBinding {
    public final FrameLayout flAd;
    public final ResidueDegreeView residueDegreeView;
    public final RecyclerView rvPrize;
    public final ImageView ivTurntable;
    public final View ivStart;
    public final View guideView;

    /**
     * root must be non-null; any id it lacks leaves that field null.
     */
    public LayoutLotteryBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        flAd = root.findViewById(R.id.fl_ad);
        residueDegreeView = root.findViewById(R.id.residue_degree_view);
        rvPrize = root.findViewById(R.id.rv_prize);
        ivTurntable = root.findViewById(R.id.iv_turntable);
        ivStart = root.findViewById(R.id.iv_start);
        guideView = root.findViewById(R.id.guide_view);
    }

    /**
     * With no variables to bind, there is never anything to invalidate or execute.
     */
    @Override public void invalidateAll() {}
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() {}
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
