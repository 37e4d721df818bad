/*
 * Focuses the hot-input text field and opens the soft keyboard for it. It looks up a system
 * service through the application, casts it to InputMethodManager, makes the field focusable and
 * requests focus. It then asks for the keyboard twice, once through showSoftInput and once through
 * a forced toggle.
 */
package app.news.hot.input;

import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.vellafen.apiimpl.news.ui.hot.HotInputActivity;

import app.guard.strings.codec.impl.TextDecoder;
import app.ui.base.BaseActivity;
import app.storage.AppHolder;
import app.storage.KeyboardResultReceiver;
import app.ui.binding.HotInputFragmentBinding;

import ooO0OoOo.oOO00oO0.O00000O_2;

/**
 * 显示软键盘
 */
public final class ShowKeyboardRunnable implements Runnable {
    public final HotInputActivity activity;

    public ShowKeyboardRunnable(HotInputActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        BaseActivity baseActivity = this.activity;
        int companion = HotInputActivity.companion;
        View inputView = ((HotInputFragmentBinding) baseActivity.getBinding()).inputEditText;
        Object systemService = AppHolder.INSTANCE.getApplication()
                .getSystemService(O00000O_2.o0O0oOo0(new byte[]{}, 180));
        // A missing service fails at once with a NullPointerException instead of failing later at
        // the cast.
        if (systemService == null) {
            throw new NullPointerException(TextDecoder.decode(new byte[]{}, 84));
        } else {
            InputMethodManager manager = (InputMethodManager) systemService;
            // Focus is enabled and requested before showSoftInput, because showSoftInput acts only
            // on a view that has focus.
            inputView.setFocusable(true);
            inputView.setFocusableInTouchMode(true);
            inputView.requestFocus();
            // A no-argument Handler binds to the current thread's Looper, so run must execute on a
            // thread that has one, such as the main thread.
            Handler handler = new Handler();
            manager.showSoftInput(inputView, 0, new KeyboardResultReceiver(handler));
            // Flags 2 and 1 are SHOW_FORCED and HIDE_IMPLICIT_ONLY.
            manager.toggleSoftInput(2, 1);
        }
    }
}
