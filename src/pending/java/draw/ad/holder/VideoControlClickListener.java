package draw.ad.holder;

import android.view.View;

/**
 * Expands the ad controls: shows the expand and close views, hides the hint and shows the marquee.
 */
public class VideoControlClickListener implements View.OnClickListener {
    public final DrawVideoAdHolder holder;

    public VideoControlClickListener(DrawVideoAdHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        holder.expanded = true;
        holder.expandView.setVisibility(View.VISIBLE);
        holder.closeView.setVisibility(View.VISIBLE);
        holder.hintView.setVisibility(View.GONE);
        holder.marqueeView.setMarqueeVisible(true);
    }
}
