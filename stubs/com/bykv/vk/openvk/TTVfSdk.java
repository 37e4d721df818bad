// Stand-in for the openvk ad SDK (ByteDance), which can't be had: its manager makes the ad clients and bidding tokens.
package com.bykv.vk.openvk;

import android.content.Context;

public class TTVfSdk {
    public static class VfManager {
        public TTVfNative createVfNative(Context context) {
            return new TTVfNative(context);
        }

        /** A token naming what the slot asks for. */
        public String getBiddingToken(VfSlot slot, boolean express, int type) {
            return slot.codeId + ":" + type + ":" + slot.adCount;
        }
    }

    private static final VfManager manager = new VfManager();

    public static VfManager getVfManager() {
        return manager;
    }
}
