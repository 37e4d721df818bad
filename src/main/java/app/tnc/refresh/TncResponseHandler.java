/*
 * Wires up the network-config machinery and then inspects each request result it is given. attach
 * loads a cached config from shared preferences and creates the refresher and the host replacer.
 * It also creates four strategies that share one focus listener, which reposts refresh messages.
 * onResponse reads a "tnc-cmd" header to store newer probe commands, counts status-code errors
 * against config thresholds and resets a host's failure count. onError counts request errors, plus
 * failures for hosts listed as replacement values. attach must run first, because every other
 * method dereferences fields it sets.
 */
package app.tnc.refresh;

import android.content.Context;
import android.text.TextUtils;

import java.net.URL;
import java.util.Map;

import app.sdk.lib.core.net.listener.FocusListener;
import app.sdk.net.tnc.core.api.TncFallbackListener;
import app.sdk.net.tnc.core.api.TncManager;
import app.sdk.net.tnc.core.model.TncConfig;
import app.sdk.lib.core.net.common.AdInfoHelper;
import app.sdk.net.tnc.core.request.NetRequest;
import app.sdk.net.tnc.core.request.NetResponse;
import app.net.host.BaseAdProvider;
import app.net.strategy.InitializeStrategy;
import app.net.strategy.NetErrorStrategy;
import app.net.strategy.ProbeStrategy;
import app.net.strategy.TimerStrategy;
import app.sdk.net.tnc.core.util.NetworkUtils;
import app.sdk.lib.core.net.prefs.PrefKeyResolver;

import org.json.JSONObject;

/**
 * Main-process TNC manager: watches request results to handle probe commands,
 * count network errors for config refreshes and track hosts for replacement.
 */
public class TncResponseHandler implements TncManager {
    /**
     * Holds the current config in tncConfig; onResponse and onError return early while it is null,
     * so nothing is counted until a config is loaded.
     */
    public TncConfigLoader configLoader;
    public ConfigRefreshManager refreshManager;
    public HostReplaceManager hostReplaceManager;
    public ProbeStrategy probeStrategy;
    public NetErrorStrategy errorStrategy;
    public TimerStrategy retryStrategy;
    public InitializeStrategy headerStrategy;
    public BaseAdProvider tncSource;

    public TncResponseHandler(){}

    /** What the refresher hands a new config to: this manager's loader and host replacer. */
    public static class ConfigUpdateCallback implements TncFallbackListener {
        public final TncResponseHandler owner;

        public ConfigUpdateCallback(TncResponseHandler owner) {
            this.owner = owner;
        }
    }

