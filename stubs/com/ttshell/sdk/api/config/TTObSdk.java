// Stand-in for the ttshell ad SDK (ByteDance), which can't be had: its manager makes the ad clients.
package com.ttshell.sdk.api.config;

import android.content.Context;

import com.ttshell.sdk.api.TTObNative;

public class TTObSdk {
    public static class ObManager {
        public TTObNative createObNative(Context context) {
            return new TTObNative(context);
        }
    }

    private static final ObManager manager = new ObManager();

    public static ObManager getAdManager() {
        return manager;
    }
}
