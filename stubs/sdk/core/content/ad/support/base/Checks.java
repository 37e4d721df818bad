// Part of the ByteDance DP content SDK stand-in (its ad internals, renamed), which can't be had: an ad network's loader for one request.
package sdk.core.content.ad.support.base;

public abstract class Checks {
    public interface Callback {
        void onFail(int code, String msg);
    }

    public final AdRequestParams params;

    public Checks(AdRequestParams params) {
        this.params = params;
    }

    public abstract void loadAd();

    public String getBiddingToken() {
        return null;
    }

    public void loadBidAd(WeightedList weightedList, Callback callback) {
    }

    public void release() {
    }
}
