// Part of the ByteDance DP content SDK stand-in (renamed internals), which can't be had: the application context that
// DPSdk.init is given, and whether a network is up.
package app.sdk.dp.core.biz.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class AdInfoHelper {
    public static Context appContext;

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
