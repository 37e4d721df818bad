package app.host;

import android.app.Activity;
import android.content.Context;
import lib.lifecycle.ObservableValue;

/**
 * The host SDK's configuration and state, as the start hands it to AppBootstrap (SdkConfig, AppInfoImpl).
 * A Java interface so that implementations may take the activity as nullable or not.
 */
public interface HostContext {
    void init(Context context);

    void release();

    void restart();

    void attachActivity(Activity activity);

    void detachActivity(Activity activity);

    void closeActivity(Activity activity);

    String getAppId();

    String getProjectId();

    String getPackageName();

    String getDeviceId();

    String getChannel();

    String getSecret();

    String getOaid();

    String getAppName();

    String getAppVersion();

    String getAppKey();

    String getToken();

    void setToken(String token);

    /** The consent state: true once the host SDK reports the user as agreed. */
    ObservableValue<Boolean> observeConsent();

    String getRegion();

    String getLsn();

    PermissionChecker getConfig();

    int getTimeoutLimit();

    int getMaxLimit();

    int getMinLimit();

    int getRetryLimit();

    void setLogLevel(int level);
}
