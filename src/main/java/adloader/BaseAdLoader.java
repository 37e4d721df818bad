/*
 * Gives each openvk loader one SDK ad client, made when the loader is constructed. The request
 * parameters go to the parent; subclasses then load through vfNative.
 */
package adloader;

import com.bykv.vk.openvk.TTVfNative;
import com.bykv.vk.openvk.TTVfSdk;

import sdk.core.content.ad.support.base.AdRequestParams;
import sdk.core.content.ad.support.base.Checks;
import sdk.core.content.ad.support.util.DrawVideoAdHolder;

/** The openvk loaders' base: the SDK's ad client, made once per loader. */
public abstract class BaseAdLoader extends Checks {

    public TTVfNative vfNative;

    public BaseAdLoader(AdRequestParams requestParams) {
        super(requestParams);
        prepare();
    }

    /**
     * The constructor calls this, and the null check means a later call reuses the same client
     * rather than making a new one.
     */
    public void prepare() {
        if (vfNative == null) {
            vfNative = TTVfSdk.getVfManager().createVfNative(DrawVideoAdHolder.appContext);
        }
    }
}
