/*
 * When the input method reports that the keyboard stayed hidden or was hidden, this asks the
 * application's InputMethodManager to toggle the soft input.
 */
package app.storage

import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import android.view.inputmethod.InputMethodManager
import codec.strings.StringDecoder

class KeyboardResultReceiver(handler: Handler) : ResultReceiver(handler) {
    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
        // Only the two hidden results trigger a toggle, and flags 0, 0 pass no show or hide hints.
        if (resultCode == InputMethodManager.RESULT_UNCHANGED_HIDDEN ||
            resultCode == InputMethodManager.RESULT_HIDDEN
        ) {
            (AppHolder.instance.application.getSystemService(StringDecoder.decode(byteArrayOf(), 180)) as InputMethodManager)
                .toggleSoftInput(0, 0)
        }
    }
}
