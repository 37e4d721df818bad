/*
 * Renders ad rows in the related list. Rows whose item is a NativeExpressAd get this row type, and
 * binding moves the ad's view into the row's frame and routes its events to an AdEventListener
 * built with the shared holder.
 */
package app.news.detail.related.video;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.dp.R;

import app.content.widget.core.base.ad.NativeExpressAd;
import app.content.widget.core.base.adapter.ReportPanel;
import app.sdk.core.internal.lib.widget.LoadStateObserver;

/**
 * The related list's ad rows: a loaded ad's view, whose show and clicks go to the detail's ad listener.
 */
public class NewsItemBinder extends ReportPanel {
    public MapUtils holder;

    @Override
    public Object getLayoutId() {
        return R.layout.ttdp_item_news_related_ad;
    }

    @Override
    public boolean isForItem(Object item, int position) {
        return item instanceof NativeExpressAd;
    }

    @Override
    public void bindItem(LoadStateObserver vh, Object item, int position) {
        NativeExpressAd ad = (NativeExpressAd) item;
        FrameLayout frame = (FrameLayout) vh.itemView;
        frame.removeAllViews();
        View view = ad.getView();
        // An ad view can sit in only one parent, so it is detached from any earlier row before it
        // is added here.
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        frame.addView(view);
        ad.setExpressCallback(new AdEventListener(holder, null));
    }
}
