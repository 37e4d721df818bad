// Part of the ByteDance DP content SDK stand-in (its ad internals, renamed), which can't be had: an ad network's loader for one request; loadAd runs the network's load.
package app.sdk.dp.core.ad.base;

public abstract class Checks {
    public interface LoadStateObserver {
        void onLoaded(WeightedList ads);
    }

    public final AdRequestParams params;

    public Checks(AdRequestParams params) {
        this.params = params;
    }

    public void loadAd() {
        load();
    }

    public abstract void load();

    public abstract void onResult(WeightedList ads, LoadStateObserver observer);
}
