/*
 * Handles a tap on the second button. It reports the tap through the fragment's callback with code
 * 2, clears the callback, and dispatches an event with a copy of the extras plus one entry. Unlike
 * the first button, it does not notify the navigator.
 */
package app.finger.dialog

import android.view.View
import app.bootstrap.EventDispatcher
import app.common.strings.TextDecoder
import ooO0OoOo.oOO00oO0.O00000O_2

class SecondButtonClickListener(private val fragment: FingerFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.callback?.let { it(fragment, true, 2) }
        fragment.callback = null
        // The extras are copied, so adding this entry leaves the view model's map unchanged.
        val extras = fragment.getViewModel().extras.toMutableMap().apply {
            put(TextDecoder.decode(byteArrayOf(), 24), O00000O_2.o0O0oOo0(byteArrayOf(), 67))
        }
        // The event name is decoded in place.
        val eventBytes = byteArrayOf()
        var index = 16
        while (index >= 1) {
            eventBytes[index] = (eventBytes[index].toInt() xor eventBytes[index - 1].toInt()).toByte()
            index--
        }
        eventBytes[0] = (16 xor eventBytes[0].toInt()).toByte()
        EventDispatcher.dispatch(String(eventBytes, Charsets.UTF_8), extras)
    }
}
