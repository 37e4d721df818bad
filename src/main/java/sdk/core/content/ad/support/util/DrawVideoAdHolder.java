package sdk.core.content.ad.support.util;

import android.content.Context;

/** The app's context as the ad provider registry checks it, set when the SDK is set up. */
public class DrawVideoAdHolder {
    public static Context appContext;
}
