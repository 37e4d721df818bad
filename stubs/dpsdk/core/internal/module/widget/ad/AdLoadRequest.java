// Part of the ByteDance DP content SDK stand-in (renamed internals), which can't be had: what an ad card's load asks for.
package dpsdk.core.internal.module.widget.ad;

public class AdLoadRequest {
    public String adId;
}
