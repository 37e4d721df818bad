package adloader;

import sdk.core.content.ad.support.base.AdRequestParams;

/** Bidding type 6: loads like the native express bidding loader. */
public class BiddingTypeSixLoader extends BiddingLoader {

    public BiddingTypeSixLoader(AdRequestParams requestParams) {
        super(requestParams);
    }
}
