/*
 * Editor-action handler for the hot-input field: a search action submits the input and closes the
 * activity on success, and any other action is returned unhandled.
 */
package app.news.hot.input;

import android.view.KeyEvent;
import android.widget.TextView;

import com.vellafen.apiimpl.news.ui.hot.HotInputActivity;

/**
 * 键盘搜索动作事件
 */
public final class HotInputEditorListener implements TextView.OnEditorActionListener {
    public final HotInputActivity activity;

    public HotInputEditorListener(HotInputActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        HotInputActivity hotInput = this.activity;
        int companion = HotInputActivity.companion;
        boolean handled = false;
        // 3 is EditorInfo.IME_ACTION_SEARCH; the action is reported as handled even when
        // submission fails, so the editor does not fall back to its default handling.
        if (actionId == 3) {
            handled = true;
            if (hotInput.submitInput()) {
                hotInput.finish();
            }
        }

        return handled;
    }
}
