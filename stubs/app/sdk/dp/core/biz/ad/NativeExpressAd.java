// Part of the ByteDance DP content SDK stand-in (renamed internals), which can't be had: a draw ad that the draw list
// loader loaded (an openvk ad): its texts, its view, its video (played by the app's player), and the callbacks of its
// show and clicks (a tap on a container view is a click, on a button view a button click), video and end.
package app.sdk.dp.core.biz.ad;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.bykv.vk.openvk.TTVfObject;

import java.util.List;
import java.util.Map;

import app.sdk.dp.core.biz.adapter.LoaderAd;

public class NativeExpressAd {
    public interface ExpressAdCallback {
        void onAdShow(NativeExpressAd ad);

        void onAdClick(View view, NativeExpressAd ad);

        void onAdButtonClick(View view, NativeExpressAd ad);
    }

    public interface ToggleCallback {
        void onVideoPlayStart(NativeExpressAd ad);

        void onVideoProgress(int progress, int total);

        void onVideoEnd(NativeExpressAd ad);

        void onVideoPrepared(NativeExpressAd ad);

        void onVideoPause(NativeExpressAd ad);

        void onVideoComplete(NativeExpressAd ad);

        void onVideoTick(long currentTime, long totalTime);
    }

    public interface AdCompleteListener {
        void onFinish();

        void onCancel();
    }

    /** What the ad tells the activity it is bound to. */
    public interface ActivityCallback {
    }

    public interface DislikeCallback {
        void onSelected(int position, String value);
    }

    public final TTVfObject ad;
    public final LoaderAd videoInfo;
    public final String requestId;
    public ToggleCallback videoListener;
    public AdCompleteListener finishCallback;
    public ExpressAdCallback callback;
    private View view;
    public Activity activity;

    public NativeExpressAd(TTVfObject ad, LoaderAd videoInfo, String requestId) {
        this.ad = ad;
        this.videoInfo = videoInfo;
        this.requestId = requestId;
    }

    public String getTitle() {
        return "Ad (openvk stand-in)";
    }

    public String getDescription() {
        return String.valueOf(ad.slot.codeId);
    }

    public String getButtonText() {
        return "View";
    }

    public String getAvatarUrl() {
        return null;
    }

    public String getCoverUrl() {
        return null;
    }

    public Bitmap getLogo() {
        return null;
    }

    public long getVideoDuration() {
        return 0;
    }

    public Object getVideoInfo() {
        return videoInfo;
    }

    public String getRequestId() {
        return requestId;
    }

    public Map<String, Object> getExtras() {
        return null;
    }

    public View getAdView() {
        if (view == null) view = ad.getExpressVfView();
        return view;
    }

    public View getView() {
        return getAdView();
    }

    public void registerViews(ViewGroup container, List<View> containerViews, List<View> clickViews, ExpressAdCallback callback) {
        this.callback = callback;
        for (View v : containerViews) v.setOnClickListener(c -> callback.onAdClick(c, this));
        for (View v : clickViews) v.setOnClickListener(c -> callback.onAdButtonClick(c, this));
        callback.onAdShow(this);
    }

    /** The express ad's own view: shown at once, a tap on it a click. */
    public void setListener(ExpressAdCallback callback) {
        this.callback = callback;
        getAdView().setOnClickListener(c -> callback.onAdClick(c, this));
        callback.onAdShow(this);
    }

    public void setVideoListener(ToggleCallback listener) {
        videoListener = listener;
    }

    public void setFinishCallback(AdCompleteListener listener) {
        finishCallback = listener;
    }

    /** The activity its dialogs show over. */
    public void bindActivity(Activity activity, ActivityCallback callback) {
        this.activity = activity;
    }

    public void showDislike(Activity activity, DislikeCallback dislike) {
        new AlertDialog.Builder(activity).setItems(new String[]{"Not interested"},
                (d, which) -> dislike.onSelected(which, "Not interested")).show();
    }

    public void release() {
        callback = null;
        videoListener = null;
        finishCallback = null;
    }
}
