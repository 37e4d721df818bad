package app.animation.viewmodel2

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData

import com.app.main.data.api.ApiService
import com.app.main.data.api.ServiceHolder
import com.app.main.data.api.model.AnimationItem
import app.data.source.base.model.response.ListResponse as Resource
import app.base.mvvm.BaseViewModel
import app.config.signing.RequestSigner

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class AnimationViewModel : BaseViewModel() {
    class PageState {
        var page = 1
        var loadedCount = 0
        var totalCount = 6
    }

    val pageState = PageState()
    fun getAnimations(): LiveData<Resource<List<AnimationItem>>> =
        flow {
            emit(loadAnimations())
        }.flowOn(Dispatchers.IO)
            .onStart { emit(Resource.Loading()) }.onCompletion { emit(Resource.Complete()) }
            .catch { emit(Resource.Error()) }.asLiveData(timeoutInMs = 5000L)

    private suspend fun loadAnimations(): Resource<List<AnimationItem>> {
        // Everything has been loaded already, no further request
        if (pageState.loadedCount >= pageState.totalCount) {
            return Resource.AppendEnd("我是有底线的", arrayListOf<AnimationItem>())
        }
        val params = RequestSigner.commonParams()
            .apply {
                add("page" to pageState.page.toString())
                add("pageSize" to 6.toString())
            }
        val sign = RequestSigner.sign(params)
        try {
            val response = ServiceHolder.instance.retrofit.create(ApiService::class.java).fetchAnimations(sign)
            if (response.code != 200)
                return Resource.AppendEnd("我是有底线的", arrayListOf<AnimationItem>())
            pageState.totalCount = response.data?.total ?: 6
            pageState.loadedCount += response.data?.list?.size ?: 0
            return (if (pageState.loadedCount >= pageState.totalCount)
                Resource.AppendEnd("我是有底线的", response.data?.list) else {
                if (pageState.page == 1)
                    Resource.Refresh(response.data?.list)
                else Resource.Append(response.data?.list)
            }).apply {
                pageState.page++
            }
        } catch (e: Exception) {
            return Resource.AppendEnd("我是有底线的", arrayListOf<AnimationItem>())
        }
    }
}
