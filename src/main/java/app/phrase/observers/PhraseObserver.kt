/*
 * Watches integer values for a phrase fragment and asks the ad manager for an ad, via the
 * fragment's child fragment manager, on nonzero multiples of four.
 */
package app.phrase.observers

import app.ad.listener.AdManager
import androidx.lifecycle.Observer
import app.base.text.StringDecoder
import com.mc.cpyr.module_phrase.ui.PhraseFragment

class PhraseObserver<T>(val fragment: PhraseFragment) : Observer<Int?> {

    override fun onChanged(type: Int?) {
        if (type == 0) {
            return
        }
        // Example: 8 goes on to load an ad, but 6 returns here.
        if (type!! % 4 != 0) {
            return
        }
        AdManager.loadAd(StringDecoder.appendInit(byteArrayOf(), 155), fragment.childFragmentManager, AdStatusHandler(this))
    }

}
