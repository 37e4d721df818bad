// Stand-in: an obfuscated name the code uses for androidx.fragment's FragmentStatePagerAdapter; its renamed
// members hand on to the served class.
package ooO0OoOo.oOOO0Oo0.OooOoOO

import android.os.Parcelable
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

abstract class o0000O0(fm: FragmentManager, behavior: Int) : FragmentStatePagerAdapter(fm, behavior) {
    /** getCount */
    abstract fun o0O0o0Oo(): Int

    /** getItemPosition */
    open fun o0ooooO0(`object`: Any): Int = super.getItemPosition(`object`)

    /** saveState */
    open fun o0OO0o0O(): Parcelable? = super.saveState()

    /** restoreState */
    open fun O00000O(state: Parcelable?, loader: ClassLoader?) = super.restoreState(state, loader)

    /** notifyDataSetChanged */
    fun ooO0OoOo() = notifyDataSetChanged()

    override fun getCount(): Int = o0O0o0Oo()
    override fun getItemPosition(`object`: Any): Int = o0ooooO0(`object`)
    override fun saveState(): Parcelable? = o0OO0o0O()
    override fun restoreState(state: Parcelable?, loader: ClassLoader?) = O00000O(state, loader)
}
