/*
 * Receives ad record updates and logs each one with a decoded prefix. When the record's status is
 * at ordinal 2, it posts a Result2 to the view model's adLoadLive stream that says whether the ad
 * for tag is ready.
 */
package app.mirevel.delay

import app.ad.core.actions.AdLoader
import ad.model.AdRecord
import app.library.model.AdCallback
import app.library.model.Result2
import app.feature.check.ForceShowRouter
import app.util.text.decode.impl.TextDecoder

class StateChangeConsumer<T>(val viewModel: PopupScenesViewModel,
							 val tag: String
							) : AdCallback<AdRecord<*>?> {
    override fun accept(item: AdRecord<*>?) {
		val logger = ForceShowRouter.createHelper()
		// Inline-encoded text, unmasked in place from the last byte to the first
		val bytes = byteArrayOf()
		var index = 25
		while (index >= 1) {
			bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
			index--
		}
		bytes[0] = (9 xor bytes[0].toInt()).toByte()
		logger.log("${PopupScenesViewModel.logTag} ${String(bytes, Charsets.UTF_8)}$item")
		// item is force-unwrapped, so a null record throws here, after the log line has already
		// been written.
		if (item!!.status.ordinal == 2) {
			viewModel.adLoadLive.post(Result2(0, TextDecoder.decode(ByteArray(0), 25), AdLoader.getInstance().isAdReady(tag)))
		}
    }
}
