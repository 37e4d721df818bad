/*
 * Binds the lottery page. The constructor finds the coin text, the coin view and the lucky image
 * by id, and wraps two sub-parts: the wheel section in a LayoutLotteryBinding and the result popup
 * in the nested PopupScenesResult, which only finds its close view. setViewModel only stores the
 * view model. The ViewDataBinding hooks are empty.
 */
package com.mc.cpyr.module_lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import app.viewmodel.PlanViewModel;
import androidx.databinding.ViewDataBinding;
import com.android.oiactsfs.llctsspeed.R;
import com.mc.cpyr.module_lottery.mvvm.view.widgets.CoinView;

/** Binding of the lottery page (R.layout.fragment_lottery): coin counter, wallet, and the wheel's part. */
public class FragmentLotteryBinding extends ViewDataBinding {
    public final ViewGroup rlContainer;
    public final TextView ivCoin;
    public final CoinView coinView;
    public final LayoutLotteryBinding layoutLottery;
    public final ImageView luckyImage;
    public final PopupScenesResult popupScenesResult;
    private PlanViewModel viewModel;

    public FragmentLotteryBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The layout's root must be a ViewGroup, or the cast throws.
        rlContainer = (ViewGroup) root;
        ivCoin = root.findViewById(R.id.iv_coin);
        coinView = root.findViewById(R.id.coin_view);
        // The wheel part and the popup must both exist in the layout, because their constructors
        // call findViewById on the found view.
        layoutLottery = new LayoutLotteryBinding(bindingComponent, root.findViewById(R.id.layout_lottery));
        luckyImage = root.findViewById(R.id.lucky_image);
        popupScenesResult = new PopupScenesResult(root.findViewById(R.id.popup_scenes_result));
    }

    public static FragmentLotteryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates unattached and adds the view by hand when attachToRoot is true, which needs a
        // non-null root.
        View view = inflater.inflate(R.layout.fragment_lottery, root, false);
        if (attachToRoot) root.addView(view);
        return new FragmentLotteryBinding(null, view);
    }

    public void setViewModel(PlanViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /** The result popup's part of the page: its close view. */
    public static class PopupScenesResult {
        public final View closeView;

        /**
         * Package-private, so only bindings in this package build one.
         */
        PopupScenesResult(View root) {
            closeView = root.findViewById(R.id.close_view);
        }
    }

    /**
     * Nothing is bound, so these hooks never report pending work or react to field changes.
     */
    @Override public void invalidateAll() {}
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() {}
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
