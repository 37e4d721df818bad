/*
 * Click handler that shows a DrawVideoAdHolder's small card and button layouts, hides its big card
 * and turns on the shared layout's marquee. It sets bigCardShown to true on every click.
 */
package draw.ad.holder;

import android.view.View;

import app.sdk.dp.core.biz.draw.DrawVideoAdHolder;

public class VideoControlClickListener implements View.OnClickListener {
    public final DrawVideoAdHolder holder;

    public VideoControlClickListener(DrawVideoAdHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        holder.bigCardShown = true;
        holder.smallCardLayout.setVisibility(View.VISIBLE);
        holder.smallBtnLayout.setVisibility(View.VISIBLE);
        holder.bigCardLayout.setVisibility(View.GONE);
        holder.commLayout.setMarqueeVisible(true);
    }
}
