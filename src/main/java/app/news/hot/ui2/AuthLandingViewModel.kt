/*
 * Loads the channel tabs for a page position from the current news data source and publishes the
 * result in categoryData. The factory builds the model with no arguments.
 */
package app.news.hot.ui2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.ad.viewset.Endpoint
import app.ad.viewset.LifecycleCallbacks
import app.base.viewmodel.ApiViewModel
import app.library.model.Result2
import app.news.cache2.NewsLoadManager
import app.router.Registry
import ooO0OoOo.oOO0OO00.o0000O0

/** The tabbed hot news page's model: the news source's channel tabs for the page's position, its registry callbacks. */
class AuthLandingViewModel : ApiViewModel() {
    val categoryData = o0000O0<Result2<List<Endpoint>>>()

    fun findCallbacks(name: String): LifecycleCallbacks? = Registry.getInstance()[name]

    fun loadHotNews(position: Int) {
        // The data source is looked up on each call, so a replaced source is used from the next
        // load on.
        launch { categoryData.oOo00O00(NewsLoadManager.getInstance().getDataSource().loadTabs(position)) }
    }
}

class AuthLandingViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = AuthLandingViewModel() as T
}
