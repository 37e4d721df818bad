package app.finger.prompt

import android.view.View

import app.bootstrap.EventDispatcher
import app.util.text.TextDecoder

class SubmitClickListener(val fragment: FingerPromptFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        // toMutableMap makes a new map, so adding the entry leaves the map from reportParams
        // unchanged.
        val params = fragment.viewModel.reportParams().toMutableMap()
        params[TextDecoder.decode(byteArrayOf(), 91)] = TextDecoder.decode(byteArrayOf(), 6)
        // XOR-chained bytes, decoded from the back to the front
        val bytes = byteArrayOf()
        var index = 16
        while (index >= 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            index--
        }
        bytes[0] = (16 xor bytes[0].toInt()).toByte()
        val eventName = String(bytes, Charsets.UTF_8)
        EventDispatcher.dispatch(eventName, params)
        // Because the callback is cleared here, a second tap still sends the event but reports no
        // result.
        fragment.dismissCallback?.onResult(fragment, true)
        fragment.dismissCallback = null
    }
}
