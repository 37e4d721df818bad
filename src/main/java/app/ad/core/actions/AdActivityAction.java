/*
 * Handles each ad record event for a single activity and its launch params. Every event is logged
 * first. While the activity is neither finishing nor destroyed, the event is forwarded to
 * AdActivity's static callback, and then the status ordinal decides what happens to the view and
 * the activity.
 */
package app.ad.core.actions;

import android.view.View;

import com.vellafen.api.biz.ad.AdActivity;

import ad.model.AdRecord;

import ad.request.state.AdRequest;

import app.ad.core.binding.AdLayoutBinding;

import app.library.model.AdCallback;

import app.log.LogHelper;

import app.storage.FragmentLogTag;

import app.util.strings.codec.impl.StringCodec;

import lib.util.StringDecoder;

public final class AdActivityAction implements AdCallback<AdRecord<AdRequest>> {

    public final AdActivity activity;
    public final AdActivity.LaunchParams request;

    public AdActivityAction(AdActivity activity, AdActivity.LaunchParams request) {
        this.activity = activity;
        this.request = request;
    }

    @Override
    public void accept(AdRecord<AdRequest> event) {
        final AdActivity activity = this.activity;
        final AdActivity.LaunchParams request = this.request;
        LogHelper.info(FragmentLogTag.INSTANCE, StringCodec.decode(new byte[]{}, 193),
                StringDecoder.decode(new byte[]{}, 75) + event, null);
        // Events that arrive after the activity starts finishing are only logged, so views and the
        // shared callback are not touched.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            // The callback is static and shared by every AdActivity. It is read once into a local
            // before the null check.
            final AdCallback<? super AdRecord<AdRequest>> callback = AdActivity.eventCallback;
            if (callback != null) {
                callback.accept(event);
            }
            // 状态序号为 3 时隐藏加载视图；为 6 或 7 时清除回调并关闭页面
            final int ordinal = event.status.ordinal();
            if (ordinal != 3) {
                if (ordinal == 6 || ordinal == 7) {
                    // Clearing the static callback stops later events from reaching it once this
                    // activity has closed.
                    AdActivity.eventCallback = null;
                    activity.finish();
                }
            } else {
                ((AdLayoutBinding) activity.getBinding()).loadingView.setVisibility(View.GONE);
                // Marks on the shared launch params that loading finished.
                request.loaded = true;
            }
        }
    }
}
