// Part of the ad mediation SDK stand-in (its channel adapters' base, renamed), which can't be had: the base of a channel's loaded ad; a channel overrides what its ad kind has.
package ads.mediation.sdk.core.channel.base;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.util.Map;

public abstract class BaseAdAdapter implements NativeExpressAd {
    public void setListener(AdInteractionListener listener) {
    }

    public void setVideoListener(VideoAdCallback callback) {
    }

    public View getAdView() {
        return null;
    }

    public long getCreateTime() {
        return 0;
    }

    public abstract String getAdId();

    public Map<String, Object> getAdInfo() {
        return null;
    }

    public Map<String, Object> getExtraInfo() {
        return null;
    }

    public void show(Context context) {
    }

    public void destroyAd() {
    }

    public void showDislikeDialog(Activity activity, DislikeCallback callback) {
    }

    public void bindDislikeCallback(Activity activity, DislikeCallback callback) {
    }
}
