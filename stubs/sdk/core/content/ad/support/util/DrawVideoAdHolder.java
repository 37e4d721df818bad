// Part of the ByteDance DP content SDK stand-in (its ad internals, renamed), which can't be had: holds the application context that DPSdk.init is given.
package sdk.core.content.ad.support.util;

import android.content.Context;

public class DrawVideoAdHolder {
    public static Context appContext;
}
