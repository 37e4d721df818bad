/*
 * Click handler that submits the hot-input activity's text and closes the activity only when the
 * submission succeeds.
 */
package app.news.hot.input;

import android.view.View;

import com.vellafen.apiimpl.news.ui.hot.HotInputActivity;

/**
 * 确定提交并关闭
 */
public final class ConfirmFinishClickListener implements View.OnClickListener {
    public final HotInputActivity activity;

    public ConfirmFinishClickListener(HotInputActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        HotInputActivity hotInput = this.activity;
        int companion = HotInputActivity.companion;
        // A false result from submitInput keeps the activity open, so the user can correct the
        // input.
        if (hotInput.submitInput()) {
            hotInput.finish();
        }

    }
}
