/*
 * Builds the rows of a debug console page, each row a label plus a text computed on demand from
 * app-wide state such as AppBootstrap, DelayControlViewModel.current(), KvStores, SafeCtrManager,
 * AppConfig and HostSettings. buildItems passes eighteen InfoItem subclasses to addItem in a fixed
 * order, and every one overrides the suspend getValue to produce its text. createBinding must run
 * before recyclerView or onActivityCreated is used, because both read the lateinit binding it
 * sets. onActivityCreated ties the state holder's log flag to the debug marker and the log console
 * switches. Two rows open further dialogs when clicked, and three override onClick with an empty
 * body.
 */
package app.console.dialog

import android.content.Context
import android.content.pm.PackageInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.tencent.mars.xlog.Log
import com.tz.gg.appproxy.AppCfgState
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.launch
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.data.store.keys.ad.AdKeys
import app.base.common.lib.logging.api.VLog as Logger
import com.common.lib.support.tools.prefs.AppPrefs as PrefStore
import app.data.store.local.kv.core.KvStores
import app.data.store.sdk.info.SdkStatus
import app.sdk.vendor.config.store.ConfigStore as AdConfigManager
import app.sdk.core.log.LogSettings
import app.bootstrap.AppBootstrap
import app.bootstrap.DebugMarker
import app.tool.debug.console.databinding.ConsoleBinding
import app.console.dialog.BaseConsoleFragment.ConsoleItem
import app.console.dialog.BaseConsoleFragment.InfoItem
import app.console.dialog.VersionConsoleFragment as ConsoleFragment2
import app.tool.debug.console.intercept.AppConfig
import app.tool.debug.console.remote.DelayControlViewModel
import app.tool.debug.console.remote.model.ConfigSnapshot
import app.delegate.SafeCtrManager
import app.tool.debug.plugin.host.HostSettings
import app.ui.ext.findFragmentActivity
import text.builder.TextBuilder as StringJoins
import app.util.text.codec.impl.StringCodec
import support.text.TextCodec

class ConsoleFragment : BaseConsoleFragment() {

    /**
     * Set only in createBinding; reading it before that throws
     * UninitializedPropertyAccessException, so recyclerView and onActivityCreated depend on
     * createBinding having run first.
     */
    lateinit var binding: ConsoleBinding

    /**
     * Created on first access, which is onActivityCreated here, and scoped to this fragment's
     * ViewModelStore, so the same holder survives configuration changes.
     */
    private val vm: ConsoleStateHolder by lazy {
        ViewModelProvider(this)[ConsoleStateHolder::class.java]
    }

    /**
     * Re-reads binding on each access, so it is only valid once createBinding has stored the
     * inflated layout.
     */
    override val recyclerView: RecyclerView get() = binding.consoleRecyclerView

