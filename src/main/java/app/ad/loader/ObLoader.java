/*
 * Base for the ad loaders: it creates the SDK native loader from the slot key at construction and
 * lets loadAd continue into the inherited Checks flow only when that loader exists.
 */
package app.ad.loader;

import com.ttshell.sdk.api.TTObNative;
import com.ttshell.sdk.api.config.TTObSdk;

import app.sdk.dp.core.ad.util.AdInfoHelper;
import app.sdk.dp.core.ad.util.AdLogger;
import app.sdk.dp.core.ad.base.AdRequestParams;
import app.sdk.dp.core.ad.base.Checks;
import app.sdk.dp.core.ad.base.WeightedList;

public abstract class ObLoader extends Checks {

    public TTObNative ttAdNative;

    public ObLoader(AdRequestParams params) {
        super(params);
        ttAdNative = TTObSdk.getAdManager().createObNative(AdInfoHelper.SLOT_KEY);
    }

    @Override
    public void loadAd() {
        // Without a native loader, the failure is logged and the inherited loading is skipped.
        if (ttAdNative == null) {
            AdLogger.error("AdLog-ObLoaderAbs", "ob ad load error: ttAdNative = null", null);
            return;
        }
        super.loadAd();
    }

    @Override
    public void onResult(WeightedList ads, Checks.LoadStateObserver observer) {
    }
}
