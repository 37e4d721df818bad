package app.analyse.factory

import app.analyse.factory.impl.ContentProviderTrackingSwitch
import app.analyse.factory.impl.NoOpTrackingSwitch
import app.system.rom.check.PlatformType
import app.util.text.codec.impl.TextDecoder

class AnalyseFactory private constructor() {
    private val implLazy = lazy {
        if (PlatformType.isSupported()) ContentProviderTrackingSwitch() else NoOpTrackingSwitch()
    }

    /** The tracking switch of this ROM, or one that does nothing. */
    val trackingSwitch get() = implLazy.value

    companion object {
        private val instanceLazy = lazy { AnalyseFactory() }

        init {
            // Decoded result is not used.
            TextDecoder.decode(byteArrayOf(), 87)
        }

        fun getInstance(): AnalyseFactory = instanceLazy.value

        fun current(): AnalyseFactory = getInstance()
    }
}
