package app.news.baidu

import app.ad.viewset.PayInfo
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope

/** Reads a channel's cached first page back (the JSON file NewsCacheWriter wrote), its items bound again. */
class ToggleCallback(private val repository: NewsRepositoryImpl, private val fileName: String) :
    suspend (CoroutineScope) -> List<PayInfo>? {
    override suspend fun invoke(scope: CoroutineScope): List<PayInfo>? {
        val file = repository.cacheFile(fileName)
        if (!file.exists()) return null
        val list: List<PayInfo>? = Gson().fromJson(file.readText(), object : TypeToken<List<PayInfo>>() {}.type)
        list?.forEach { it.callback = NewsRepositoryImpl.NewsItemBinder(it) }
        return list
    }
}
