// Stand-in for the ByteDance DP content SDK's player view (the SDK can't be had): plays its source's URL through the
// platform MediaPlayer and reports to its VideoListener. oO000oO0 prepares, o0OoOo0o plays (preparing first if need
// be), o0ooooO0 and oo0ooo00 pause, ooOoOo tells whether it plays, o0O0o0Oo and O000 release.
package com.bytedance.sdk.dp.core.vod;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.Map;

import app.sdk.dp.core.player.listener.VideoListener;

public class DPPlayerView extends FrameLayout {
    /** The video's source. */
    public static class Source {
        public String url;

        public void O000(String url, Map extra) {
            this.url = url;
        }
    }

    public final Source oo0ooo00 = new Source();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayer player;
    private VideoListener listener;
    private boolean looping, prepared, startWhenReady;
    private final Runnable progress = new Runnable() {
        @Override
        public void run() {
            if (ooOoOo()) {
                if (listener != null) listener.onProgress(player.getCurrentPosition());
                handler.postDelayed(this, 500);
            }
        }
    };

    public DPPlayerView(Context context) {
        super(context);
    }

    public DPPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoListener(VideoListener listener) {
        this.listener = listener;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
        if (player != null) player.setLooping(looping);
    }

    public void oO000oO0() {
        if (player != null || oo0ooo00.url == null) return;
        player = new MediaPlayer();
        player.setLooping(looping);
        player.setOnPreparedListener(mp -> {
            prepared = true;
            if (startWhenReady) start();
            if (listener != null) listener.onReady();
        });
        player.setOnCompletionListener(mp -> {
            if (listener != null) listener.onFinish();
        });
        player.setOnErrorListener((mp, what, extra) -> {
            error(what, "what " + what + " extra " + extra, null);
            return true;
        });
        try {
            player.setDataSource(oo0ooo00.url);
            player.prepareAsync();
        } catch (Exception e) {
            error(-1, String.valueOf(e.getMessage()), e);
        }
    }

    private void error(int code, String message, Throwable t) {
        o0O0o0Oo();
        if (listener != null) listener.onError(code, message, t);
    }

    private void start() {
        player.start();
        if (listener != null) listener.onRenderStart();
        handler.post(progress);
    }

    public void o0OoOo0o() {
        oO000oO0();
        if (player == null) return;
        if (!prepared) {
            startWhenReady = true;
        } else if (!player.isPlaying()) {
            start();
            if (listener != null) listener.onSwitchState(-41, 0);
        }
    }

    public void o0ooooO0() {
        startWhenReady = false;
        if (ooOoOo()) {
            player.pause();
            if (listener != null) listener.onSwitchState(-42, 0);
        }
    }

    public void oo0ooo00() {
        o0ooooO0();
    }

    public boolean ooOoOo() {
        return player != null && prepared && player.isPlaying();
    }

    public void o0O0o0Oo() {
        handler.removeCallbacks(progress);
        if (player != null) player.release();
        player = null;
        prepared = startWhenReady = false;
    }

    public void O000() {
        o0O0o0Oo();
    }
}
