/*
 * Fetches the domain config from a list of service hosts on a background thread and applies the
 * result on the main thread. refreshConfig checks that no refresh is in flight, the network is up
 * and, unless forced, the interval has passed, then submits a RefreshTask to a lazily created
 * single-thread executor. requestFromDomain tries hosts in order until one answers with message
 * "success" and reports the outcome as a handler message. The success and failure handlers run on
 * the main looper, where they clear the refreshing flag, record the refresh time or schedule
 * delayed retries. dealWithNewConfig merges idc_selection host mappings into tnc_config, installs
 * and persists the parsed config and resets host failure counts.
 */
package app.tnc.refresh;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import app.sdk.net.tnc.core.api.TncFallbackListener;
import app.net.host.AdContract;
import app.net.host.BaseAdProvider;
import app.sdk.net.tnc.core.impl.AdContractImpl;
import app.sdk.net.tnc.core.model.TncConfig;
import app.sdk.lib.core.net.common.AdInfoHelper;
import app.sdk.net.tnc.core.support.CustomInfoProvider;
import app.sdk.net.tnc.core.util.NetworkUtils;
import app.sdk.lib.core.net.prefs.PrefKeyResolver;
import app.sdk.net.tnc.core.util.UrlParamBuilder;

import org.json.JSONArray;
import org.json.JSONObject;

public class ConfigRefreshManager
{
    /**
     * 1000 × 60 × 3 = 180000 ms, used both as the minimum gap between unforced refreshes and as
     * the delay before a retry.
     */
    private static final long REFRESH_INTERNAL = 1000 * 60 * 3;
    private static final int REFRESH_CONFIG = 1;
    /**
     * Both this code and REFRESH_CONFIG start a refresh; this one passes foreground true, which
     * skips the interval check.
     */
    private static final int REFRESH_CONFIG_FOCUS = 2;
    private static final int REFRESH_CONFIG_SUCCESS = 3;
    private static final int REFRESH_CONFIG_FAILURE = 4;

    /**
     * Names the refresh thread and drops it to background priority.
     */
    public static class RefreshThreadFactory implements ThreadFactory
    {
        @Override
        public Thread newThread(Runnable r)
        {
            return new Thread(r, "AppConfigRefreshThread")
            {
                @Override
                public void run()
                {
                    // Setting the priority inside run applies it to the worker thread itself,
                    // before the submitted task starts.
                    android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
                    super.run();
                }
            };
        }
    }

    /**
     * the maximum number of retries after a failed refresh.
     */
    private static final int MAX_RETRY_COUNT = 3;

    /**
     * Created on the first accepted refresh and reused after that; with one worker, submitted
     * tasks run one at a time.
     */
    public ExecutorService executor;
    public BaseAdProvider settings;
    public AdContract configStore;
    /**
     * Set true when a task is submitted and set false again only in the success and failure
     * handlers on the main thread.
     */
    public boolean refreshing;
    /**
     * dealWithNewConfig casts this to TncResponseHandler.ConfigUpdateCallback, so any other
     * implementation would throw ClassCastException there.
     */
    public TncFallbackListener callback;

    /**
     * Bound to the main looper, so refresh starts, results and retries are all handled one at a
     * time on the main thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper())
    {

        @Override
        public void handleMessage(Message msg)
        {
            super.handleMessage(msg);
            switch (msg.what)
            {
                case REFRESH_CONFIG:
                    refreshConfig(ConfigRefreshManager.this, false);
                    break;
                case REFRESH_CONFIG_FOCUS:
                    refreshConfig(ConfigRefreshManager.this, true);
                    break;
                case REFRESH_CONFIG_SUCCESS:
                    // The message object is the parsed response that requestFromDomain posted
                    // after seeing message "success".
                    innerRefreshConfigSuccess((JSONObject) msg.obj);
                    break;
                case REFRESH_CONFIG_FAILURE:
                    innerRefreshConfigFailure();
                    break;
            }
        }
    };
    /**
     * Starts at 0, so the first unforced refresh always passes the interval check, because the
     * current time minus 0 is far above 180000.
     */
    public long lastRefreshTime;
    /**
     * Reset to 0 on success, so the limit counts only consecutive failures.
     */
    public int retryCount = 0;// retries after a failed config request

    public ConfigRefreshManager(BaseAdProvider settings)
    {
        this.settings = settings;
        // Performs the HTTP fetch of each config URL in requestFromDomain.
        this.configStore = new AdContractImpl();
        this.refreshing = false;
    }


