/*
 * Serves each TabPage's fragment to a ViewPager. update replaces the whole list and triggers a
 * full redraw.
 */
package app.tabs.pager.adapter

import android.os.Parcelable
import androidx.fragment.app.Fragment
import app.ui.home.tabs.pager.page.TabPage
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.FragmentManager

/**
 * 以 [TabPage] 列表为数据的分页适配器
 *
 */
class TabPagerAdapter<T : TabPage>(
    fm: FragmentManager
) : FragmentStatePagerAdapter(fm, 1) {

    /**
     * Holds its own list, which update fills by copying, so later changes to the caller's list do
     * not show here.
     */
    private val items: MutableList<T> = mutableListOf()

    /**
     * Returns the live backing list, not a copy.
     */
    val pages: MutableList<T> get() = items

    /**
     * Each page must have its fragment set before the pager asks for it, or this line throws.
     */
    override fun getItem(position: Int): Fragment = items[position].fragment!!
    override fun getCount(): Int {
        return items.size
    }

    /**
     * A null or empty argument leaves the adapter with zero pages.
     */
    public fun update(pages: MutableList<T>?) {
        items.clear()
        if (!pages.isNullOrEmpty()) {
            items.addAll(pages)
        }
        notifyDataSetChanged()
    }

    /**
     * Returning -2 (POSITION_NONE) makes the pager drop and rebuild every page on each
     * notifyDataSetChanged.
     */
    override fun getItemPosition(`object`: Any): Int {
        return -2
    }

    /**
     * No fragment state is saved, so restoreState has nothing to bring back.
     */
    override fun saveState(): Parcelable? {
        return null
    }

    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
        // do nothing
    }
}
