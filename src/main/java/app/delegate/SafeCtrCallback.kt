/*
 * Receives the safe-control decision from a SafeCallback, logs it, stores the flag under a decoded
 * key, then pushes it into SafeCtrManager's observable state and keeps the accompanying
 * parameters.
 */
package app.delegate

import app.base.kit.core.storage.kv.KeyValueStore as MapUtils
import app.secure.codec.text.impl.ByteStringDecoder
import com.dn.dg.SafeCallback
import com.dn.dg.data.SafeCtrParams
import support.text.StringDecoder

class SafeCtrCallback : SafeCallback {
    override fun result(startLR: Boolean, safeCtrParams: SafeCtrParams) {
        SafeCtrManager.log(StringDecoder.decode(byteArrayOf(), 21) + startLR + ByteStringDecoder.decode(byteArrayOf(), 218) + safeCtrParams)
        MapUtils.putBoolean(ByteStringDecoder.decode(byteArrayOf(), 252), startLR)
        SafeCtrManager.enabledState.postValue(startLR)
        // Assigned after the state is posted, so isStartLr can see true from either source.
        SafeCtrManager.params = safeCtrParams
    }
}
