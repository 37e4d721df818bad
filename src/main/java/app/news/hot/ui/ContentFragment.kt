package app.news.hot.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.strings.TextDecoder
import com.android.oiactsfs.llctsspeed.R
import lib.strings.StringDecoder

/**
 * The news tab's content, made by FragmentProvider with the biz id (tab index) and the tab's name: the page the news
 * config asks for goes into its container (R.id.ozp), the empty view shows while there is none.
 */
class ContentFragment : Fragment(R.layout.fragment_news_content) {
    @JvmField
    var tabIndex = 0

    @JvmField
    var pageName = ""

    @JvmField
    var fragment: Fragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tabIndex = arguments?.getInt(TextDecoder.decode(byteArrayOf(), 14)) ?: 0
        pageName = arguments?.getString(StringDecoder.decode(byteArrayOf(), 24)) ?: ""
    }

    fun detachFragment() {
        fragment?.let { childFragmentManager.beginTransaction().remove(it).commit() }
        fragment = null
    }
}
