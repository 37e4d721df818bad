/*
 * Builds a ContentFragment whose argument bundle holds the given bizId and tab string, and passes
 * availability queries straight to the shared NewsCacheManager's load with the caller's callback.
 */
package app.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.library.model.AdCallback
import app.news.cache2.NewsCacheManager
import app.news.hot.ui.ContentFragment
import app.router.FragmentFactory
import app.strings.TextDecoder
import lib.strings.StringDecoder

class FragmentProvider : FragmentFactory {

    override fun createFragment(bizId: Int, tabString: String): Fragment {
        val bundle = Bundle()
        // Both argument keys are decoded on each call, so the fragment reading them must use keys
        // decoded the same way.
        bundle.putInt(TextDecoder.decode(byteArrayOf(), 14), bizId)
        bundle.putString(StringDecoder.decode(byteArrayOf(), 24), tabString)
        val fragment: Fragment = ContentFragment()
        fragment.arguments = bundle
        return fragment
    }

    override fun queryAvailable(onResult: AdCallback<Boolean>) {
        NewsCacheManager.getInstance().load(onResult)
    }
}