    /**
     * Must be called before onResponse, onError or replaceHost, since they use the loader,
     * strategies and host replacer created here; it returns this so calls can chain.
     */
    @Override
    public TncManager attach(BaseAdProvider tncSource){
        this.tncSource=tncSource;
        this.configLoader=new TncConfigLoader(tncSource);

        // Load the locally cached config
        Context context = AdInfoHelper.context;
        // The cached config JSON is read from key "tnc_config_str" in the preference file named by
        // PrefKeyResolver; a missing entry yields null and takes the empty branch.
        String jsonStr = context.getSharedPreferences(PrefKeyResolver.resolve("214182"), 0).getString("tnc_config_str", null);
        if (TextUtils.isEmpty(jsonStr)) {
            AdInfoHelper.logInfo("TNCConfigManager", "loadLocalConfigMainProcess", "jsonStr is empty", "", "");
        } else {
            try {
                // A null parse result keeps whatever tncConfig the loader already had; parse
                // exceptions are logged and swallowed so attach still finishes wiring.
                TncConfig parsed = this.configLoader.parseConfig(new JSONObject(jsonStr));
                if (parsed != null) {
                    this.configLoader.tncConfig = parsed;
                }
                AdInfoHelper.logInfo("TNCConfigManager", "loadLocalConfigMainProcess", "parse success config:", parsed, "");
            } catch (Throwable e) {
                AdInfoHelper.logError("TNCConfigManager", "loadLocalConfigMainProcess", "parse json exception", e);
            }
        }
        this.refreshManager=new ConfigRefreshManager(tncSource);
        // The callback keeps a reference back to this manager so the refresher can hand new
        // configs to it.
        this.refreshManager.callback=new ConfigUpdateCallback(this);
        this.hostReplaceManager=new HostReplaceManager();
        // A single listener instance is given to all four strategies below, so any of them can ask
        // the refresher to post a refresh.
        FocusListener focusListener=new FocusListener() {
            @Override
            public void onFocusChanged(boolean isFocus) {
                ConfigRefreshManager manager = refreshManager;
                if(manager!=null){
                    AdInfoHelper.logInfo("TNCConfigRefreshManager", "refreshConfig", "start refreshConfig isFocus =", isFocus, "");
                    // Drop pending refreshes before posting a new one
                    manager.handler.removeMessages(1);
                    manager.handler.removeMessages(2);
                    if (isFocus) {
                        manager.handler.sendEmptyMessage(2);
                    } else {
                        manager.handler.sendEmptyMessage(1);
                    }
                }
            }
        };
        this.probeStrategy=new ProbeStrategy(tncSource);
        this.probeStrategy.focusListener=focusListener;
        this.errorStrategy=new NetErrorStrategy(tncSource);
        this.errorStrategy.focusListener=focusListener;
        this.retryStrategy=new TimerStrategy(tncSource);
        this.retryStrategy.focusListener=focusListener;
        this.headerStrategy=new InitializeStrategy(this.tncSource);
        this.headerStrategy.focusListener=focusListener;
        return this;

    }

