package app.delegate

import app.common.base.kit.storage.kv.MapUtils
import support.text.StringDecoder

object ConfigSupplier: () -> Boolean {

    override fun invoke(): Boolean {
        return MapUtils.getBoolean(StringDecoder.decode(byteArrayOf(), 160), false)
    }

}
