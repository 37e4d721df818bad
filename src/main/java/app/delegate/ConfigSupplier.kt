/*
 * Returns a stored boolean under a decoded key, passing false as the default.
 */
package app.delegate

import app.base.kit.core.storage.kv.KeyValueStore as MapUtils
import support.text.StringDecoder

object ConfigSupplier: () -> Boolean {

    override fun invoke(): Boolean {
        return MapUtils.getBoolean(StringDecoder.decode(byteArrayOf(), 160), false)
    }

}
