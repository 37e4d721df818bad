// Part of the ByteDance DP content SDK stand-in (its ad internals, renamed), which can't be had: holds the application context that DPSdk.init is given.
package app.sdk.dp.core.ad.util;

import android.content.Context;

public class AdInfoHelper {
    public static Context SLOT_KEY;
}
