package app.news.single.viewmodel

import app.fragment.NewsRepository2
import ooO0OoOo.oOO00oO0.O00000O_2
import ooO0OoOo.oOO0OO00.OooO0o
import ooO0OoOo.oOO0OO00.o0O0oOo0

class NewsSingleViewModelFactory : OooO0o.o00O0oO {
    override fun <T : o0O0oOo0> O000(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        if (modelClass.isAssignableFrom(NewsSingleViewModel::class.java)) {
            return NewsSingleViewModel(
                NewsRepository2()
            ) as T
        }
        throw IllegalArgumentException(O00000O_2.o0O0oOo0(byteArrayOf(), 23))
    }
}
