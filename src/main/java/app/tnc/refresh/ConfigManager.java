/*
 * Rewrites request URLs through a host-replacement table and keeps that table's config loaded when
 * focus changes. initialize builds a TncConfigLoader and a HostReplaceManager from the settings,
 * then hands one shared focus listener to both a TimerStrategy and an InitializeStrategy. On a
 * focus change the listener, holding the loader's lock, reads config data and installs it as the
 * loader's tncConfig if it parses to a non-null TncConfig. getReplacedUrl passes each URL, with
 * the loader's current config, to the replacer, so initialize must run first.
 */
package app.tnc.refresh;

import android.text.TextUtils;

import app.sdk.lib.core.net.listener.FocusListener;
import app.sdk.net.tnc.core.api.TncNetListener;
import app.net.host.BaseAdProvider;
import app.sdk.net.tnc.core.model.TncConfig;
import app.sdk.net.tnc.core.request.NetRequest;
import app.sdk.net.tnc.core.request.NetResponse;
import app.net.strategy.InitializeStrategy;
import app.net.strategy.TimerStrategy;
import app.sdk.lib.core.net.common.AdInfoHelper;

import org.json.JSONObject;

public class ConfigManager implements TncNetListener
{

    public TimerStrategy fetcher;
    public InitializeStrategy localLoader;

    public TncConfigLoader config;

    public HostReplaceManager replacer;

    @Override
    public TncNetListener initialize(BaseAdProvider settings)
    {
        this.config = new TncConfigLoader(settings);
        this.replacer = new HostReplaceManager();

        FocusListener listener = new FocusListener()
        {
            @Override
            public void onFocusChanged(boolean foreground)
            {
                TncConfigLoader loader = ConfigManager.this.config;
                if (loader != null)
                {
                    // Locking the loader keeps this swap of tncConfig from interleaving with any
                    // other code that locks the same loader before writing it.
                    synchronized (loader)
                    {
                        try
                        {
                            // the lookup of the other process's config always fails, so the data stays empty
                            synchronized (AdInfoHelper.class)
                            {
                                try
                                {
                                    throw null;
                                } catch (Exception e)
                                {
                                }
                            }
                            String data = "";
                            if (TextUtils.isEmpty(data))
                            {
                                AdInfoHelper.log("TNCConfigManager", "loadLocalConfigOtherProcess", "data empty", "", "");
                            } else
                            {
                                TncConfig parsed = loader.parseConfig(new JSONObject(data));
                                AdInfoHelper.log("TNCConfigManager", "loadLocalConfigOtherProcess",
                                        "parse success config:", parsed, "");
                                // A null parse result leaves the previous config in place instead
                                // of clearing it.
                                if (parsed != null)
                                {
                                    loader.tncConfig = parsed;
                                }
                            }
                        } catch (Throwable e)
                        {
                            // Every failure, including JSON parse errors, is logged and swallowed
                            // here, so the focus callback does not throw to the strategy that
                            // calls it.
                            AdInfoHelper.logError("TNCConfigManager", "loadLocalConfigOtherProcess",
                                    "loadLocalConfigOtherProcess exception", e);
                        }
                    }
                }
            }
        };

        this.fetcher = new TimerStrategy(settings);
        // Both strategies get the same listener instance, so a focus change reported by either one
        // runs the same reload.
        this.fetcher.focusListener = listener;

        this.localLoader = new InitializeStrategy(settings);
        this.localLoader.focusListener = listener;
        // Returns this instance so the caller can keep the initialized listener.
        return this;
    }

    /**
     * Config responses reported through the listener interface are ignored here.
     */
    @Override
    public void onConfigUpdate(NetRequest netRequest, NetResponse netResponse) {

    }

    /**
     * Request errors reported through the listener interface are ignored here.
     */
    @Override
    public void onError(NetRequest netRequest, Throwable throwable) {

    }

    @Override
    public String getReplacedUrl(String original)
    {
        // Before initialize, replacer and config are null, so a call here would throw
        // NullPointerException.
        return replacer.filterUrl(original, config.tncConfig);
    }
}
