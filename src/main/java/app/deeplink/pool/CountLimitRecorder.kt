/*
 * Decides whether a display may happen from stored counts and timestamps. CountLimitRecorder pairs
 * a RecorderConfig (rule, key, limits, intervals) with a CountRepository (stored counts and last
 * display time). It answers three questions: whether enough time has passed since install, whether
 * this display passes the time or count strategy, and whether the daily total stays within
 * maxCount. checkDisplayThisTime chooses the strategy from config.displayRule. When isReadOnly is
 * false, the strategies also update the stored counts and timestamp, so a caller that only wants
 * to check should pass true. isDailyShowCountAllow and incDailyShowCount share the cache entry
 * named by repository.countKey.
 */
package app.deeplink.pool

import app.ads.config.AdParamsHolder
import app.bootstrap.AppBootstrap
import app.base.common.lib.logging.api.VLog.Scoped as AdDialogHost
import app.common.core.base.store.record.DisplayRecord
import app.common.core.base.store.record.cache.CacheHolder
import o0ooooO0.ooOoOo.OooOoOO.O000.O000.O000
import ooO0OoOo.oOO00oO0.O00000O_2
import java.util.Calendar
import kotlin.math.abs
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await

/**
 * Holds no state beyond the injected config, repository and logger. Every counter lives in the
 * repository or CacheHolder, so recreating an instance keeps the counts.
 */
