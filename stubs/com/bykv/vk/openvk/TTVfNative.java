// Stand-in for the openvk ad SDK (ByteDance), which can't be had: loads the asked number of plain ads for a slot
// and hands them to the listener; the slots asked for are kept in requests.
package com.bykv.vk.openvk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class TTVfNative {
    public interface NtExpressVfListener {
        default void onError(int code, String msg) {
        }

        default void onNtExpressVnLoad(List<TTVfObject> ads) {
        }
    }

    public interface DrawVfListListener {
        default void onError(int code, String msg) {
        }

        default void onDrawFeedListLoad(List<TTVfObject> ads) {
        }
    }

    public final List<VfSlot> requests = new ArrayList<>();
    public final List<TTVfObject> loaded = new ArrayList<>();
    private final Context context;

    public TTVfNative(Context context) {
        this.context = context;
    }

    private List<TTVfObject> load(VfSlot slot) {
        requests.add(slot);
        List<TTVfObject> ads = new ArrayList<>();
        for (int i = 0; i < slot.adCount; i++) {
            ads.add(new TTVfObject(context, slot));
        }
        loaded.addAll(ads);
        return ads;
    }

    public void loadNtExpressVn(VfSlot slot, NtExpressVfListener listener) {
        listener.onNtExpressVnLoad(load(slot));
    }

    public void loadExpressDrawVf(VfSlot slot, NtExpressVfListener listener) {
        listener.onNtExpressVnLoad(load(slot));
    }

    public void loadVfList(VfSlot slot, NtExpressVfListener listener) {
        listener.onNtExpressVnLoad(load(slot));
    }

    public void loadRewardVideoVf(VfSlot slot, NtExpressVfListener listener) {
        listener.onNtExpressVnLoad(load(slot));
    }

    public void loadDrawVfList(VfSlot slot, DrawVfListListener listener) {
        listener.onDrawFeedListLoad(load(slot));
    }
}
