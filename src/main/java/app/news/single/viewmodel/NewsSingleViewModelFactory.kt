/*
 * Builds a NewsSingleViewModel with a fresh NewsRepository2 whenever ViewModelProvider asks for
 * one.
 */
package app.news.single.viewmodel

import app.fragment.NewsRepository2
import ooO0OoOo.oOO00oO0.O00000O_2
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel

class NewsSingleViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        if (modelClass.isAssignableFrom(NewsSingleViewModel::class.java)) {
            return NewsSingleViewModel(
                NewsRepository2()
            ) as T
        }
        throw IllegalArgumentException(O00000O_2.o0O0oOo0(byteArrayOf(), 23))
    }
}
