/*
 * Click handler that saves the input field's current text through HotWidgetProvider, asks
 * HotWidgetUpdater to refresh the widget, and closes the activity.
 */
package app.news.hot.input;

import android.view.View;

import com.vellafen.apiimpl.news.appwidget.hot.HotWidgetProvider;
import com.vellafen.apiimpl.news.ui.hot.HotInputActivity;

import app.ui.binding.HotInputFragmentBinding;
import app.news.widget.HotWidgetUpdater;

/**
 * 保存输入
 */
public final class SaveTextClickListener implements View.OnClickListener {
    public final HotInputActivity activity;

    public SaveTextClickListener(HotInputActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        HotInputActivity hotInput = this.activity;
        int companion = HotInputActivity.companion;
        // Unlike ConfirmFinishClickListener, this path skips submitInput, so the raw text is saved
        // and the activity closes every time.
        String text = ((HotInputFragmentBinding) hotInput.getBinding()).inputEditText.getText().toString();
        HotWidgetProvider.Companion.saveText(text);
        HotWidgetUpdater.INSTANCE.update();
        hotInput.finish();
    }
}
