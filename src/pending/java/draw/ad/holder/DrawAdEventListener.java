package draw.ad.holder;

import android.view.View;

import com.bytedance.sdk.dp.core.view.DPDrawAdCommLayout;

import sdk.core.ui.widget.draw.ad.NativeExpressAd;

/**
 * Passes ad video events to the holder's cover, play flags and fragment controller. The position
 * ties this listener to a single page.
 */
public class DrawAdEventListener implements NativeExpressAd.ToggleCallback {

    public final DrawVideoAdHolder host;
    public final int position;

    public DrawAdEventListener(DrawVideoAdHolder host, int position) {
        this.host = host;
        this.position = position;
    }

    @Override
    public void onVideoPlayStart(NativeExpressAd ad) {
        host.stopPlayback();
        if (host.currentAd != null) {
            host.showAd(host.currentAd);
        }
        // itemListener must be a DrawFragment.DrawVideoCallback, or every cast here fails. Cover
        // changes apply only while the fragment's current page is this position.
        if (host.itemListener != null
                && ((DrawFragment.DrawVideoCallback) host.itemListener).outer.currentPosition == position) {
            // pendingStart is set by onVideoPrepared, so the first start after a prepare hides the
            // cover and any later start shows it.
            if (host.pendingStart) {
                DrawVideoAdHolder.hideCover(host);
                host.pendingStart = false;
            }
            else
                DrawVideoAdHolder.showCover(host);
        }
        if (host.itemListener != null
                && ((DrawFragment.DrawVideoCallback) host.itemListener).outer.controller != null) {
            ((DrawFragment.DrawVideoCallback) host.itemListener).outer.controller.onPlayStart();
        }
    }

    @Override
    public void onVideoProgress(int progress, int total) {
        if (host.itemListener != null
                && ((DrawFragment.DrawVideoCallback) host.itemListener).outer.controller != null) {
            ((DrawFragment.DrawVideoCallback) host.itemListener).outer.controller.onProgress();
        }
    }

    @Override
    public void onVideoEnd(NativeExpressAd ad) {
    }

    @Override
    public void onVideoPrepared(NativeExpressAd ad) {
        // This is set before playAd so the next start can hide the cover. It is cleared again when
        // playback has already completed.
        host.pendingStart = true;
        DPDrawAdCommLayout adLayout = host.adLayout;
        if (adLayout != null) {
            adLayout.OooOoOO();
            host.attachAd(ad);
        }
        if (!host.completed) {
            host.playAd();
        } else {
            host.pendingStart = false;
        }
        if (host.itemListener != null
                && ((DrawFragment.DrawVideoCallback) host.itemListener).outer.controller != null) {
            ((DrawFragment.DrawVideoCallback) host.itemListener).outer.controller.onPrepared();
        }
    }

    @Override
    public void onVideoPause(NativeExpressAd ad) {
        host.completed = true;
        // The finish callback also increments finishCount, so both paths count toward the reset
        // below.
        host.finishCount++;
        // After the second completion the ad layout is reset and hidden
        if (host.finishCount >= 2) {
            host.finishCount = 0;
            host.resetVideo();
            host.adLayout.setVisibility(View.GONE);
        }
        if (host.itemListener != null
                && ((DrawFragment.DrawVideoCallback) host.itemListener).outer.currentPosition == position) {
            DrawVideoAdHolder.resetCover(host);
        }
        if (host.itemListener != null
                && ((DrawFragment.DrawVideoCallback) host.itemListener).outer.controller != null) {
            ((DrawFragment.DrawVideoCallback) host.itemListener).outer.controller.onPause();
        }
    }

    @Override
    public void onVideoComplete(NativeExpressAd ad) {
        host.stopPlayback();
        if (host.itemListener != null
                && ((DrawFragment.DrawVideoCallback) host.itemListener).outer.currentPosition == position) {
            DrawVideoAdHolder.showCover(host);
        }
        // onAdFinished is sent for every page, not just the current one.
        if (host.itemListener != null) {
            ((DrawFragment.DrawVideoCallback) host.itemListener).onAdFinished(host.adapterType);
        }
        if (host.itemListener != null
                && ((DrawFragment.DrawVideoCallback) host.itemListener).outer.controller != null) {
            ((DrawFragment.DrawVideoCallback) host.itemListener).outer.controller.onComplete();
        }
    }

    @Override
    public void onVideoTick(long currentTime, long totalTime) {
        DrawVideoAdHolder.updateProgress(host, currentTime, totalTime);
    }
}
