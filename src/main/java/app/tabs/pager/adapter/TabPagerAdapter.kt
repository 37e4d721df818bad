package app.tabs.pager.adapter

import android.os.Parcelable
import androidx.fragment.app.Fragment
import app.ui.home.tabs.pager.page.TabPage
import ooO0OoOo.oOOO0Oo0.OooOoOO.o0000O0
import ooO0OoOo.oOOO0Oo0.OooOoOO.ooOoo0O_2

/**
 * 以 [TabPage] 列表为数据的分页适配器
 *
 */
class TabPagerAdapter<T : TabPage>(
    fm: ooOoo0O_2
) : o0000O0(fm, 1) {

    private val items: MutableList<T> = mutableListOf()

    val pages: MutableList<T> get() = items

    override fun getItem(position: Int): Fragment = items[position].fragment!!
    override fun o0O0o0Oo(): Int {
        return items.size
    }

    public fun update(pages: MutableList<T>?) {
        items.clear()
        if (!pages.isNullOrEmpty()) {
            items.addAll(pages)
        }
        ooO0OoOo()
    }

    override fun o0ooooO0(`object`: Any): Int {
        return -2
    }

    override fun o0OO0o0O(): Parcelable? {
        return null
    }

    override fun O00000O(state: Parcelable?, loader: ClassLoader?) {
        // do nothing
    }
}