    /**
     * Starts a refresh unless one is already running, the network is down, there are no config services,
     * or the last refresh was less than three minutes ago and the refresh is not forced.
     */
    public static void refreshConfig(ConfigRefreshManager manager, boolean foreground)
    {
        String invalidMsg;

        // The in-flight check comes first, so a running refresh is never joined by a second one,
        // even a forced one.
        if (manager.refreshing)
        {
            invalidMsg = "config refreshing";
        } else if (!NetworkUtils.isNetworkAvailable(AdInfoHelper.context))
        {
            invalidMsg = " network bad";
        } else if (new String[]{"dm.service.example", "dm-hl.service.example", "dm-lq.service.example"}.length == 0)
        {
            invalidMsg = "configServices is empty";
        } else if (foreground || System.currentTimeMillis() - manager.lastRefreshTime > REFRESH_INTERNAL)
        {
            // Set before submitting, so a second call made before the task ends is turned away by
            // the first check.
            manager.refreshing = true;

            //a single background thread performs the refresh
            if (manager.executor == null)
            {
                manager.executor = Executors.newSingleThreadExecutor(new RefreshThreadFactory());
            }
            manager.executor.submit(new RefreshTask(manager));
            return;
        } else
        {
            invalidMsg = "Less than 3 minutes since last update";
        }

        // A rejected refresh is only logged; no retry is scheduled from here.
        AdInfoHelper.log("TNCConfigRefreshManager", "innerRefreshConfig", invalidMsg, "", "");
    }

    /**
     * builds the config request url for the given service host
     */

    public final String buildUrl(String service)
    {

        // The setting tnc.domain.url points the domain service at this machine.
        StringBuilder urlBuilder = new StringBuilder(System.getProperty("tnc.domain.url", "https://" + service));
        // HostReplaceManager leaves any URL containing "/get_domains/v4" unchanged, so these
        // config requests are never redirected by the table they load.
        urlBuilder.append("/get_domains/v4/");
        UrlParamBuilder builder = new UrlParamBuilder(urlBuilder.toString());
        try
        {
            // Reading index 0 throws if the ABI array is empty; the catch prints the error and the
            // URL is built without the abi parameter.
            builder.addParam("abi", Build.SUPPORTED_ABIS[0]);
        } catch (Throwable e)
        {
            e.printStackTrace();
        }
        builder.addParam("sdk_app_id", "YOUR_SDK_APP_ID");
        builder.addParam("sdk_version", 2918);
        builder.addParam("device_platform", "android");
        builder.addParam("channel", null);
        builder.addParam("custom_info_1", CustomInfoProvider.getCustomInfo());
        builder.addParam("ad_tnc_version_code", 1);

        AdInfoHelper.log("TNCConfigRefreshManager", "buildUrl", "result url:", builder, "");
        return builder.toString();
    }

    /**
     * Failover by recursion: each failed or skipped host calls again with index + 1. With three
     * hosts that all fail, calls run for index 0, 1, 2 and 3, and only index 3 posts the single
     * FAILURE message. A null array fails at once.
     */
    public final void requestFromDomain(final String[] configs, final int index)
    {
        if (configs == null || configs.length <= index)
        {
            handler.sendEmptyMessage(REFRESH_CONFIG_FAILURE);
            AdInfoHelper.log("TNCConfigRefreshManager", "getDomainInternalNext", "configServers array out of bounds", "", "");
            return;
        }

        try
        {
            String configServer = configs[index];
            if (TextUtils.isEmpty(configServer))
            {
                AdInfoHelper.log("TNCConfigRefreshManager", "getDomainInternalNext", "configServer is empty", "", "");
                // An empty host entry is skipped without sending any request.
                requestFromDomain(configs, index + 1);
                return;
            }

            String url = buildUrl(configServer);
            if (TextUtils.isEmpty(url))
            {
                AdInfoHelper.log("TNCConfigRefreshManager", "getDomainInternalNext", "url is empty", "", "");
                requestFromDomain(configs, index + 1);
                return;
            }


            String data = configStore.fetch(settings, url, null);
            // A malformed body makes the JSONObject constructor throw, which the catch below turns
            // into a move to the next host.
            JSONObject tncData = new JSONObject(data);

            // getString throws when "message" is missing, which also moves on to the next host.
            if ("success".equals(tncData.getString("message")))
            {
                Message msg = Message.obtain();
                msg.what = REFRESH_CONFIG_SUCCESS;
                msg.obj = tncData;
                handler.sendMessage(msg);
            } else
            {
                // A reply that is not "success" is thrown, so it takes the same failover path as a
                // network or parse error.
                throw new Exception("response json is failure");
            }
        } catch (Throwable e)
        {
            AdInfoHelper.logError("TNCConfigRefreshManager", "getDomainInternalNext", "try app config exception:", e);
            //try next url
            requestFromDomain(configs, index + 1);
        }
    }

    /**
     * Runs on the main thread. The interval timer restarts only here, and the retry budget is
     * restored.
     */
    private void innerRefreshConfigSuccess(final JSONObject data)
    {
        AdInfoHelper.log("TNCConfigRefreshManager", "innerRefreshConfigSuccess", "success", "", "");
        dealWithNewConfig(data);
        lastRefreshTime = System.currentTimeMillis();
        retryCount = 0;
        this.refreshing = false;
    }

