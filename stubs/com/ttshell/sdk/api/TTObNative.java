// Stand-in for the ttshell ad SDK (ByteDance), which can't be had: loads the asked number of plain ads (views saying they are ads) for a slot and hands them to the listener;
// the slots asked for are kept in requests.
package com.ttshell.sdk.api;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ttshell.sdk.api.model.TTObSlot;

import java.util.ArrayList;
import java.util.List;

public class TTObNative {
    public interface NativeExpressObListener {
        default void onNativeExpressObLoad(List<View> ads) {
        }
    }

    public interface FeedObListener {
        default void onFeedObLoad(List<View> ads) {
        }
    }

    public interface RewardVideoObListener {
        default void onRewardVideoObLoad(View ad) {
        }
    }

    public final List<TTObSlot> requests = new ArrayList<>();
    public final List<View> loaded = new ArrayList<>();
    private final Context context;

    public TTObNative(Context context) {
        this.context = context;
    }

    private List<View> load(TTObSlot slot) {
        requests.add(slot);
        List<View> ads = new ArrayList<>();
        for (int i = 0; i < slot.obCount; i++) {
            TextView view = new TextView(context);
            view.setText("Ad (ttshell stand-in): " + slot.codeId);
            ads.add(view);
            loaded.add(view);
        }
        return ads;
    }

    public void loadExpressDrawFeedOb(TTObSlot slot, NativeExpressObListener listener) {
        listener.onNativeExpressObLoad(load(slot));
    }

    public void loadNativeExpressOb(TTObSlot slot, NativeExpressObListener listener) {
        listener.onNativeExpressObLoad(load(slot));
    }

    public void loadFeedOb(TTObSlot slot, FeedObListener listener) {
        listener.onFeedObLoad(load(slot));
    }

    public void loadRewardVideoOb(TTObSlot slot, RewardVideoObListener listener) {
        listener.onRewardVideoObLoad(load(slot).get(0));
    }
}
