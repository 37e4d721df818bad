package app.tnc.refresh;

import android.content.Context;
import app.net.host.BaseAdProvider;
import app.net.strategy.InitializeStrategy;
import app.net.strategy.NetErrorStrategy;
import app.net.strategy.ProbeStrategy;
import app.net.strategy.TimerStrategy;
import app.sdk.lib.core.net.common.AdInfoHelper;
import app.sdk.lib.core.net.listener.FocusListener;
import app.sdk.net.tnc.core.api.TncFallbackListener;

/**
 * The domain config manager: its strategies (at set-up, every 3 hours and on return to the app, on net errors, on a
 * probe command) ask the refresher for the domain config, which comes to the loader; urls are rewritten by its
 * host_replace_map.
 */
public class TncController {
    public final TncConfigLoader configLoader;
    public final HostReplaceManager replaceManager = new HostReplaceManager();
    public final ConfigRefreshManager refreshManager;
    public final InitializeStrategy initializeStrategy;
    public final TimerStrategy timerStrategy;
    public final NetErrorStrategy errorStrategy;
    public final ProbeStrategy probeStrategy;

    /** What the refresher hands a new config to. */
    public static class ConfigUpdateCallback implements TncFallbackListener {
        public final TncController owner;

        public ConfigUpdateCallback(TncController owner) {
            this.owner = owner;
        }
    }

    public TncController(Context context, BaseAdProvider settings) {
        AdInfoHelper.context = context.getApplicationContext();
        configLoader = new TncConfigLoader(settings);
        refreshManager = new ConfigRefreshManager(settings);
        refreshManager.callback = new ConfigUpdateCallback(this);
        FocusListener refresh = focus -> {
            refreshManager.handler.removeMessages(1);
            refreshManager.handler.removeMessages(2);
            refreshManager.handler.sendEmptyMessage(focus ? 2 : 1);
        };
        initializeStrategy = new InitializeStrategy(settings);
        initializeStrategy.focusListener = refresh;
        timerStrategy = new TimerStrategy(settings);
        timerStrategy.focusListener = refresh;
        errorStrategy = new NetErrorStrategy(settings);
        errorStrategy.focusListener = refresh;
        probeStrategy = new ProbeStrategy(settings);
        probeStrategy.focusListener = refresh;
    }

    public String getReplacedUrl(String url) {
        return replaceManager.filterUrl(url, configLoader.tncConfig);
    }
}
