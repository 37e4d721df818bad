// Part of the ByteDance DP content SDK stand-in (its ad internals, renamed), which can't be had: the factory that makes an ad network's loader for a load (by bidding and ad type).
package sdk.core.content.ad.support.base;

import com.bytedance.sdk.dp.IDPAdListener;

public interface ByteStringDecoder {
    Checks createLoader(boolean isBidding, int type, AdRequestParams requestParams, IDPAdListener adListener);
}
