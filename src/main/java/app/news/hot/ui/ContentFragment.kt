package app.news.hot.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.news.impl.hot.databinding.ActivityBinding
import app.router.Registry
import app.strings.TextDecoder
import com.android.oiactsfs.llctsspeed.R
import lib.strings.StringDecoder
import androidx.databinding.DataBindingUtil

/**
 * The news tab's content, made by FragmentProvider with the biz id (tab index) and the tab's name: the page the news
 * config asks for (FragmentSwitchObserver, on each config result) goes into its container (R.id.ozp), the empty view
 * shows while there is none.
 */
class ContentFragment : Fragment(R.layout.fragment_news_content) {
    @JvmField
    var tabIndex = 0

    @JvmField
    var pageName = ""

    @JvmField
    var fragment: Fragment? = null

    lateinit var binding: ActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tabIndex = arguments?.getInt(TextDecoder.decode(byteArrayOf(), 14)) ?: 0
        pageName = arguments?.getString(StringDecoder.decode(byteArrayOf(), 24)) ?: ""
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_news_content, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Registry.getInstance().listeners.observe(viewLifecycleOwner, FragmentSwitchObserver(this))
    }

    fun detachFragment() {
        fragment?.let { childFragmentManager.beginTransaction().remove(it).commit() }
        fragment = null
    }

    companion object {
        @JvmField
        val companion = this
    }
}