    /**
     * Rows appear in the order of these calls. The initial capacity of 16 is only a sizing hint,
     * and the list grows if addItem adds all eighteen.
     */
    override suspend fun buildItems(): ArrayList<ConsoleItem> {
        val list = ArrayList<ConsoleItem>(16)
        addItem(list, DeviceInfoItem())
        addItem(list, DeviceStateItem())
        addItem(list, AppVersionItem())
        addItem(list, ServiceStateItem())
        addItem(list, ConfigItem())
        addItem(list, ProcessInfoItem())
        addItem(list, FlagItem())
        addItem(list, AppConfigItem())
        addItem(list, OpenDialogItem())
        addItem(list, ListCountItem())
        addItem(list, OpenSettingsItem())
        addItem(list, SafeCtrStatusItem())
        addItem(list, SafeCtrDetailItem())
        addItem(list, SdkVersionItem())
        addItem(list, DateInfoItem())
        addItem(list, ProcessFlagItem())
        addItem(list, OperatorListItem())
        addItem(list, VersionInfoItem())
        return list
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Hands the holder to the layout's data-binding variable so binding expressions can read
        // it.
        binding.vm = vm
        lifecycleScope.launch {
            // Runs inside the coroutine so the observer below is registered only after this call
            // returns.
            vm.flag()
            vm.logFlag.observe(this@ConsoleFragment) {
                // Reads the LiveData's current value instead of the lambda argument, and treats
                // null as off.
                val showLog = vm.logFlag.value ?: false
                DebugMarker.run {
                    // Writes the marker only when its state differs from the flag, so repeated
                    // emissions with the same value leave it untouched.
                    if (isOn() != showLog) {
                        setOn(showLog)
                    }
                }
                // Both console switches are rewritten on every emission, whether or not the value
                // changed.
                LogSettings.getInstance().consoleEnabled = showLog
                Log.setConsoleLogOpen(showLog)
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // attachToParent is false: the view is returned to the caller instead of being added to
        // container here.
        val viewDataBinding: ConsoleBinding = ConsoleBinding.inflate(inflater, container, false)
        // Stored before returning so that recyclerView and onActivityCreated can reach the
        // inflated views.
        binding = viewDataBinding
        return viewDataBinding
    }

    class DeviceInfoItem() : InfoItem(StringCodec.decode(byteArrayOf(), 248)) {
        override suspend fun getValue(): CharSequence {
            // Falls back to an empty string when the preference is absent, so the id part of the
            // text is then blank.
            val idString = PrefStore.getString(context, TextCodec.decode(byteArrayOf(), 119), "")
            // Text is the app name, a decoded separator, the stored id and a closing parenthesis.
            return AppBootstrap.appName() + TextCodec.decode(byteArrayOf(), 108) + idString + ")"
        }
    }

    class AppVersionItem() : InfoItem(TextCodec.decode(byteArrayOf(), 207)) {
        override suspend fun getValue(): CharSequence {
            val pi: PackageInfo
            // Looks up this app's own package with no extra flags. Any exception yields a decoded
            // fallback text instead of a version.
            try {
                pi = context.packageManager.getPackageInfo(context.packageName, 0)
            } catch (e: Exception) {
                return StringCodec.decode(byteArrayOf(), 139)
            }
            // Produces the version name, a decoded label and the version code, closed by ')'.
            return StringJoins.endWith(
                StringBuilder().append(pi.versionName).append(TextCodec.decode(byteArrayOf(), 112)),
                pi.versionCode,
                ')'
            )
        }
    }

    class DeviceStateItem() : InfoItem(StringCodec.decode(byteArrayOf(), 42)) {
        override suspend fun getValue(): CharSequence {
            val config = AppBootstrap.environment
            // Concatenates a decoded label, the channel, another decoded label and the oaid from
            // the shared environment.
            return StringCodec.decode(byteArrayOf(), 204) + config.channel +
                StringCodec.decode(byteArrayOf(), 42) + config.oaid
        }
    }

    class ServiceStateItem() : InfoItem(StringCodec.decode(byteArrayOf(), 181)) {
        override suspend fun getValue(): CharSequence {
            return AppBootstrap.serviceState()
        }
    }

    class ProcessInfoItem : InfoItem(TextCodec.decode(byteArrayOf(), 14)) {
        override suspend fun getValue(): CharSequence {
            // Process name, a decoded separator, then the process id from the environment, closed
            // by ')'.
            return AppBootstrap.processName() + TextCodec.decode(byteArrayOf(), 233) +
                AppBootstrap.environment.processId() + ")"
        }
    }

    class FlagItem : InfoItem(StringCodec.decode(byteArrayOf(), 25)) {
        override suspend fun getValue(): CharSequence {
            return AppBootstrap.flags()
        }
    }

    class ConfigItem : InfoItem(StringCodec.decode(byteArrayOf(), 120)) {
        override suspend fun getValue(): CharSequence {
            return AppBootstrap.paramConfig()
        }
    }

    class AppConfigItem : InfoItem(StringCodec.decode(byteArrayOf(), 55)) {
        override suspend fun getValue(): CharSequence {
            val operator = AppBootstrap.environment.operatorIndex()
            // Selects the configuration state at the current operator index, so that index must
            // address an entry in cfgStates.states.
            val cfgState: AppCfgState = AppBootstrap.cfgStates.states[operator]
            val isRemoteConfig = cfgState.get()
            val adConfig = AdConfigManager
                .getInstance()
                .config()
            // Three cases: no config, a config with no items, or a count in brackets. For example,
            // three items give the decoded prefix followed by "3]".
            val list = when {
                null == adConfig -> TextCodec.decode(byteArrayOf(), 177)
                adConfig.items.isEmpty() -> StringCodec.decode(byteArrayOf(), 32)
                else -> StringCodec.decode(byteArrayOf(), 160) + adConfig.items.size + "]"
            }
            // The summary is followed by a decoded label, the remote-config flag and ')'.
            return StringJoins.builderOf(list)
                .append(StringCodec.decode(byteArrayOf(), 237))
                .append(isRemoteConfig)
                .append(')')
                .toString()
        }
    }

    class OpenDialogItem : InfoItem(StringCodec.decode(byteArrayOf(), 195)) {

        override fun onClick(context: Context?, rv: Int) {
            // Nothing happens when the context is null or when no FragmentActivity is found from
            // it.
            if (null != context) {
                val act = context.findFragmentActivity()
                if (null != act) {
                    val fragment = ConsoleFragment2().apply {
                        arguments = Bundle()
                    }
                    val fm = act.supportFragmentManager
                    // The result of showDialog is subscribed with an empty handler, so any value
                    // it emits is ignored.
                    fragment.showDialog(fm, StringCodec.decode(byteArrayOf(), 255)).subscribeBy { }
                }
            }
        }

        /**
         * The install-time value is mapped away and not used: only title and adInfo reach the
         * text, so formatTime(-1, t) gives t followed by ":-1".
         */
        fun formatTime(adInfo: Long, title: String) = AppBootstrap
            .installTime()
            .map { "$title:$adInfo" }
            .get() as String

        /**
         * Gathers every piece of text before choosing what to show, so the key-value store reads
         * happen even when delay is null or not ready. Each lookup on delay is null-safe and falls
         * back to null or a default.
         */
        override suspend fun getValue(): CharSequence {
            val delay = DelayControlViewModel.current()
            val adSettings = delay?.adSettings()
            val adParams = adSettings?.slots()
            // joinToString uses its default ", " separator, so slots 1 and 2 become "1, 2".
            // Missing settings or slots leave extraParams null.
            val extraParams = adParams?.joinToString(transform = { it.toString() })
            // Computed only when ad settings exist. The value is whatever StringJoins.finish
            // returns as the last expression of the let block.
            val extraConvert = delay?.adSettings()?.let { settings ->
                val converted = settings.extraSlots()?.joinToString(transform = { it.toString() })
                val store = KvStores.store()
                // the lookup key is unmasked in place before use
                val keyBytes = byteArrayOf()
                var index = 12
                while (index >= 1) {
                    keyBytes[index] = (keyBytes[index].toInt() xor keyBytes[index - 1].toInt()).toByte()
                    index--
                }
                keyBytes[0] = (189.toByte().toInt() xor keyBytes[0].toInt()).toByte()
                val k = store.getInt(String(keyBytes, Charsets.UTF_8)).get()
                // The order id is shown in parentheses after the stored integer k.
                val oId = settings.orderId()
                val builder = StringBuilder()
                builder.append(StringCodec.decode(byteArrayOf(), 100))
                builder.append(settings.label())
                StringJoins.appendPart(byteArrayOf(), 72, builder, converted)
                builder.append(TextCodec.decode(byteArrayOf(), 190)).append(k).append('(').append(oId)
                StringJoins.finish(byteArrayOf(), 164, builder)
            }
            // A missing slot makes its type null, and StringBuilder then appends the text "null"
            // in that position.
            val adConfig = delay?.adSlots()?.run {
                StringBuilder()
                    .append(TextCodec.decode(byteArrayOf(), 83))
                    .append(primary()?.type)
                    .append(TextCodec.decode(byteArrayOf(), 147))
                    .append(secondary()?.type)
                    .append(StringCodec.decode(byteArrayOf(), 212))
                    .append(extra()?.type)
                    .append(TextCodec.decode(byteArrayOf(), 196))
                    .append(fallback()?.type)
                    .toString()
            }
            // Stays null when there is no delay policy. Otherwise it is a decoded label followed
            // by the delay time.
            val adInterval =
                delay?.delayPolicy()?.let { TextCodec.decode(byteArrayOf(), 169) + it.delayTime() }
            // Counts operator entries, using 0 when any object along the chain is missing.
            val adShownCount =
                StringCodec.decode(byteArrayOf(), 43) + (delay?.operatorData()?.entries()?.size ?: 0)
            // -1 stands in for a missing settings object or time. Each of these three values is
            // rendered through formatTime.
            val destroyTime =
                formatTime(adSettings?.showTime() ?: -1L, TextCodec.decode(byteArrayOf(), 41))
            val newClickDay =
                formatTime(adSettings?.clickTime() ?: -1L, TextCodec.decode(byteArrayOf(), 237))
            val newClickPlateDay =
                formatTime(adSettings?.plateTime() ?: -1L, StringCodec.decode(byteArrayOf(), 102))
            // The limit defaults to 50 without settings and is shown after the stored counter, so
            // a stored 3 gives the label followed by "3(50)".
            val showCount = delay?.adSettings()?.showLimit ?: 50
            val showCountShadow = KvStores.store().getInt(AdKeys.showCountKey()).get()
            val showCountInfo = TextCodec.decode(byteArrayOf(), 7) + showCountShadow + "(" + showCount + ")"

            // Same pairing for the home counter: h1 is the stored value and home1 the limit, with
            // a default of 50.
            val home1 = delay?.adSettings()?.homeCount() ?: 50
            val h1 = KvStores.store().getInt(AdKeys.homeCountKey()).get()

            // These five values may each be null. They are handed as-is to appendEntry and
            // appendPart, or appended directly.
            val showTimeInfo = delay?.adSettings()?.createdTime()
            val showTimeExtraInfo = delay?.adSettings()?.lastShowTime()
            val startShowTimeInfo = delay?.adSettings()?.idfTime()
            val startShowTimeExtraInfo = delay?.adSettings()?.moneyTime()
            val showTimeExtraExtraInfo = delay?.adSettings()?.recentSlots()
                ?.joinToString(transform = { it.toString() })

            // Assembles the time section in a fixed order: created time, recent slots, the home
            // counters as "h1(home1", last show time, money time, a decoded label and the idf
            // time.
            val timeBuilder = StringBuilder()
            StringJoins.appendEntry(byteArrayOf(), 28, timeBuilder, showTimeInfo)
            StringJoins.appendPart(byteArrayOf(), 61, timeBuilder, showTimeExtraExtraInfo)
            timeBuilder.append(StringCodec.decode(byteArrayOf(), 102))
            timeBuilder.append(h1)
            timeBuilder.append('(')
            timeBuilder.append(home1)
            StringJoins.appendEntry(byteArrayOf(), 255, timeBuilder, showTimeExtraInfo)
            StringJoins.appendEntry(byteArrayOf(), 134, timeBuilder, startShowTimeExtraInfo)
            val showTime_info = timeBuilder.append(StringCodec.decode(byteArrayOf(), 252))
                .append(startShowTimeInfo).toString()

            // A missing controller and a controller that is not ready each produce a single
            // decoded text. Only a ready controller gets the full joined report.
            val info = if (null == delay) {
                TextCodec.decode(byteArrayOf(), 235)
            } else {
                if (!delay.isReady) {
                    TextCodec.decode(byteArrayOf(), 133)
                } else {
                    val builder = StringBuilder()
                    StringJoins.appendEntry(byteArrayOf(), 136, builder, destroyTime)
                    StringJoins.appendEntry(byteArrayOf(), 170, builder, newClickDay)
                    StringJoins.appendPart(byteArrayOf(), 87, builder, newClickPlateDay)
                    StringJoins.appendPart(byteArrayOf(), 137, builder, extraParams)
                    StringJoins.appendEntry(byteArrayOf(), 192, builder, extraConvert)
                    StringJoins.appendPart(byteArrayOf(), 124, builder, adShownCount)
                    StringJoins.appendPart(byteArrayOf(), 139, builder, adConfig)
                    StringJoins.appendPart(byteArrayOf(), 3, builder, adInterval)
                    StringJoins.appendEntry(byteArrayOf(), 250, builder, showCountInfo)
                    StringJoins.appendPart(byteArrayOf(), 95, builder, showTime_info)
                    StringJoins.finish(byteArrayOf(), 109, builder)
                }
            }
            return info
        }
    }

    class ListCountItem() : InfoItem(StringCodec.decode(byteArrayOf(), 160)) {

        override suspend fun getValue(): String {
            val delay = DelayControlViewModel.current()
            // A missing controller, a missing list and an empty list all return the same decoded
            // text.
            val list = delay?.adList() ?: return StringCodec.decode(byteArrayOf(), 75)
            if (list.isEmpty()) return StringCodec.decode(byteArrayOf(), 75)
            // Otherwise the text is a decoded prefix, the size and "]", so four entries give the
            // prefix followed by "4]".
            return StringCodec.decode(byteArrayOf(), 68) + list.size + "]"
        }

    }

    class OpenSettingsItem : InfoItem(TextCodec.decode(byteArrayOf(), 34)) {
        override fun onClick(context: Context?, rv: Int) {
            if (null != context) {
                val act = context.findFragmentActivity()
                if (null != act) {
                    // Opens the settings dialog the same way as OpenDialogItem: it does nothing
                    // without a context or activity and ignores the subscription result.
                    val fragment = ConsoleFragment3().apply {
                        arguments = Bundle()
                    }
                    val fm = act.supportFragmentManager
                    fragment.showDialog(fm, TextCodec.decode(byteArrayOf(), 68)).subscribeBy { }
                }
            }
        }

        override suspend fun getValue(): String {
            val active = if (AppBootstrap.isActive()) {
                TextCodec.decode(byteArrayOf(), 111)
            } else {
                StringCodec.decode(byteArrayOf(), 87)
            }
            // The switch is shown as 1 or 0 inside brackets.
            val onOff = if (AppBootstrap.isSwitchOn()) 1 else 0
            val builder = StringBuilder()
                .append(active)
                .append('[')
                .append(onOff)
                .append(StringCodec.decode(byteArrayOf(), 178))
            // The wait time is -1 when there is no current controller or no settings. For example,
            // active with the switch on and no controller gives the active label, "[1", a decoded
            // label, "-1]".
            val wt = DelayControlViewModel.current()?.run {
                adSettings()?.waitTime()
            } ?: -1
            return builder.append(wt).append(']').toString()
        }
    }

    class SafeCtrStatusItem() : InfoItem(TextCodec.decode(byteArrayOf(), 45)) {
        override fun onClick(context: Context?, rv: Int) {

        }

        /**
         * Clicking this row does nothing; it only displays state.
         */
        override suspend fun getValue(): String {
            // A null running value counts as false and missing params show startLR as false.
            // checkStatus and danger then append as "null".
            return StringJoins.charBuilder('[')
                .append(SafeCtrManager.running.value == true)
                .append(StringCodec.decode(byteArrayOf(), 251))
                .append(SafeCtrManager.params?.startLR ?: false)
                .append(TextCodec.decode(byteArrayOf(), 241))
                .append(SafeCtrManager.params?.checkStatus)
                .append(StringCodec.decode(byteArrayOf(), 203))
                .append(SafeCtrManager.params?.danger)
                .append(']')
                .toString()
        }
    }

    class SafeCtrDetailItem() : InfoItem(StringCodec.decode(byteArrayOf(), 230)) {
        override fun onClick(context: Context?, rv: Int) {
        }

        override suspend fun getValue(): String {
            val config = AppConfig
            val intercept = config.interceptRule()
            val bind = config.isBound()
            // Without an intercept rule, a single decoded text replaces the four-field detail.
            val interceptDetail = if (null != intercept) {
                TextCodec.decode(byteArrayOf(), 49) + intercept.limit() +
                    StringCodec.decode(byteArrayOf(), 66) + intercept.period() +
                    TextCodec.decode(byteArrayOf(), 56) + intercept.mode() +
                    TextCodec.decode(byteArrayOf(), 138) + intercept.type() + "]"
            } else TextCodec.decode(byteArrayOf(), 190)
            // The bound flag comes first, then the intercept detail, all inside brackets.
            return TextCodec.decode(byteArrayOf(), 3) + bind + StringCodec.decode(byteArrayOf(), 159) + interceptDetail + "]"
        }
    }

    class SdkVersionItem() : InfoItem(TextCodec.decode(byteArrayOf(), 114)) {
        override fun onClick(context: Context?, rv: Int) {

        }

        override suspend fun getValue(): String {
            val prefix = TextCodec.decode(byteArrayOf(), 40)
            // The SDK summary is wrapped between a decoded prefix and "]".
            return prefix + SdkStatus.snapshot().summary() + "]"
        }
    }

    class DateInfoItem() : InfoItem(TextCodec.decode(byteArrayOf(), 41)) {
        override suspend fun getValue(): CharSequence {
            // Any exception while reading or formatting the install time leaves the time part
            // empty.
            val time = try {
                val sp = AppBootstrap.installTime().get() as Long
                SimpleDateFormat(StringCodec.decode(byteArrayOf(), 8)).format(Date(sp))
            } catch (e: Exception) {
                ""
            }

            val s = StringBuilder()
            val first = ConsoleCache.firstDay

            // The first-day flag is computed only when the cache holds null, and the result is
            // then stored back, so later calls reuse the cached value.
            val firstBool = first.get() ?: run {
                val matDate = (AppBootstrap.installTime().get() as Number).toLong()
                val nowTime = System.currentTimeMillis()
                // An install time under 1000 ms, or one not earlier than now, counts as distance
                // 0.
                val distance = if (matDate < 1000L || nowTime <= matDate) {
                    0
                } else {
                    val startDate = Calendar.getInstance()
                    startDate.timeInMillis = matDate
                    val endDate = Calendar.getInstance()
                    endDate.timeInMillis = nowTime
                    val diffDay = startDate.get(Calendar.DAY_OF_YEAR)
                    val nowDay = endDate.get(Calendar.DAY_OF_YEAR)
                    // A different calendar year always counts as 365. Otherwise the day-of-year
                    // difference is used, so installing on day 62 and checking on day 64 of the
                    // same year gives 2.
                    val days = if (startDate.get(Calendar.YEAR) != endDate.get(Calendar.YEAR)) {
                        365
                    } else if (diffDay != nowDay) {
                        Math.abs(nowDay - diffDay)
                    } else {
                        0
                    }
                    Logger.log(TextCodec.decode(byteArrayOf(), 124) + days)
                    if (days <= 0) 0 else days
                }
                // True only when the distance is 0, that is, when the install time and now fall on
                // the same calendar day by the rules above.
                val result = distance < 1
                first.set(result)
                result
            }

            // Text is the flag, a decoded label, the formatted install time and ')'.
            return s.append(firstBool.toString())
                .append(TextCodec.decode(byteArrayOf(), 4))
                .append(time)
                .append(')')
                .toString()
        }
    }

    class ProcessFlagItem() : InfoItem(TextCodec.decode(byteArrayOf(), 65)) {

        override suspend fun getValue(): CharSequence {
            val loadFlag = if (HostSettings.instance.isPluginLoaded()) {
                TextCodec.decode(byteArrayOf(), 115)
            } else {
                StringCodec.decode(byteArrayOf(), 206)
            }
            val state = DelayControlViewModel.current()?.behavior()?.state()
            // A fresh snapshot is built on every call, and its toString output is appended to the
            // text.
            val snapshot = ConfigSnapshot()
            val builder = StringJoins.builderOf(loadFlag)
            StringJoins.appendPart(byteArrayOf(), 157, builder, state)
            builder.append(TextCodec.decode(byteArrayOf(), 81)).append(snapshot)
            // The text is the plugin-load label, the behavior state (which may be null), a decoded
            // label and the snapshot, finished by StringJoins.close.
            return StringJoins.close(byteArrayOf(-62, -21), 159, builder)
        }
    }

    class OperatorListItem() : InfoItem(StringCodec.decode(byteArrayOf(), 235)) {

        /**
         * Decoded once per row instance and used as the first part of each per-key store lookup
         * below.
         */
        private val title = TextCodec.decode(byteArrayOf(), 133)

        override suspend fun getValue(): CharSequence {
            // Returns one decoded text when there is no controller or operator data, and a
            // different one when the data is not ready.
            val operatorData = DelayControlViewModel.current()?.operatorData()
                ?: return StringCodec.decode(byteArrayOf(), 240)
            if (!operatorData.isReady) {
                return TextCodec.decode(byteArrayOf(), 145)
            }
            // Each entry becomes "key:value:tip". When entries() is null, info stays null and the
            // row reads "[null]".
            val info = operatorData.entries()?.map {
                val key = it.key()
                val value = it.value()
                // matched like a string switch: hash code first, then equality
                val keyValue = when (value.hashCode()) {
                    49 -> if (value == StringCodec.decode(byteArrayOf(), 57)) {
                        TextCodec.decode(byteArrayOf(), 101)
                    } else {
                        it.value()
                    }
                    50 -> if (value == StringCodec.decode(byteArrayOf(), 243)) {
                        TextCodec.decode(byteArrayOf(), 35)
                    } else {
                        it.value()
                    }
                    else -> it.value()
                }
                // Reads a long stored under the title plus the entry key, with a default of 0.
                // Only values above 1000 select the first tip label.
                val tipStr = if (KvStores.store()
                        .getLong(KvStores.buildKey(title, it.key()), 0L)
                        .get() as Long > 1000L) {
                    TextCodec.decode(byteArrayOf(), 206)
                } else StringCodec.decode(byteArrayOf(), 212)
                "$key:$keyValue:$tipStr"
            }?.joinToString(transform = { it })
            return "[" + info + "]"
        }
    }

    class VersionInfoItem() : InfoItem(TextCodec.decode(byteArrayOf(), 229)) {
        override suspend fun getValue(): CharSequence {
            // Exceptions from the plugin host become decoded fallback texts, and missing plugin
            // info gives an empty string.
            val hostVersion = runCatching {
                val version = HostSettings.instance.pluginInfo()?.version ?: ""
                version
            }.getOrElse { TextCodec.decode(byteArrayOf(), 188) }

            val pluginVersion = runCatching {
                HostSettings.instance.pluginInfo()?.buildInfo() ?: ""
            }.getOrElse { TextCodec.decode(byteArrayOf(), 176) }
            // toString on a null result gives "null", so a missing controller or behavior shows as
            // that text.
            val behaviorVersion = DelayControlViewModel.current()
                ?.behavior()?.version().toString()
            // Layout is the host version, the plugin build info as an entry, a decoded label, the
            // behavior version and ']'.
            val builder = StringJoins.builderOf(hostVersion)
            StringJoins.appendEntry(byteArrayOf(), 81, builder, pluginVersion)
            return builder.append(StringCodec.decode(byteArrayOf(), 135))
                .append(behaviorVersion)
                .append(']')
                .toString()
        }

    }
}
