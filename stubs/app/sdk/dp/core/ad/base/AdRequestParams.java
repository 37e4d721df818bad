// Part of the ByteDance DP content SDK stand-in (its ad internals, renamed), which can't be had: what an ad load asks for.
package app.sdk.dp.core.ad.base;

public class AdRequestParams {
    public String codeId;
    public int width;
    public int height;
    public int count = 1;
}
