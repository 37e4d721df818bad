// Part of the ByteDance DP content SDK stand-in (its draw ads, renamed), which can't be had: a tap on an ad's player pauses it (showing
// the play button) or plays it.
package app.sdk.dp.core.biz.draw;

import android.view.View;

import app.sdk.dp.core.biz.ad.NativeExpressAd;

public class PlayerClickListener implements View.OnClickListener {
    public final DrawVideoAdHolder holder;
    public final NativeExpressAd ad;

    public PlayerClickListener(DrawVideoAdHolder holder, NativeExpressAd ad) {
        this.holder = holder;
        this.ad = ad;
    }

    @Override
    public void onClick(View v) {
        if (holder.playerView.ooOoOo()) {
            holder.playerView.o0ooooO0();
            holder.playButton.setVisibility(View.VISIBLE);
        } else {
            holder.playVideo();
        }
    }
}
