/*
 * Holds the red-packet dialog's views, each found by id on the root when the binding is built: the
 * balance and amount texts, the money card, the max text with its CashProgressLayout, and two
 * close controls. inflate goes through DataBindingUtil with no binding component. No variables are
 * bound, and the ViewDataBinding hooks do nothing.
 */
package com.mc.cpyr.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.android.oiactsfs.llctsspeed.R;
import com.mc.cpyr.lib_common.widgets.CashProgressLayout;

/** Binding of the red-packet dialog's layout (R.layout.red_packet_dialog_fragment). */
public class RedPacketDialogFragmentBinding extends ViewDataBinding {
    public final TextView tvBalance;
    public final View cardMoney;
    public final TextView amountText;
    public final TextView tvMax;
    public final CashProgressLayout progressBarMax;
    public final TextView btnOnciClose;
    public final ImageView ivClose;

    /**
     * Views missing from the layout leave their fields null.
     */
    public RedPacketDialogFragmentBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        tvBalance = root.findViewById(R.id.tv_balance);
        cardMoney = root.findViewById(R.id.card_money);
        amountText = root.findViewById(R.id.amount_text);
        tvMax = root.findViewById(R.id.tv_max);
        progressBarMax = root.findViewById(R.id.progress_bar_max);
        btnOnciClose = root.findViewById(R.id.btn_onci_close);
        ivClose = root.findViewById(R.id.iv_close);
    }

    public static RedPacketDialogFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate asks the app's data-binding mapper for this layout's binding and
        // casts it to this class. With attachToRoot true, the inflated view is added to root.
        return DataBindingUtil.inflate(inflater, R.layout.red_packet_dialog_fragment, root, attachToRoot, null);
    }

    /**
     * Nothing is generated to bind, so these hooks report no pending work and ignore field
     * changes.
     */
    @Override public void invalidateAll() {}
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() {}
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
