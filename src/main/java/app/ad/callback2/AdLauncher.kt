/*
 * Only a FragmentActivity that is neither destroyed nor finishing and is in the RESUMED state gets
 * the ad page. A non-activity context is logged and ignored, while other activity states return
 * silently. The placement is rebuilt from bytes and wrapped in LaunchParams with enabled set to
 * false. It is then passed to the opener together with AdStatusLogger, which logs each status
 * reported back.
 */
package app.ad.callback2

import android.content.Context

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle

import com.vellafen.api.biz.ad.AdActivity
import com.vellafen.api.biz.ad.entity.ad.AdStatus

import common.text.StringDecoder

import app.ad.launch.AdLauncher as AdPageOpener
import app.nav.Logger
import app.library.model.AdCallback as StatusCallback
import sdk.util.text.codec.bytes.TextDecoder

/**
 * Opens the ad page from a resumed FragmentActivity and logs the reported ad status.
 */
object AdLauncher {
    private val TAG = TextDecoder.decode(byteArrayOf(), 117)

    @JvmStatic
    fun openAdActivity(context: Context) {
        if (context !is FragmentActivity) {
            Logger.log(
                tag = StringDecoder.decode(byteArrayOf(), 101),
                message = StringDecoder.decode(byteArrayOf(), 74) + context + StringDecoder.decode(byteArrayOf(), 59),
            )
            return
        }
        if (!context.isDestroyed && !context.isFinishing) {
            val state = context.lifecycle.currentState
            // A started or paused activity gets no ad, and the request is dropped rather than
            // deferred until resume.
            if (state != Lifecycle.State.RESUMED) {
                return
            }
            // 逐字节异或还原广告位
            val bytes = byteArrayOf()
            // Index 8 is touched first, so the array must hold at least 9 bytes.
            for (index in 8 downTo 1) {
                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 31).toByte()
            val adPlacement = String(bytes, Charsets.UTF_8)
            val options = AdActivity.LaunchParams(adPlacement)
            options.enabled = false
            // AdStatusLogger is a singleton, so every launch shares the same status callback.
            AdPageOpener.openAd(context, options, true, AdStatusLogger)
        }
    }

    object AdStatusLogger : StatusCallback<AdStatus> {
        override fun accept(status: AdStatus) {
            val tag = TextDecoder.decode(byteArrayOf(), 79)
            // 逐字节异或还原日志前缀
            val bytes = byteArrayOf()
            // The loop reaches index 12, so the prefix array needs at least 13 bytes.
            for (index in 12 downTo 1) {
                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 187).toByte()
            Logger.log(
                tag,
                String(bytes, Charsets.UTF_8) + StringDecoder.decode(byteArrayOf(), 7) + status,
            )
        }
    }
}
