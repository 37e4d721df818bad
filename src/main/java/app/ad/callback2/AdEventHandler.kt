/*
 * Reports ad lifecycle events to EventDispatcher, and most lifecycle callbacks do nothing.
 * onRequest and onAuthorize rebuild an event name from a byte array and track it. onRequest also
 * clears the ready flag on a ReadyStateOwner context. onResult passes control to AdLauncher to
 * open the ad page. onInit and setDebugMode each dispatch one event whose map is built from
 * PayInfo or the debug flag. No state is kept between calls.
 */
package app.ad.callback2

import android.content.Context

import ad.request.state.AdRequest
import app.ad.viewset.LifecycleCallbacks as AdEventListener
import app.ad.viewset.PayInfo
import app.bootstrap.EventDispatcher
import app.kots.KotsHost as ReadyStateOwner
import sdk.util.text.codec.bytes.TextDecoder

import common.text.StringDecoder

class AdEventHandler : AdEventListener {
    override fun onCreate() {
    }

    override fun onResume() {
    }

    override fun onDestroy() {
    }

    override fun onRequest(
        context: Context,
        adRequest: AdRequest,
    ) {
        // 逐字节异或还原事件名
        val bytes = byteArrayOf()
        // The loop walks downward so each byte is XORed with its neighbour before that neighbour
        // is itself rewritten. For example, [5, 3] gives 3 xor 5 = 6 at index 1, and then index 0
        // becomes 5 xor 142 = 139.
        for (index in bytes.size - 1 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 142).toByte()
        EventDispatcher.track(String(bytes, Charsets.UTF_8))
        // Only a context implementing ReadyStateOwner has its ready flag cleared; any other
        // context just gets the tracked event.
        if (context is ReadyStateOwner) {
            context.setKotsReady(false)
        }
    }

    override fun onLogin(
        context: Context,
        adRequest: AdRequest,
    ) {
    }

    override fun onResult(
        context: Context,
        payInfo: PayInfo,
    ) {
        AdLauncher.openAdActivity(context)
    }

    override fun onReset() {
    }

    override fun onInit(
        context: Context,
        payInfo: PayInfo,
    ) {
        // Type 1 with three or more scopes picks one label, and type 1 with fewer picks another
        // (null scopes count as zero). Any other type picks a third.
        val payType = if (payInfo.type == 1) {
            if ((payInfo.scopes ?: emptyList()).size >= 3) {
                TextDecoder.decode(byteArrayOf(), 172)
            } else {
                StringDecoder.decode(byteArrayOf(), 26)
            }
        } else {
            TextDecoder.decode(byteArrayOf(), 146)
        }
        EventDispatcher.dispatch(
            StringDecoder.decode(byteArrayOf(), 143),
            mapOf(
                Pair(StringDecoder.decode(byteArrayOf(), 100), payInfo.packageName.toString()),
                Pair(StringDecoder.decode(byteArrayOf(), 216), payType),
                Pair(
                    StringDecoder.decode(byteArrayOf(), 72),
                    payInfo.endpoint?.host ?: StringDecoder.decode(byteArrayOf(), 214),
                ),
                Pair(TextDecoder.decode(byteArrayOf(), 111), payInfo.scheme),
                Pair(TextDecoder.decode(byteArrayOf(), 12), StringDecoder.decode(byteArrayOf(), 157)),
            ),
        )
    }

    override fun onAuthorize(
        context: Context,
        adRequest: AdRequest,
    ) {
        // 逐字节异或还原事件名
        val bytes = byteArrayOf()
        // The fixed bound of 18 requires the array to hold at least 19 bytes. The downward order
        // works the same way as in onRequest.
        for (index in 18 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 209).toByte()
        EventDispatcher.track(String(bytes, Charsets.UTF_8))
    }

    override fun setDebugMode(debug: Boolean) {
        EventDispatcher.dispatch(
            TextDecoder.decode(byteArrayOf(), 59),
            mapOf(
                Pair(
                    StringDecoder.decode(byteArrayOf(), 90),
                    if (debug) StringDecoder.decode(byteArrayOf(), 103) else TextDecoder.decode(byteArrayOf(), 19),
                ),
            ),
        )
    }
}
