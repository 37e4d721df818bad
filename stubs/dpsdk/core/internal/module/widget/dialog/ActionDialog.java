// Part of the ByteDance DP content SDK stand-in (renamed internals), which can't be had: a draw item's action menu: a list dialog whose choice (by action name) goes to actionListener.
package dpsdk.core.internal.module.widget.dialog;

import android.app.Activity;
import android.app.AlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import dpsdk.core.internal.base.feature.menu.action.MenuActionListener;

public class ActionDialog {
    public MenuActionListener actionListener;
    private final Activity activity;
    private boolean showClose = true, needReport;
    private AlertDialog dialog;

    public ActionDialog(Activity activity) {
        this.activity = activity;
    }

    public void setShowClose(boolean show) {
        showClose = show;
    }

    public void setNeedReport(boolean need) {
        needReport = need;
    }

    public void show() {
        List<String> actions = new ArrayList<>(Arrays.asList("copy_link", "dislike", "privacy_setting"));
        if (needReport) actions.add("report");
        String[] items = actions.toArray(new String[0]);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setItems(items, (d, which) -> {
            if (actionListener != null) actionListener.onMenuAction(items[which]);
        });
        if (showClose) builder.setNegativeButton("Close", null);
        dialog = builder.show();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }
}
