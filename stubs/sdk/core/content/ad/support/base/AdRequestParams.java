// Part of the ByteDance DP content SDK stand-in (its ad internals, renamed), which can't be had: what an ad load asks for.
package sdk.core.content.ad.support.base;

public class AdRequestParams {
    public String codeId;
    public int width;
    public int height;
    public String listenerKey;
}
