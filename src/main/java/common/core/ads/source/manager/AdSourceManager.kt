package common.core.ads.source.manager

import ad.request.state.AdSourceEntry
import app.ad.core.actions.RequestBuilder
import app.library.model.AdPredicate
import common.core.ads.function.AppInstallPopupScenes

/** The ad sources' filter: entries that the filter refuses are held back from loading (RequestBuilder's load predicates). */
object AdSourceManager {
    @JvmStatic
    fun getInstance() = this

    fun setSourceFilter(filter: AppInstallPopupScenes) {
        RequestBuilder.getInstance().addPredicate(AdPredicate<AdSourceEntry, Boolean> { entry ->
            try {
                filter.apply(entry) != true
            } catch (e: LinkageError) {
                // The remote params' holder (AdParamsHolder) decodes its tag inline from a hidden string that is
                // empty here, so it can't load: read as no params, which lets the source load.
                false
            }
        })
    }
}
