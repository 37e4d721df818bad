/*
 * A ViewModel factory that builds LinkViewModel and throws IllegalArgumentException, with a
 * TextDecoder message, for any other requested class.
 */
package app.flow.fragment2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.text.decoder.TextDecoder

class AppInstallPopupScenes : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a supertype of LinkViewModel, such as ViewModel itself.
        if (modelClass.isAssignableFrom(LinkViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return LinkViewModel() as T
        }
        throw IllegalArgumentException(TextDecoder.decode(byteArrayOf(), 0x8e))
    }
}
