package app.net.strategy;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Objects;

import app.sdk.lib.core.net.common.AppConfig;
import app.sdk.lib.core.net.common.AdInfoHelper;
import app.net.host.BaseAdProvider;

public class ProbeStrategy extends Strategy {
    public int probeCmd = 0;
    public long probeVersion = 19700101000L;

    public ProbeStrategy(BaseAdProvider host) {
        super(host);
        // the host is expected to be an AppConfig
        Objects.requireNonNull((AppConfig) host);
        // AdInfoHelper.context must already be set before this constructor runs.
        Context context = AdInfoHelper.context;
        Objects.requireNonNull(this.host);
        SharedPreferences sp = context.getSharedPreferences(app.sdk.lib.core.net.prefs.PrefKeyResolver.resolve("214182"), Context.MODE_PRIVATE);
        // Stored preference values win. The field initializers are used only when a key is absent.
        this.probeCmd = sp.getInt("tnc_probe_cmd", probeCmd);
        this.probeVersion = sp.getLong("tnc_probe_version", probeVersion);
    }

    /** A probe command that asks for a refresh: the strategy's listener is told (true: at once). */
    public void triggerRefresh(boolean focus) {
        notifyFocus(focus);
    }
}
