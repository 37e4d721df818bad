/*
 * Chooses which ad loader to build from a bidding flag and an integer type, passing the request
 * parameters to the chosen loader's constructor.
 */
package adloader;

import com.bytedance.sdk.dp.IDPAdListener;

import sdk.core.content.ad.support.base.AdRequestParams;
import sdk.core.content.ad.support.base.ByteStringDecoder;
import sdk.core.content.ad.support.base.Checks;

public class AdLoaderFactory implements ByteStringDecoder {

    @Override
    public Checks createLoader(boolean isBidding, int type, AdRequestParams requestParams, IDPAdListener adListener) {
        // Non-bidding requests accept types 1 to 5, and each type maps to its own loader class.
        if (!isBidding) {
            if (type == 1) {
                return new ExpressDrawLoader(requestParams);
            } else if (type == 2) {
                return new DelayControlViewModel(requestParams);
            } else if (type == 3) {
                return new RetryClickListener(requestParams);
            } else if (type == 4) {
                return new DrawVfListLoader(requestParams);
            } else if (type == 5) {
                return new ToggleCallback(requestParams);
            }
        } else {
            // Bidding requests accept only types 1, 2, 4 and 6, so createLoader(true, 3, ...)
            // falls through to null.
            if (type == 1) {
                return new BiddingExpressDrawLoader(requestParams);
            } else if (type == 4) {
                return new BiddingDrawVfListLoader(requestParams);
            } else if (type == 2) {
                return new BiddingLoader(requestParams);
            } else if (type == 6) {
                return new BiddingTypeSixLoader(requestParams);
            }
        }
        // Any unmatched type yields null, so callers must check the result.
        return null;
    }
}
