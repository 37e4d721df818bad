/*
 * Gives typed access to the withdraw-cash dialog's views, looked up by id once in the constructor,
 * and inflates that layout through DataBindingUtil. The binding holds no data, so its overrides
 * never schedule or run any binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.android.oiactsfs.llctsspeed.R;
import com.mc.cpyr.lib_common.widgets.CashProgressLayout;

/** Binding of the withdraw-cash dialog's layout (R.layout.withdraw_cash_dialog). */
public class WithdrawCashDialogBinding extends ViewDataBinding {
    public final TextView amountText;
    public final TextView messageText;
    public final CashProgressLayout moneyView;
    public final AppCompatButton confirmButton;
    public final TextView cancelButton;

    /**
     * The 0 given to ViewDataBinding means no observable fields are tracked, which is why
     * onFieldChange can simply return false.
     */
    public WithdrawCashDialogBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        amountText = root.findViewById(R.id.amount_text);
        messageText = root.findViewById(R.id.message_text);
        moneyView = root.findViewById(R.id.money_view);
        confirmButton = root.findViewById(R.id.confirm_button);
        // findViewById searches root and its descendants, so each id should be unique there, or
        // the first match found is the one kept.
        cancelButton = root.findViewById(R.id.cancel_button);
    }

    public static WithdrawCashDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.withdraw_cash_dialog, root, attachToRoot, null);
    }

    @Override public void invalidateAll() {}
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() {}
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
