/*
 * Binds the console page. setVm stores the state holder and schedules a rebind, and
 * executeBindings then copies the holder's log flag onto the switch. In the other direction, the
 * switch's listener writes user toggles back into the flag.
 */
package app.tool.debug.console.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.console.dialog.ConsoleStateHolder;
import com.android.oiactsfs.llctsspeed.R;

/**
 * Binding of the console's main page (R.layout.console, made by the app proxy module's mapper): the console-log
 * switch, bound two-way to the page state's log flag, and the row list.
 */
public class ConsoleBinding extends ViewDataBinding {
    public final CompoundButton logSwitch;
    public final RecyclerView consoleRecyclerView;
    private ConsoleStateHolder mVm;
    private boolean dirty;

    public ConsoleBinding(Object bindingComponent, View root) {
        // One local field is declared, but onFieldChange returns false, so the switch changes only
        // when a rebind runs.
        super(bindingComponent, root, 1);
        logSwitch = root.findViewById(R.id.log_switch);
        consoleRecyclerView = root.findViewById(R.id.console_recycler_view);
        logSwitch.setOnCheckedChangeListener((button, checked) -> {
            // Writing only when the value differs keeps executeBindings' own setChecked from
            // writing the same value back. With a null holder, toggles are dropped.
            if (mVm != null && !Boolean.valueOf(checked).equals(mVm.getLogFlag().getValue())) mVm.getLogFlag().setValue(checked);
        });
    }

    public static ConsoleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // A null binding component is passed, so no custom binding adapters apply.
        return DataBindingUtil.inflate(inflater, R.layout.console, root, attachToRoot, null);
    }

    public ConsoleStateHolder getVm() {
        return mVm;
    }

    public void setVm(ConsoleStateHolder vm) {
        mVm = vm;
        // Marks the binding dirty and requests a rebind, so the switch catches up with the new
        // holder on the next frame.
        invalidateAll();
    }

    @Override public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override public boolean hasPendingBindings() { return dirty; }

    @Override protected void executeBindings() {
        // The dirty flag is cleared before reading the flag. A null or false flag leaves the
        // switch unchecked.
        dirty = false;
        if (mVm != null) logSwitch.setChecked(Boolean.TRUE.equals(mVm.getLogFlag().getValue()));
    }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
