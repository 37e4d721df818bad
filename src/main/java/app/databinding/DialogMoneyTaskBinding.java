/*
 * Exposes the money-task dialog's amount text, coin description, receive and close buttons and
 * CashProgressLayout as final fields. Each is found by id when the binding is built, and nothing
 * is observed, so the hooks are empty.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.android.oiactsfs.llctsspeed.R;
import com.mc.cpyr.lib_common.widgets.CashProgressLayout;

/** Binding of the money-task dialog's layout (R.layout.dialog_money_task). */
public class DialogMoneyTaskBinding extends ViewDataBinding {
    public final TextView money;
    public final TextView descCoins;
    public final TextView btnReceive;
    public final ImageView btnClose;
    public final CashProgressLayout progress;

    public DialogMoneyTaskBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Each lookup is cast to its field's type, so a view of a different class under one of
        // these ids throws ClassCastException during construction.
        money = root.findViewById(R.id.money);
        descCoins = root.findViewById(R.id.desc_coins);
        btnReceive = root.findViewById(R.id.btn_receive);
        btnClose = root.findViewById(R.id.btn_close);
        progress = root.findViewById(R.id.progress);
    }

    public static DialogMoneyTaskBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The generic result is cast to DialogMoneyTaskBinding here, so the mapper must build this
        // class for R.layout.dialog_money_task.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_money_task, root, attachToRoot, null);
    }

    @Override public void invalidateAll() {}
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() {}
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
