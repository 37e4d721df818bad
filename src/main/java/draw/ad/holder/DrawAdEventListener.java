/*
 * Turns playback callbacks from a native express ad into changes on its DrawVideoAdHolder: cover
 * visibility, the ad bar, progress UI and the completed, pendingStart and finishCount flags. Each
 * callback also forwards to the controller reached through the holder's videoCallback, which every
 * branch casts to DrawVideoCallback. Cover changes are gated on this position being the current
 * page, so an off-screen item updates its flags but not its cover. onVideoPrepared sets
 * pendingStart, so that the next start on the current page hides the cover.
 */
package draw.ad.holder;

import android.view.View;

import com.bytedance.sdk.dp.core.view.DPDrawAdCommLayout;

import app.sdk.dp.core.biz.ad.NativeExpressAd;
import app.sdk.dp.core.biz.draw.DrawVideoAdHolder;

public class DrawAdEventListener implements NativeExpressAd.ToggleCallback {

    public final DrawVideoAdHolder host;
    public final int position;

    public DrawAdEventListener(DrawVideoAdHolder host, int position) {
        this.host = host;
        this.position = position;
    }

    @Override
    public void onVideoPlayStart(NativeExpressAd ad) {
        host.playerView.o0ooooO0();
        if (host.adData != null) {
            host.showAdBar(host.adData);
        }
        // itemListener must be a DrawVideoCallback, or every cast here fails. Cover
        // changes apply only while the fragment's current page is this position.
        if (host.videoCallback != null
                && ((DrawVideoCallback) host.videoCallback).host.currentPosition == position) {
            // The first start after preparation hides the cover and clears the flag, and any later
            // start shows the cover again.
            if (host.pendingStart) {
                DrawVideoAdHolder.hideCover(host);
                host.pendingStart = false;
            }
            else
                DrawVideoAdHolder.showCover(host);
        }
        if (host.videoCallback != null
                && ((DrawVideoCallback) host.videoCallback).host.controller != null) {
            ((DrawVideoCallback) host.videoCallback).host.controller.onPlayStart();
        }
    }

    @Override
    public void onVideoProgress(int progress, int total) {
        if (host.videoCallback != null
                && ((DrawVideoCallback) host.videoCallback).host.controller != null) {
            ((DrawVideoCallback) host.videoCallback).host.controller.onProgress();
        }
    }

    @Override
    public void onVideoEnd(NativeExpressAd ad) {
    }

    @Override
    public void onVideoPrepared(NativeExpressAd ad) {
        // This marks the next start as the first one after preparation. The flag is cleared again
        // when the holder has already completed, because no playback is started in that case.
        host.pendingStart = true;
        DPDrawAdCommLayout adLayout = host.commLayout;
        if (adLayout != null) {
            adLayout.OooOoOO();
            host.bindMusicAvatar(ad);
        }
        if (!host.completed) {
            host.playVideo();
        } else {
            host.pendingStart = false;
        }
        if (host.videoCallback != null
                && ((DrawVideoCallback) host.videoCallback).host.controller != null) {
            ((DrawVideoCallback) host.videoCallback).host.controller.onPrepared();
        }
    }

    @Override
    public void onVideoPause(NativeExpressAd ad) {
        // A pause counts as a completion. completed stops playVideo in a later onVideoPrepared,
        // and finishCount is shared with the finish and refresh callbacks, which also increment
        // it. For example, a pause after one onFinish brings the count to 2 and triggers the reset
        // below.
        host.completed = true;
        host.finishCount++;
        // After the second completion the ad layout is reset and hidden
        if (host.finishCount >= 2) {
            host.finishCount = 0;
            host.resetFlags();
            host.commLayout.setVisibility(View.GONE);
        }
        if (host.videoCallback != null
                && ((DrawVideoCallback) host.videoCallback).host.currentPosition == position) {
            DrawVideoAdHolder.resetCover(host);
        }
        if (host.videoCallback != null
                && ((DrawVideoCallback) host.videoCallback).host.controller != null) {
            ((DrawVideoCallback) host.videoCallback).host.controller.onPause();
        }
    }

    @Override
    public void onVideoComplete(NativeExpressAd ad) {
        host.playerView.o0ooooO0();
        if (host.videoCallback != null
                && ((DrawVideoCallback) host.videoCallback).host.currentPosition == position) {
            DrawVideoAdHolder.showCover(host);
        }
        // onAdFinished gets the holder's itemData whether or not this item is the current page.
        if (host.videoCallback != null) {
            ((DrawVideoCallback) host.videoCallback).onAdFinished(host.itemData);
        }
        if (host.videoCallback != null
                && ((DrawVideoCallback) host.videoCallback).host.controller != null) {
            ((DrawVideoCallback) host.videoCallback).host.controller.onComplete();
        }
    }

    @Override
    public void onVideoTick(long currentTime, long totalTime) {
        DrawVideoAdHolder.updateProgressUi(host, currentTime, totalTime);
    }
}