    @Override
    public void onResponse(NetRequest req, NetResponse resp) {
        // Null request or response is ignored.
        if(req ==null||resp==null){
            return;
        }

        URL url=null;
        TncConfig config=this.configLoader.tncConfig;

        if(config==null){
            return;
        }
        try {
            // A malformed URL is logged and leaves url null, which ends processing below.
            url=new URL(req.url);
        }catch (Exception e){
            AdInfoHelper.logError("MainProcessTNCManager","onResponse","new URL exception",e);
        }
        if(url==null){
            return;
        }
        String scheme=url.getProtocol();
        String host=url.getHost();
        String path=url.getPath();
        // The request's IP serves as the per-server key; an empty IP stops processing before
        // probe, error or host handling.
        String port=req.ip;
        int code=resp.statusCode;
        AdInfoHelper.logInfo("MainProcessTNCManager","onResponse",url,port,code);
        if(!"http".equals(scheme)&&!"https".equals(scheme)){
            AdInfoHelper.logInfo("MainProcessTNCManager","onResponse","scheme is error",scheme,"");
            return;
        }
        if(TextUtils.isEmpty(port)){
            AdInfoHelper.logInfo("MainProcessTNCManager","onResponse","ip is empty","","");
            return;
        }
        if(config.probeEnabled){
            AdInfoHelper.logInfo("MainProcessTNCManager","onResponse","probe Enable","","");
            ProbeStrategy probe = this.probeStrategy;
            Map<String, String> headers = resp.headers;
            String cmd = headers == null ? null : headers.get("tnc-cmd");
            AdInfoHelper.logInfo("NetHeaderStrategy", "handleTncProbe", "probe header", cmd, "");
            if (TextUtils.isEmpty(cmd)) {
                AdInfoHelper.logInfo("NetHeaderStrategy", "handleTncProbe", "probe header is empty", "", "");
            } else {
                // Header format: "<cmd>@<version>"
                String[] parts = cmd.split("@");
                if (parts != null && parts.length == 2) {
                    long version = 0L;
                    int probeCmd = 0;
                    // If parsing fails partway, values parsed so far are kept and the rest stay 0,
                    // so a bad version is applied only if the stored probeVersion is below 0.
                    try {
                        probeCmd = Integer.parseInt(parts[0]);
                        version = Long.parseLong(parts[1]);
                    } catch (Throwable e) {
                        AdInfoHelper.logError("NetHeaderStrategy", "handleTncProbe", "probeProto except", e);
                    }
                    // Only a strictly newer version is applied: with 5 stored, "10000@5" is
                    // ignored but "10000@6" is stored and triggers a refresh, so repeated headers
                    // act once.
                    if (version > probe.probeVersion) {
                        probe.probeCmd = probeCmd;
                        probe.probeVersion = version;
                        Context context = AdInfoHelper.context;
                        // Stored in the same preference file as the cached config.
                        context.getSharedPreferences(PrefKeyResolver.resolve("214182"), 0).edit()
                                .putInt("tnc_probe_cmd", probeCmd).putLong("tnc_probe_version", version).apply();
                        // Only command 10000 forces a refresh now; other commands are just stored.
                        if (10000 == probeCmd) {
                            AdInfoHelper.logInfo("NetHeaderStrategy", "handleTncProbe", "strategy trigger", "", "");
                            probe.triggerRefresh(true);
                        }
                    }
                } else {
                    AdInfoHelper.logInfo("NetHeaderStrategy", "handleTncProbe", "probeProto length error", "", "");
                }
            }
        }else {
            AdInfoHelper.logInfo("MainProcessTNCManager","onResponse","probe disable","","");
        }

        if(config.localEnabled){
            AdInfoHelper.logInfo("MainProcessTNCManager","onResponse","local Enable ","","");
            NetErrorStrategy strategy = this.errorStrategy;
            // Codes of 0 or below are neither success nor error and leave the counters untouched.
            if (code > 0) {
                // 2xx and 3xx count as success and reset the counters; for example 304 resets,
                // while 404 or 500 counts as an error.
                if (code >= 200 && code < 400) {
                    AdInfoHelper.logInfo("NetErrorStrategy", "onResponse", "success", "", "");
                    strategy.reset();
                    strategy.succeeded = true;
                } else {
                    strategy.codeErrorCount++;
                    // These maps act as sets: the value 0 is unused and size() gives the number of
                    // distinct paths and IPs that failed.
                    strategy.codeErrorPaths.put(path, 0);
                    strategy.codeErrorIps.put(port, 0);
                    AdInfoHelper.logInfo("NetErrorStrategy", "onResponse", "net error mReqToCnt:", strategy.reqErrorCount, "");
                    // All three thresholds must be met; with thresholds 3, 2 and 2, three 500s on
                    // one path from one IP do not fire, but a fourth on another path and IP does.
                    if (strategy.codeErrorCount >= config.codeErrorThreshold
                            && strategy.codeErrorPaths.size() >= config.codeErrorPathThreshold
                            && strategy.codeErrorIps.size() >= config.codeErrorIpThreshold) {
                        strategy.onThresholdReached();
                    }
                }
            }
        }else {
            AdInfoHelper.logInfo("MainProcessTNCManager","onResponse","local disable","","");
        }
        // Any response that gets this far, whatever its status code, resets the host's failure
        // count, but only for hosts already tracked; unknown hosts are not added.
        HostReplaceManager replaceManager = this.hostReplaceManager;
        AdInfoHelper.logInfo("TNCReplaceManager", "onNetSuccess", "host:", host, "");
        if (!TextUtils.isEmpty(host)) {
            String message;
            if (!replaceManager.failureCounts.containsKey(host)) {
                message = "host not in hostReplaceMap";
            } else {
                replaceManager.failureCounts.put(host, 0);
                message = "host error count reset";
            }
            AdInfoHelper.logInfo("TNCReplaceManager", "onNetSuccess", message, "", "");
        }


    }

