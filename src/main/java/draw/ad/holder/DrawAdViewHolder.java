/*
 * Runs one ad item of the draw list. initViews looks up the ad frame and the shared layout, so it
 * must run before bind. bind registers the visibility listener and sets up the shared layout. On
 * the first bind it requests an ad through ListenerRegistry with an AdLoadCallback; when
 * adController is already held, it renders that ad into the frame. unbind undoes this: it drops
 * the listener, empties the frame, releases the ad and resets the layout. detachAdView and
 * restoreAdView take the ad's inner EmptyView out of its parent and put it back, keeping both
 * views in adView and parentContainer.
 */
package draw.ad.holder;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.view.DPDrawAdCommLayout;

import java.util.Map;

import app.sdk.dp.core.biz.draw.DrawLayoutHelper;

import dpsdk.core.internal.module.widget.ad.AdLoadRequest;
import sdk.core.content.ad.support.base.AdRequestParams;
import sdk.core.content.ad.support.base.ListenerRegistry;
import app.sdk.dp.core.biz.ad.NativeExpressAd;
import app.sdk.dp.core.biz.bus.AdStateEvent;
import app.sdk.dp.core.biz.bus.AdStateRegistry;
import app.sdk.dp.core.biz.bus.AdStateListener;
import app.sdk.dp.core.biz.event.AdStateChangedEvent;
import app.video.model.VideoCardData;

public class DrawAdViewHolder extends DrawHolder {

    /**
     * Passed with drawParams.mBottomOffset to DrawLayoutHelper.calcBottomOffset on each bind.
     */
    public int layoutType;

    public FrameLayout adContainer;
    public View contentView;
    /**
     * Set by detachAdView to the view found by findEmptyView; restoreAdView adds it back to
     * parentContainer.
     */
    public View adView;
    public int position;
    public AdRequestParams adRequest;
    public NativeExpressAd adController;
    public DrawItemAdapter.DrawItemListener clickListener;
    /**
     * bind and initViews set this to false; unbind sets it to true.
     */
    public boolean released = false;
    public VideoCardData currentItem;
    public ViewGroup parentContainer;
    /**
     * In this class it is only ever reset, to false, by renderAdContent.
     */
    public boolean needsRebind;
    public DPWidgetDrawParams drawParams;
    public DPDrawAdCommLayout commLayout;

    /**
     * Reacts only to AdStateChangedEvent whose itemIndex equals this holder's current position, so
     * holders at other positions ignore the event. Any exception is swallowed.
     */
    public AdStateListener visibilityListener = new AdStateListener() {
        @Override
        public void onStateChanged(AdStateEvent event) {
            try {
                if (event instanceof AdStateChangedEvent) {
                    AdStateChangedEvent visibilityEvent = (AdStateChangedEvent) event;
                    if (position == visibilityEvent.itemIndex) {
                        // INVISIBLE keeps the frame's layout space. For example, hidden=true gives
                        // INVISIBLE and hidden=false gives VISIBLE.
                        adContainer.setVisibility(visibilityEvent.hidden ? View.INVISIBLE : View.VISIBLE);
                    }
                }
            } catch (Throwable ignored) {
            }
        }
    };

    public DrawAdViewHolder(int layoutType, AdRequestParams adRequest,
                            DrawItemAdapter.DrawItemListener clickListener,
                            DPWidgetDrawParams drawParams) {
        this.layoutType = layoutType;
        this.adRequest = adRequest;
        this.clickListener = clickListener;
        this.drawParams = drawParams;
    }

    @Override
    public Object getLayoutId() {
        return R.layout.ttdp_item_draw_video_ad;
    }

