/*
 * Routed provider that gets an arbitrary value and ignores it unless it is a non-empty String.
 * Depending on which decoded marker the text contains, it logs and sets one of two stored boolean
 * flags to true.
 */
package app.delegate

import android.content.Context
import app.common.base.kit.storage.kv.MapUtils
import app.base.common.lib.logging.api.VLog as LoggerFactory
import app.secure.codec.text.impl.ByteStringDecoder
import com.alibaba.android.arouter.facade.annotation.Route
import com.tz.gg.pipe.us.DoIProvider2
import support.text.StringDecoder

@Route(path = "/web/scroll/callback")
class ScrollCallbackProvider : DoIProvider2 {

    /**
     * Nothing to set up; handle keeps no state between calls.
     */
    override fun init(context: Context) {
    }

    override fun handle(where: Any?) {
        // A non-String value turns into null and is dropped by the check below.
        val text = where as? String
        if (text.isNullOrEmpty()) {
            return
        }

        // The first marker wins: text containing both markers sets only the first flag.
        if (text.contains(ByteStringDecoder.decode(byteArrayOf(), 199))) {
            LoggerFactory.log(ByteStringDecoder.decode(byteArrayOf(), 243))
            MapUtils.putBoolean(ByteStringDecoder.decode(byteArrayOf(), 219), true)
        }

        else if (text.contains(StringDecoder.decode(byteArrayOf(), 137))) {
            LoggerFactory.log(ByteStringDecoder.decode(byteArrayOf(), 3))
            MapUtils.putBoolean(StringDecoder.decode(byteArrayOf(), 254), true)
        }

    }

}
