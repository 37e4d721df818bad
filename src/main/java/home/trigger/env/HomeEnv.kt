/*
 * Gates the home scene: tells whether today's show count is used up and whether the configured
 * delay since a stored bootstrap record has passed, through one lazily built count-limit recorder.
 */
package home.trigger.env

import app.ads.config.AdParamsHolder
import app.base.strings.codec.TextBuilder
import app.bootstrap.AppBootstrap
import app.core.util.text.codec.ByteCipher
import app.deeplink.pool.CountLimitRecorder
import app.feature.check.ForceShowRouter
import kotlinx.coroutines.rx3.await

internal object HomeEnv {

    @JvmField
    val HOME_SCENE: String = byteArrayOf().let { bytes ->
        ByteCipher.decodeInPlace(bytes, 181)
        String(bytes, Charsets.UTF_8)
    }

    @JvmField
    val HOME_TAG: String = byteArrayOf().let { bytes -> TextBuilder.build(bytes, 204, bytes, Charsets.UTF_8) }

    @JvmField
    val HOME_KEY: String = ByteCipher.cachedText()

    @JvmField
    val HOME_EVENT: String = byteArrayOf().let { bytes -> TextBuilder.build(bytes, 176, bytes, Charsets.UTF_8) }

    /**
     * Created on first use of envImpl, not when HomeEnv loads.
     */
    private val implLazy = lazy {
        CountLimitRecorder(
            config = HomeConfig(),
            repository = HomeRepository(),
            logger = storage,
        )
    }

    val envImpl: CountLimitRecorder get() = implLazy.value

    val storage get() = ForceShowRouter.createHelper()

    /**
     * Inverts the recorder's allowance, so true means no more shows today.
     */
    suspend fun isDailyLimited(): Boolean = !envImpl.isDailyShowCountAllow()

    suspend fun isHomeDelayPassed(): Boolean {
        val theKey = AdParamsHolder.remoteConfig?.configB?.homeDelaySeconds ?: -1L
        // A missing config gives -1, so missing, zero or negative delays all count as passed
        // without reading the record.
        if (theKey <= 0) {
            // Decodes the obfuscated log text in place.
            val bytes = byteArrayOf()
            for (i in 22 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (0x60 xor bytes[0].toInt()).toByte()
            storage.log(String(bytes, Charsets.UTF_8))
            return true
        }
        return AppBootstrap.readRecord()
            .map(ElapsedCheck(theKey))
            .onErrorReturnItem(true)
            .await()
    }

}
