/*
 * Creates a HotNewsViewModel with a new NewsRepository. Any class it cannot satisfy raises
 * IllegalArgumentException.
 */
package app.news.hot.input

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.news.feature.hot.data.NewsRepository
import shared.strings.StringDecoder

class ViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom lets a request for a supertype, such as ViewModel itself, also receive
        // a HotNewsViewModel.
        return if (modelClass.isAssignableFrom(HotNewsViewModel::class.java)) {
            HotNewsViewModel(NewsRepository()) as T
        } else {
            throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), 89))
        }
    }
}
