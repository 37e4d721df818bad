// Part of the ad mediation SDK stand-in (its channel adapters' base, renamed), which can't be had: what a channel's load asks for.
package app.sdk.ads.adapter.bytedance.model;

public class AdRequestParams {
    public String codeId;
    public int count = 1;
    public int expressWidth;
    public int expressHeight;
}
