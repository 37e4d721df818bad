package app.scenes.trigger.bat

import app.ads.config.AdParamsHolder
import app.common.codec.ByteUnscrambler
import app.base.common.lib.logging.api.VLog as LoggerFactory
import app.common.record.db.RecordDatabase
import app.deeplink.pool.CountLimitRecorder
import app.text.cipher.KeyedDecoder
import app.text.codec.TextDecoder
import com.tz.gg.pipe.AdsException
import kotlinx.coroutines.rx3.await
import util.strings.ByteStringDecoder

object BatEnv {
    val KEY_COMPARATOR: String = byteArrayOf().let { bytes ->
        ByteUnscrambler.unscramble(bytes, 18)
        String(bytes, Charsets.UTF_8)
    }
    val LoadMoreCallback = byteArrayOf().let { KeyedDecoder.decode(it, 216, it, Charsets.UTF_8) }
    val BAT_TODAY_COUNT_KEY = byteArrayOf().let { KeyedDecoder.decode(it, 183, it, Charsets.UTF_8) }
    val BAT_PENDING_CALLBACK_KEY = byteArrayOf().let { KeyedDecoder.decode(it, 8, it, Charsets.UTF_8) }
    val PENDING_COUNT_RECORD_KEY = byteArrayOf().let { KeyedDecoder.decode(it, 42, it, Charsets.UTF_8) }
    val PC_PENDING_COUNT_KEY = byteArrayOf().let { KeyedDecoder.decode(it, 9, it, Charsets.UTF_8) }
    val PC_LAST_SHOW_TIME_KEY = byteArrayOf().let { KeyedDecoder.decode(it, 236, it, Charsets.UTF_8) }
    val PC_TODAY_COUNT_KEY = byteArrayOf().let { KeyedDecoder.decode(it, 43, it, Charsets.UTF_8) }
    val PC_PENDING_CALLBACK_KEY = byteArrayOf().let { KeyedDecoder.decode(it, 195, it, Charsets.UTF_8) }
    private val batDefaults by lazy {
        CountLimitRecorder(
            BatStrategyDefaults(),
            BatStrategyKeys(),
            LoggerFactory.logger(ByteStringDecoder.decode(byteArrayOf(), 154))
        )
    }
    private val pcDefaults by lazy {
        CountLimitRecorder(
            PcStrategyDefaults(),
            PcStrategyKeys(),
            LoggerFactory.logger(TextDecoder.decode(byteArrayOf(), 254))
        )
    }

    private class BatStrategyDefaults : CountLimitRecorder.DefaultRecorderConfig() {
        override val pendingLimit = 50

        override fun getIntervalSeconds(): Long {
            val config = AdParamsHolder.instance.remoteConfig()?.config()
            return config?.batIntervalSeconds ?: 60L
        }

        override fun getKeyPrefix(): String = ""
    }

    private class BatStrategyKeys : CountLimitRecorder.SimpleCountRepository() {
        override fun getPendingCallbackKey(): String = BAT_PENDING_CALLBACK_KEY

        override fun getTodayCountKey(): String = BAT_TODAY_COUNT_KEY

        override fun getLastShowTimeKey(): String = LoadMoreCallback

        override fun getPendingCountKey(): String = KEY_COMPARATOR
    }

    private class PcStrategyDefaults : CountLimitRecorder.DefaultRecorderConfig() {
        override val pendingLimit = 50

        override fun getIntervalSeconds(): Long {
            val config = AdParamsHolder.instance.remoteConfig()?.config()
            return config?.pcIntervalSeconds ?: 60L
        }

        override fun getKeyPrefix(): String = ""
    }

    private class PcStrategyKeys : CountLimitRecorder.SimpleCountRepository() {
        override fun getPendingCallbackKey(): String = PC_PENDING_CALLBACK_KEY

        override fun getTodayCountKey(): String = PC_TODAY_COUNT_KEY

        override fun getLastShowTimeKey(): String = PC_LAST_SHOW_TIME_KEY

        override fun getPendingCountKey(): String = PC_PENDING_COUNT_KEY
    }

    /**
     * Throws when the last bat or pc show lies within the configured interval.
     */
    suspend fun checkIntervalPassed() {
        val intervalMs =
            (AdParamsHolder.instance.remoteConfig()?.config()?.triggerIntervalSeconds ?: 120L) * 1000L

        val batLastTime = batStrategy.getLastShowTime()
        if (kotlin.math.abs(System.currentTimeMillis() - batLastTime) < intervalMs) {
            val prefix = TextDecoder.decode(byteArrayOf(), 213)
            val bytes = byteArrayOf()
            // each byte is chained by xor with the one before it
            for (i in 29 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (37 xor bytes[0].toInt()).toByte()
            throw AdsException(1025, "$prefix${String(bytes, Charsets.UTF_8)} ${intervalMs}")
        }

        val pcLastTime = pcStrategy.getLastShowTime()
        if (kotlin.math.abs(System.currentTimeMillis() - pcLastTime) < intervalMs) {
            val prefix = TextDecoder.decode(byteArrayOf(), 146)
            val bytes = byteArrayOf()
            // each byte is chained by xor with the one before it
            for (i in 14 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (236 xor bytes[0].toInt()).toByte()
            throw AdsException(1025, "$prefix${String(bytes, Charsets.UTF_8)} ${intervalMs}")
        }
    }

    val batStrategy = BatStrategy()

    class BatStrategy {

        suspend fun getLastShowTime(): Long {
            val key = batDefaults.repository.recordKey()
            val highlightInfo = RecordDatabase.recordDao().findByKey(key).await()
            return highlightInfo?.lastShowTime ?: 0L
        }

        suspend fun setPendingCount(count: Int): Int {
            val dao = RecordDatabase.recordDao()
            dao.updateCount(PENDING_COUNT_RECORD_KEY, count).await()
            return count
        }
    }

    val pcStrategy = PcStrategy()

    class PcStrategy {

        suspend fun getLastShowTime(): Long {
            val key = pcDefaults.repository.recordKey()
            val highlightInfo = RecordDatabase.recordDao().findByKey(key).await()
            return highlightInfo?.lastShowTime ?: 0L
        }
    }
}