    /**
     * Called for requests that failed without a response; the failure counts for the request-error
     * thresholds and for host replacement.
     */
    @Override
    public void onError(NetRequest request, Throwable e) {
        if (request == null) {
            return;
        }
        // Failures while the device is offline are dropped so that lost connectivity is not
        // counted as server errors.
        if (!NetworkUtils.isNetworkAvailable(AdInfoHelper.context)) {
            AdInfoHelper.logInfo("MainProcessTNCManager", "onError", "no internet connection", "", "");

            return;
        }
        URL url = null;
        TncConfig config = this.configLoader.tncConfig;

        if (config == null) {
            return;
        }
        try {
            url = new URL(request.url);
        } catch (Exception exception) {
            AdInfoHelper.logError("MainProcessTNCManager", "onError", "new URL exception", exception);
        }

        if (url == null) {
            return;
        }
        String s = url.getProtocol();
        String host = url.getHost();
        String path = url.getPath();
        // Unlike onResponse, the IP is not checked for emptiness here, so it is recorded as an
        // error key as given.
        String s2 = request.ip;
        AdInfoHelper.logInfo("MainProcessTNCManager", "onError", "new URL ", url, "");

        if (!"http".equals(s) && !"https".equals(s)) {
            AdInfoHelper.logInfo("MainProcessTNCManager", "onError", "scheme is error", s, "");

            return;
        }
        if (config.localEnabled) {
            AdInfoHelper.logInfo("MainProcessTNCManager", "onError", "local enable", "", "");

            NetErrorStrategy strategy = this.errorStrategy;
            TncConfig current = this.configLoader.tncConfig;
            strategy.reqErrorCount++;
            Integer zero = 0;
            strategy.reqErrorPaths.put(path, zero);
            strategy.reqErrorIps.put(s2, zero);
            AdInfoHelper.logInfo("NetErrorStrategy", "onError", "net error  mReqToCnt:", strategy.reqErrorCount, "");
            // Same three-part test as the status-code path, but against the request-error
            // thresholds; each counter and set is separate from the code-error ones.
            if (strategy.reqErrorCount >= current.reqErrorThreshold
                    && strategy.reqErrorPaths.size() >= current.reqErrorPathThreshold
                    && strategy.reqErrorIps.size() >= current.reqErrorIpThreshold) {
                strategy.onThresholdReached();
            }
        } else {
            AdInfoHelper.logInfo("MainProcessTNCManager", "onError", "local disable", "", "");

        }

        HostReplaceManager replaceManager = this.hostReplaceManager;
        TncConfig current = this.configLoader.tncConfig;
        AdInfoHelper.logInfo("TNCReplaceManager", "onNetError", "host:", host, "");
        // Only hosts that appear as values in hostReplaceMap, the replacement targets, are
        // counted; the first failure stores 1 and later ones add 1, so two errors give 2 until a
        // response resets it to 0.
        if (current != null && !TextUtils.isEmpty(host)) {
            Map<String, String> hostReplaceMap = current.hostReplaceMap;
            if (hostReplaceMap != null && hostReplaceMap.containsValue(host)) {
                if (replaceManager.failureCounts.get(host) == null) {
                    replaceManager.failureCounts.put(host, 1);
                } else {
                    int intValue = replaceManager.failureCounts.get(host).intValue();
                    replaceManager.failureCounts.put(host, intValue + 1);
                }
                AdInfoHelper.logInfo("TNCReplaceManager", "onNetError", "host error count", replaceManager.failureCounts.get(host), "");
            } else {
                AdInfoHelper.logInfo("TNCReplaceManager", "onNetError", "host not in hostReplaceMap", "", "");
            }
        }
    }


    /**
     * Rewrites the URL through the host replacer using the current config, which is still null if
     * no config was loaded.
     */
    @Override
    public String replaceHost(String url){
        return hostReplaceManager.filterUrl(url,this.configLoader.tncConfig);
    }
}