    @Override
    public void bind(boolean reLayout, Object item, int position, View view) {
        // A non-VideoCardData item throws ClassCastException here, before any state changes.
        VideoCardData card = (VideoCardData) item;
        this.position = position;
        this.currentItem = card;
        this.released = false;

        // Registered on each bind and removed in unbind, which keeps the listener active only
        // while bound.
        AdStateRegistry.getInstance().register(visibilityListener);
        commLayout.setClickDrawListener(clickListener);
        commLayout.o00O0oO(DrawLayoutHelper.calcBottomOffset(layoutType, drawParams.mBottomOffset));
        commLayout.O000();

        // Undoes any earlier INVISIBLE set by the visibility listener for a reused holder.
        adContainer.setVisibility(View.VISIBLE);
        // A held controller means an ad was already loaded, so it is only rendered. Otherwise an
        // ad is requested by the card's adId. unbind nulls the controller, so a rebind after
        // unbind loads again.
        if (adController == null) {
            AdLoadRequest loadRequest = new AdLoadRequest();
            loadRequest.adId = currentItem.adId;
            ListenerRegistry.getInstance().loadAd(adRequest, loadRequest, new AdLoadCallback(this));
        } else {
            renderAdContent();
        }
    }

    @Override
    public void unbind() {
        released = true;

        AdStateRegistry dispatcher = AdStateRegistry.getInstance();
        try {
            // Removes straight from the registry's listener collection; any failure is ignored, so
            // unbind carries on.
            dispatcher.listeners.remove(visibilityListener);
        } catch (Throwable ignored) {
        }
        if (adContainer != null) {
            adContainer.removeAllViews();
        }

        if (adController != null) {
            // Released and nulled so the next bind requests a fresh ad rather than reusing this
            // one.
            adController.release();
            adController = null;
        }

        if (commLayout != null) {
            commLayout.OooOoOO();
        }
    }

    @Override
    public void initViews(Object item, int position, View view) {
        VideoCardData card = (VideoCardData) item;
        this.position = position;
        this.currentItem = card;
        this.released = false;

        // bind and renderAdContent use these views, so this lookup has to happen first.
        adContainer = view.findViewById(R.id.ttdp_draw_item_ad_frame);
        commLayout = view.findViewById(R.id.ttdp_draw_item_ad_comm_layout);
    }

    @Override
    public void showDislike(Activity activity, NativeExpressAd.DislikeCallback callback) {
        if (adController != null) {
            adController.showDislike(activity, callback);
        }
    }

    @Override
    public void restoreAdView() {
        try {
            // Removing first lets the view be added even if it is still attached. When it is, the
            // view ends up last among parentContainer's children.
            if (parentContainer != null && adView != null) {
                parentContainer.removeView(adView);
                parentContainer.addView(adView);
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * Depth-first search, in child order, for the first view whose class simple name is exactly
     * "EmptyView". It returns null for a non-ViewGroup or a null argument. For example, for frame
     * → A → EmptyView it returns that EmptyView.
     */
    public final View findEmptyView(View parent) {
        if (parent instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) parent;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View child = viewGroup.getChildAt(i);
                if ("EmptyView".equals(child.getClass().getSimpleName())) {
                    return child;
                } else {
                    View found = findEmptyView(child);
                    if (found != null) {
                        return found;
                    }
                }
            }
        }
        return null;
    }

    public final void renderAdContent() {
        // Clears the frame first so that only the current ad's view is ever shown.
        adContainer.removeAllViews();
        needsRebind = false;
        if (adController != null) {
            Map<String, Object> extras = adController.getExtras();
            // A new listener is attached on each render so that it carries the current position
            // and the ad's extras.
            adController.setListener(new AdListenerImpl(this, this.position, adController, extras));
        }
        this.contentView = adController.getView();
        // A null view leaves the frame empty.
        if (contentView != null) {
            adContainer.addView(contentView);
        }
    }

    @Override
    public void detachAdView() {
        if (adController != null) {

            try {
                // The search starts at the rendered content view; if nothing matches, detaching is
                // skipped.
                adView = findEmptyView(contentView);
                if(adView==null)return;
                ViewParent parent = adView.getParent();
                if (parent instanceof ViewGroup) {
                    // If the parent is not a ViewGroup, parentContainer keeps its previous value.
                    parentContainer = (ViewGroup) parent;
                }
                if (parentContainer != null && adView != null) {
                    parentContainer.removeView(adView);
                }
            } catch (Throwable ignored) {
            }


        }
    }
}
