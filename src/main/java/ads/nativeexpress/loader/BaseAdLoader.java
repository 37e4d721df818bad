/*
 * Gives each Pangle loader its request parameters, its own TTAdNative client and the list that
 * AdLoadListener fills with wrapped ads. Subclasses start a request in loadAds().
 */
package ads.nativeexpress.loader;

import com.bytedance.sdk.openadsdk.TTAdNative;

import java.util.ArrayList;
import java.util.List;

import ads.mediation.sdk.core.channel.base.BaseAdAdapter;
import ads.mediation.sdk.core.channel.util.AdInfoHelper;
import app.sdk.ads.adapter.bytedance.model.AdRequestParams;

/** The Pangle loaders' base: the SDK's ad client and the ads loaded, wrapped. */
public abstract class BaseAdLoader {

    public final AdRequestParams requestParams;
    public final TTAdNative adNative;
    /**
     * Filled by AdLoadListener as ads arrive, in load order; nothing in this class empties it.
     */
    public final List<BaseAdAdapter> ads = new ArrayList<>();

    public BaseAdLoader(AdRequestParams requestParams) {
        this.requestParams = requestParams;
        this.adNative = new TTAdNative(AdInfoHelper.appContext);
    }

    public abstract void loadAds();
}
