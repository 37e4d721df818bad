// Stand-in for the Pangle ad SDK (ByteDance openadsdk), which can't be had: a loaded reward video; showing it opens a plain dialog saying it is an ad.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.AlertDialog;

import java.util.HashMap;
import java.util.Map;

public class TTRewardVideoAd {
    public final AdSlot slot;

    public TTRewardVideoAd(AdSlot slot) {
        this.slot = slot;
    }

    public void showRewardVideoAd(Activity activity) {
        new AlertDialog.Builder(activity).setMessage("Reward video ad (Pangle stand-in): " + slot.codeId).show();
    }

    public Map<String, Object> getMediaExtraInfo() {
        Map<String, Object> info = new HashMap<>();
        info.put("code_id", slot.codeId);
        return info;
    }
}
