// Part of the ByteDance DP content SDK stand-in (its draw ads, renamed), which can't be had: a tap on an ad's end card is a click on the ad.
package app.sdk.dp.core.biz.draw;

import android.view.View;

import app.sdk.dp.core.biz.ad.NativeExpressAd;

public class CardClickListener implements View.OnClickListener {
    public final DrawVideoAdHolder holder;
    public final NativeExpressAd ad;
    public final int position;

    public CardClickListener(DrawVideoAdHolder holder, NativeExpressAd ad, int position) {
        this.holder = holder;
        this.ad = ad;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (ad.callback != null) ad.callback.onAdClick(v, ad);
    }
}