    /**
     * Does nothing when no callback is set: no config is installed or persisted and failure counts
     * stay as they are.
     */
    private void dealWithNewConfig(JSONObject data)
    {
        if (this.callback != null)
        {
            TncResponseHandler controller = ((TncResponseHandler.ConfigUpdateCallback) this.callback).owner;
            TncConfigLoader loader = controller.configLoader;
            if (loader != null)
            {
                synchronized (loader)
                {
                    String configStr = "";
                    try
                    {
                        JSONObject dataObj = data.getJSONObject("data");
                        // Any positive value enables the dispatcher; a missing key counts as 0,
                        // which disables it.
                        boolean dispatcherEnabled = dataObj.optInt("ttnet_url_dispatcher_enabled", 0) > 0;
                        JSONArray actions = dataObj.optJSONArray("ttnet_dispatch_actions");
                        JSONObject hostReplaceMap = null;
                        if (dispatcherEnabled && actions != null)
                        {
                            // collect the strategy info of all idc selection actions
                            ArrayList<JSONObject> strategies = new ArrayList<>();
                            for (int i = 0; i < actions.length(); i++)
                            {
                                // A dispatch action without a "param" object throws, which sends
                                // the whole update to the catch below.
                                JSONObject param = ((JSONObject) actions.get(i)).getJSONObject("param");
                                if (param.optString("service_name", "").equals("idc_selection"))
                                {
                                    strategies.add(param.getJSONObject("strategy_info"));
                                }
                            }
                            if (!strategies.isEmpty())
                            {
                                hostReplaceMap = new JSONObject();
                                // Strategies are merged in order, so later ones win on shared
                                // keys. Example: if the first maps "a" to "x" and the second maps
                                // "a" to "y", the map keeps "a" → "y".
                                for (JSONObject strategy : strategies)
                                {
                                    Iterator<String> keys = strategy.keys();
                                    while (keys.hasNext())
                                    {
                                        String key = keys.next();
                                        hostReplaceMap.put(key, strategy.getString(key));
                                    }
                                }
                            }
                        }
                        JSONObject tncConfig = dataObj.optJSONObject("tnc_config");
                        // Three cases: if both are missing, only a log is written; if tnc_config
                        // is missing, a new object holding only the collected map is built; if
                        // both exist, the collected map overwrites any host_replace_map already in
                        // tnc_config.
                        if (tncConfig == null && hostReplaceMap == null)
                        {
                            AdInfoHelper.log("TNCConfigManager", "configChanged", "tnc host_replace_map config is null", "", "");
                        } else if (tncConfig == null)
                        {
                            tncConfig = new JSONObject();
                            tncConfig.put("host_replace_map", hostReplaceMap);
                        } else if (hostReplaceMap != null)
                        {
                            tncConfig.put("host_replace_map", hostReplaceMap);
                        }
                        TncConfig parsed = loader.parseConfig(tncConfig);
                        AdInfoHelper.log("TNCConfigManager", "configChanged", "parse config success", parsed, "");
                        if (parsed != null)
                        {
                            loader.tncConfig = parsed;
                            // configStr stays empty unless a non-null config was installed, and
                            // the finally block writes whatever value it holds.
                            configStr = tncConfig.toString();
                        }
                    } catch (Throwable e)
                    {
                        e.printStackTrace();
                        // After any failure the loader gets a fresh default TncConfig, which
                        // replaces the config that was active.
                        loader.tncConfig = new TncConfig();
                    } finally
                    {
                        // persist the accepted config, or clear it when none was accepted
                        Context context = AdInfoHelper.context;
                        context.getSharedPreferences(PrefKeyResolver.getPrefsName("YOUR_SDK_APP_ID"), 0)
                                .edit().putString("tnc_config_str", configStr).apply();
                        // Listeners receive the same string that was just written to preferences.
                        AdInfoHelper.notifyConfigChanged(loader.settings, 1, configStr);
                    }
                }
            }
            // This runs even when the loader is null: clearing the counts gives every replacement
            // host a fresh set of attempts under the new mapping.
            HostReplaceManager replaceManager = controller.hostReplaceManager;
            if (replaceManager != null)
            {
                replaceManager.failureCounts.clear();
            }
        }
    }

    /**
     * schedules another refresh after a failure, at most MAX_RETRY_COUNT times
     */
    private void innerRefreshConfigFailure()
    {
        AdInfoHelper.log("TNCConfigRefreshManager", "innerRefreshConfigFailure", "failure", "", "");

        // Example: failures at retryCount 0, 1 and 2 each schedule a retry; the next failure, at
        // 3, schedules none, so at most three retries follow the first failure.
        if (retryCount < MAX_RETRY_COUNT)
        {
            retryCount++;
            AdInfoHelper.log("TNCConfigRefreshManager", "innerRefreshConfigFailure", "schedule refresh again after 3 minutes", "", "");
            // The retry uses REFRESH_CONFIG, which is unforced, so when it fires it must still
            // pass the interval check against lastRefreshTime.
            handler.sendEmptyMessageDelayed(REFRESH_CONFIG, REFRESH_INTERNAL);
        } else
        {
            AdInfoHelper.log("TNCConfigRefreshManager", "innerRefreshConfigFailure", "retry refresh over times", "", "");
        }
        // Cleared in both branches, so the delayed retry or a new call is not turned away as
        // already refreshing.
        refreshing = false;
    }

}
