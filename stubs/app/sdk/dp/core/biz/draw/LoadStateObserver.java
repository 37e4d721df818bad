// Part of the ByteDance DP content SDK stand-in (its draw ads, renamed), which can't be had: the countdown after an ad's video ends: when
// it runs out, mode 2 clicks the end card and other modes start the next step; pause keeps what is left for resume.
package app.sdk.dp.core.biz.draw;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public class LoadStateObserver {
    public interface Callback {
        void onOverlayClick();

        void onAutoStart();
    }

    public Callback callback;
    public long remaining;
    private int mode;
    private long endsAt;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable end = () -> {
        remaining = 0;
        if (callback == null) return;
        if (mode == 2) callback.onOverlayClick();
        else callback.onAutoStart();
    };

    public void start(Callback callback, int mode, int delay) {
        this.callback = callback;
        this.mode = mode;
        remaining = delay;
        resume();
    }

    public void pause() {
        if (handler.hasCallbacks(end)) remaining = Math.max(0, endsAt - SystemClock.uptimeMillis());
        handler.removeCallbacks(end);
    }

    public void resume() {
        handler.removeCallbacks(end);
        if (remaining > 0 && callback != null) {
            endsAt = SystemClock.uptimeMillis() + remaining;
            handler.postDelayed(end, remaining);
        }
    }

    public void reset() {
        handler.removeCallbacks(end);
        remaining = 0;
    }
}
