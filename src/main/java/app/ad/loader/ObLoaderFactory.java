/*
 * Maps an ad type code to its loader; the feed and adListener arguments are not used.
 */
package app.ad.loader;

import com.bytedance.sdk.dp.IDPAdListener;

import app.sdk.dp.core.ad.base.AdRequestParams;
import app.sdk.dp.core.ad.base.Checks;
import app.sdk.dp.core.ad.base.LoaderFactory;

public class ObLoaderFactory implements LoaderFactory {

    @Override
    public Checks create(boolean feed, int adType, AdRequestParams params, IDPAdListener adListener) {
        // Types 1, 2, 3 and 5 give the draw-feed express, express, feed and reward video loaders;
        // any other type, including 4, yields null.
        if (adType == 1) {
            return new ExpressDrawFeedLoader(params);
        }
        if (adType == 2) {
            return new ExpressObLoader(params);
        }
        if (adType == 3) {
            return new FeedObLoader(params);
        }
        if (adType == 5) {
            return new RewardVideoLoader(params);
        }
        return null;
    }
}