class CountLimitRecorder(
    private val config: RecorderConfig,
    val repository: CountRepository,
    private val logger: AdDialogHost
) {
    /**
     * countKey is read as seconds by the time strategy. countLimit is (minimum display count,
     * spacing) for the count strategy. intervalSeconds gates isEnabledAfterInstall, and maxCount
     * caps isDailyShowCountAllow.
     */
    interface RecorderConfig {
        val displayRule: String
        val countKey: String
        val countLimit: Pair<Int, Int>
        val intervalSeconds: Long
        val maxCount: Int
    }

    /**
     * Derives displayRule, intervalSeconds and countLimit from countKey and remote config;
     * subclasses must still supply countKey and maxCount.
     */
    abstract class DefaultRecorderConfig : RecorderConfig {
        /**
         * Caches the last derived displayRule together with the countKey it was derived from.
         */
        protected val configValue = RecorderConfigValue()
        override val displayRule: String
            /**
             * 提供了默认实现
             */
            get() {
                val currentKey = countKey
                // The cached rule is reused while countKey is unchanged; a changed key recomputes
                // it.
                if (configValue.key == currentKey) {
                    return configValue.value
                }
                var newValue = O000.O000(byteArrayOf(), 86)
                // A key containing '#' gets its own rule, and that rule is cached under the key.
                if (currentKey.indexOf('#') != -1) {
                    // 特定 Key 值
                    newValue = O00000O_2.o0O0oOo0(byteArrayOf(), 207)
                    configValue.key = currentKey
                    configValue.setValue(newValue)
                    return newValue
                }
                // 有效的时间串
                val tsSec = currentKey.toLongOrNull()
                // A positive number of seconds such as "30" selects another rule and caches it.
                // Any other key returns the fallback uncached, so it is rebuilt on every read.
                if (tsSec != null && tsSec > 0) {
                    newValue = O00000O_2.o0O0oOo0(byteArrayOf(), 75)
                    configValue.key = currentKey
                    configValue.setValue(newValue)
                }
                return newValue
            }

        override val intervalSeconds: Long
            /**
             * 提供默认实现： 重间隔，60s
             */
            get() {
                // Falls back to 60 seconds when remote config or its configB entry is absent.
                return AdParamsHolder.remoteConfig?.configB?.entryNumber ?: 60L
            }

        override val countLimit: Pair<Int, Int>
            /**
             * 提供默认实现
             */
            get() {
                val currentKey = countKey
                val datas = if (!currentKey.isNullOrEmpty()) currentKey.split(*charArrayOf()) else null
                // Needs at least two parts, and a part that is not an integer counts as 0. Fewer
                // parts give (0, 0), with which the count strategy allows every display.
                if (datas != null && datas.size >= 2) {
                    val day = datas[0].toIntOrNull() ?: 0
                    val limit = datas[1].toIntOrNull() ?: 0
                    return Pair(day, limit)
                }
                return Pair(0, 0)
            }
    }

    /**
     * countKey names the cache entry used by isDailyShowCountAllow and incDailyShowCount; the
     * other methods hold the strategies' counters.
     */
    interface CountRepository {
        val countKey: String?

        /**
         * 获取 上次 显示时 时间戳
         */
        suspend fun readLastDisplayTime(): Long

        /**
         * 写入 上次 显示的 时间戳
         * @param timestamp 时间戳，传 0时，重新获取当前时间
         */
        suspend fun writeLastDisplayTime(timestamp: Long): Long

        /**
         * 获取当前 显示次数
         */
        suspend fun readDisplayCount(): Int

        /**
         * 写入当前的显示次数
         */
        suspend fun writeDisplayCount(count: Int): Int

        /**
         * 获取每日 显示次数
         */
        suspend fun readDailyCount(): Int

        /**
         * 写入每日显示次数
         */
        suspend fun writeDailyCount(count: Int): Int
    }

    /**
     * Stores values in CacheHolder under keys from the abstract key methods. A null or empty key
     * makes reads and writes return 0 without touching the cache.
     */
    abstract class SimpleCountRepository : CountRepository {
        override val countKey: String?
            get() = limitKey()

        override suspend fun readDisplayCount(): Int {
            val key = displayCountKey()
            // Read synchronously, with 0 when no entry exists.
            return if (key.isNullOrEmpty()) 0 else CacheHolder.getIntSync(displayCountKey(), 0)
        }

        override suspend fun readDailyCount(): Int {
            val key = dailyCountKey()
            return if (key.isNullOrEmpty()) 0 else CacheHolder.getIntSync(dailyCountKey(), 0)
        }

        override suspend fun writeDailyCount(count: Int): Int {
            val key = displayCountKey()
            if (key.isNullOrEmpty()) {
                return 0
            }
            CacheHolder.putIntSync(displayCountKey(), count)
            return count
        }

        override suspend fun writeDisplayCount(count: Int): Int {
            if (dailyCountKey().isNullOrEmpty()) {
                return 0
            }
            // Awaits the cache write, so the value is stored before the count is returned.
            CacheHolder.getInstance().setIntEntry(dailyCountKey(), count).await()
            return count
        }

        override suspend fun writeLastDisplayTime(timestamp: Long): Long {
            if (displayTimeKey().isNullOrEmpty()) {
                return 0L
            }
            var time = timestamp
            // 传 0 或负数时 取当前时间
            if (time <= 0) {
                time = System.currentTimeMillis()
            }
            CacheHolder.getInstance().setLongEntry(displayTimeKey(), time).await()
            return time
        }

        override suspend fun readLastDisplayTime(): Long {
            if (displayTimeKey().isNullOrEmpty()) {
                return 0L
            }
            // A missing entry reads as 0, so the time strategy sees a distance from the epoch and
            // passes.
            return CacheHolder.getInstance().getLongEntry(displayTimeKey(), 0L).await()
        }

        abstract fun displayTimeKey(): String?

        abstract fun limitKey(): String?

        abstract fun dailyCountKey(): String?

        abstract fun displayCountKey(): String?
    }

    /**
     * 判断 是否开启 安装后 建立是否可以展示 弹窗
     * @return true 表示 允许展示
     */
    suspend fun isEnabledAfterInstall(): Boolean {
        val minIntervalTime = config.intervalSeconds
        // A non-positive interval turns the install gate off, and the method returns true.
        if (minIntervalTime <= 0) {
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (66 xor bytes[0].toInt()).toByte()
            logger.debug(String(bytes))
            return true
        }

        // Compares whole seconds since install with the interval: installed 45 s ago with an
        // interval of 60 gives 45 > 60, false, so display waits. abs copes with a clock set before
        // the install time. Any error from getInstallTime allows display.
        return AppBootstrap.getInstallTime().map {
            val installTime: Long = it
            val now = System.currentTimeMillis()
            val distanceSec = abs(now - installTime) / 1000
            val isAllowDisplay: Boolean = distanceSec > minIntervalTime
            if (!isAllowDisplay) {
                logger.debug(O00000O_2.o0O0oOo0(byteArrayOf(), 94) + minIntervalTime + O00000O_2.o0O0oOo0(byteArrayOf(), 233) + distanceSec + "")
            }
            isAllowDisplay
        }.onErrorReturnItem(true).await()
    }

    /**
     * 判断是否可以展示
     */
    suspend fun checkDisplayThisTime(isReadOnly: Boolean): Boolean {
        // Only an exact match with this one rule string picks the time strategy; every other rule
        // uses the count strategy.
        return if (config.displayRule == O000.O000(byteArrayOf(), 56)) {
            checkDisplayThisTimeTimeStrategy(isReadOnly)
        } else checkDisplayThisTimeCountStrategy(isReadOnly)
    }

    /**
     * Allows display once countKey seconds have passed since the stored last display time.
     */
    private suspend fun checkDisplayThisTimeTimeStrategy(isReadOnly: Boolean): Boolean {
        // 查看时间间隔
        val spaceInLong = config.countKey
        // A non-numeric countKey becomes 0 s, so every call passes; "30" gives 30000 ms.
        val spaceInSec = spaceInLong.toLongOrNull() ?: 0L
        val spaceInMills = spaceInSec * 1000

        // 读取显示次数
        val displayCount = repository.readDisplayCount()
        // 即将展示
        if (!isReadOnly) {
            // 累计 日 展示次数; 写入 当前显示
            repository.writeDailyCount(displayCount + 1)
        }

        // 读取 上次展示 时间戳
        val lastDisplayTime = repository.readLastDisplayTime()
        // abs treats a stored time ahead of the clock like the same gap in the past. When not
        // read-only, the incremented count has already been written, even if the check below then
        // fails.
        val distance = abs(System.currentTimeMillis() - lastDisplayTime)

        // 不满足
        if (distance < spaceInMills) {
            val builder = StringBuilder()
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (173 xor bytes[0].toInt()).toByte()
            logger.warn(
                builder.append(String(bytes))
                    .append(O000.O000(byteArrayOf(), 223)).append(distance)
                    .append(O000.O000(byteArrayOf(), 81))
                    .append(spaceInMills).append(']').toString()
            )
            // On rejection the last display time is left as it was, so the interval keeps running
            // from the previous display.
            return false
        }

        // 读取 每日显示次数
        val dailyCount = repository.readDailyCount()
        // 累计 当前展示 次数
        if (!isReadOnly) {
            /// 当前次数
            repository.writeDisplayCount(dailyCount + 1)
            // 写入新的 display time
            repository.writeLastDisplayTime(0)
        }
        // By here, when not read-only, the timestamp has been reset to now, so the next call must
        // wait the full interval again.
        val builder = StringBuilder()
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (180 xor bytes[0].toInt()).toByte()
        builder.append(String(bytes))
        builder.append(O00000O_2.o0O0oOo0(byteArrayOf(), 172))
        builder.append(distance)
        builder.append(O000.O000(byteArrayOf(), 126))
        builder.append(spaceInMills)
        o0ooooO0.ooOoOo.o0.O000.O000.o0o0O0o0(byteArrayOf(), 200, builder, displayCount)
        logger.info(builder.append(O000.O000(byteArrayOf(), 19)).append(dailyCount).append(']').toString())
        return true
    }

    /**
     * Allows display once the stored display count reaches countLimit.first. After that, when the
     * spacing is positive, it allows only when the daily count is a multiple of spacing + 1.
     */
    private suspend fun checkDisplayThisTimeCountStrategy(isReadOnly: Boolean): Boolean {
        // 查看 间隔规则
        val level = config.countLimit
        val day = level.first
        val spaceCount = level.second
        val displayCount = repository.readDisplayCount()

        // 即将展示
        if (!isReadOnly) {
            // 写入 本次展示 数量
            repository.writeDailyCount(displayCount + 1)
        }

        // 读取 每日展示次数
        val dailyCount = repository.readDailyCount()
        val builder = StringBuilder()
        builder.append(day)
        builder.append(O00000O_2.o0O0oOo0(byteArrayOf(), 145))
        builder.append(spaceCount)
        o0ooooO0.ooOoOo.o0.O000.O000.o0o0O0o0(byteArrayOf(), 206, builder, displayCount)
        logger.info(builder.append(O00000O_2.o0O0oOo0(byteArrayOf(), 160)).append(dailyCount).append(']').toString())
        // 不满足，每次展示
        if (displayCount < day) {
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (181 xor bytes[0].toInt()).toByte()
            logger.warn(StringBuilder().append(String(bytes)).append(' ').append(day)
                .append(':').append(displayCount).toString())
            // For example, countLimit (3, 0) with a display count of 2 rejects, while a count of 3
            // passes.
            return false
        }
        // 不满足 每日间隔
        if (!isReadOnly) {
            repository.writeDisplayCount(dailyCount + 1)
        }
        // A spacing of 0 or less skips the spacing check.
        if (spaceCount > 0) {
            // With spacing 2, daily counts 0, 3 and 6 pass, and 4 is rejected because 4 % 3 = 1.
            // dailyCount was read before this call's write, so the increment only affects the next
            // call.
            if (dailyCount % (spaceCount + 1) != 0) {
                val bytes = byteArrayOf()
                for (i in bytes.size - 1 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (190 xor bytes[0].toInt()).toByte()
                logger.warn(StringBuilder().append(String(bytes)).append(' ').append(spaceCount)
                    .append(':').append(dailyCount).toString())
                return false
            }
        }
        return true
    }

    /**
     * Allows while the stored count is within maxCount. It also allows when the record is from
     * another day, in which case the count entry is reset in the background.
     */
    suspend fun isDailyShowCountAllow(): Boolean {
        val dayLimit = config.maxCount
        // A maxCount of 0 or less means no cap.
        if (dayLimit <= 0) {
            return true
        }

        val countKey = repository.countKey
        if (countKey.isNullOrEmpty()) {
            return true
        }
        val record = CacheHolder.getInstance().getRecord(countKey)
        // An absent record falls back to DisplayRecord("").
        val binding = record.toSingle(DisplayRecord(""))
        val recordO = binding.await()
        val lastRebordTime = recordO.time
        // 记录不存在时 次数按 0 计
        val count = if (recordO.id != 0L) recordO.storedCount else 0
        // Uses <=, so with maxCount 5 a count of 5 still allows; only 6 or more goes on to the day
        // check.
        if (count <= dayLimit) {
            val builder = StringBuilder()
            val bytes = byteArrayOf()
            for (i in 19 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 237).toByte()
            logger.info(builder.append(String(bytes)).append(' ').append(count)
                .append(O00000O_2.o0O0oOo0(byteArrayOf(), 215)).append(dayLimit).toString())
            return true
        }
        // A record time below 1000 ms is taken as never set and allows display.
        if (lastRebordTime < 1000) {
            return true
        }
        val current = Calendar.getInstance()
        val lastDisplayTime = Calendar.getInstance()
        current.timeInMillis = System.currentTimeMillis()
        lastDisplayTime.timeInMillis = lastRebordTime
        // Compares only DAY_OF_YEAR, so the same day number in another year counts as the same
        // day.
        if (current[Calendar.DAY_OF_YEAR] != lastDisplayTime[Calendar.DAY_OF_YEAR]) {
            // Returns before the reset is written, so a call made right after may still read the
            // old count.
            GlobalScope.launch {
                CacheHolder.getInstance().setIntEntry(countKey, 0).await()
                val bytes = byteArrayOf()
                for (i in 15 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (113 xor bytes[0].toInt()).toByte()
                logger.info(String(bytes))
            }
            return true
        }
        val builder = StringBuilder()
        val bytes = byteArrayOf()
        for (i in 19 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 237).toByte()
        logger.info(builder.append(String(bytes)).append(' ').append(count)
            .append(O000.O000(byteArrayOf(), 22)).append(dayLimit).toString())
        // Same day and over the cap, so display is refused.
        return false
    }

    /**
     * When noRead is true the stored count is overwritten with 1 instead of being incremented. For
     * example, a stored 4 becomes 1, while false makes it 5.
     */
    suspend fun incDailyShowCount(noRead: Boolean) {
        val countKey = repository.countKey
        val count = if (noRead) 0 else CacheHolder.getInstance().getIntEntry(countKey, 0).await()
        CacheHolder.getInstance().setIntEntry(countKey, count + 1).await()
    }
}
