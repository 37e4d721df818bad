// Part of the ByteDance DP content SDK stand-in (its ad internals, renamed), which can't be had: the factory that makes an ad network's loader for a load (by ad type).
package app.sdk.dp.core.ad.base;

import com.bytedance.sdk.dp.IDPAdListener;

public interface LoaderFactory {
    Checks create(boolean feed, int adType, AdRequestParams params, IDPAdListener adListener);
}
