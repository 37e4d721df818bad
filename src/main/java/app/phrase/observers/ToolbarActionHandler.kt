/*
 * Reacts to the header toolbar's buttons. Back sends a local broadcast whose action is decoded
 * text, through the app-wide context. The wallet button finishes the hosting activity.
 */
package app.phrase.observers

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.di.holder.AppComponentHolder
import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar
import com.mc.cpyr.module_phrase.ui.PhraseFragment
import support.strings.StringDecoder

class ToolbarActionHandler(
    val fragment: PhraseFragment
) : CommonHeaderToolbar.ToolbarListener {

    override fun onBackClick() {
        val context = AppComponentHolder.baseAppComponent.context()
        // LocalBroadcastManager delivers this only to receivers registered inside the same app
        // process.
        LocalBroadcastManager.getInstance(context).sendBroadcast(Intent(StringDecoder.decode(byteArrayOf(), 206)))
    }

    override fun onWalletClick() {
        fragment.requireActivity().finish()
    }
}
