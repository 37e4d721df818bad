/*
 * Writes one info log line through LogHelper, tagged with AdPlatform.instance, for each ad event,
 * show result and status change it receives as a listener from ADManager. Each line joins decoded
 * labels with describeAd, which turns an ADParam into its position, type, strategy, platform, id
 * and ecpm, or a fallback text when the ad is null. Status callbacks map known state constants to
 * names and, on a load failure, add the load error fields. The class keeps no state, and callers
 * share one lazily created instance from the companion.
 */
package ads.adapter

import app.ad.core.actions.AdPlatform
import app.sdk.mediation.listener.ShowListener
import app.log.LogHelper
import app.text.StringDecoder
import app.util.codec.TextDecoder
import text.builder.TextBuilder
import com.vimedia.ad.common.ADDefine
import com.vimedia.ad.common.ADManager
import com.vimedia.ad.common.ADParam

/**
 * 监听广告逻辑输出关键日志
 */
class AdEventLogger: ADManager.O000 {

    /**
     * 广告事件监听
     * @param ad 广告对象
     */
    override fun O000(ad: ADParam?) {
        // The whole ad description follows the decoded prefix, so a null ad still logs a line,
        // using describeAd's fallback text.
        LogHelper.info(AdPlatform.instance, TextDecoder.decode(byteArrayOf(), 98), StringDecoder.decode(byteArrayOf(), 2) + describeAd(ad))
    }

    /**
     * 广告结果监听
     * @param ad 广告对象
     * @param success 广告结果
     * @param notice 失败时附在日志中的错误信息
     */
    override fun OooOoOO(ad: ADParam?, success: ADDefine.ADResult?, notice: ShowListener?) {
        // Only SUCCESS takes this branch; a null result or any other value is logged as a failure.
        if (success == ADDefine.ADResult.SUCCESS) {
            LogHelper.info(AdPlatform.instance, TextDecoder.decode(byteArrayOf(), 44), StringDecoder.decode(byteArrayOf(), 106) + describeAd(ad))
        } else {
            // When notice is null, string concatenation writes the literal "null" in place of its
            // description.
            LogHelper.info(AdPlatform.instance, TextDecoder.decode(byteArrayOf(), 201), StringDecoder.decode(byteArrayOf(), 35) + describeAd(ad) + TextDecoder.decode(byteArrayOf(), 68) + notice?.describe())
        }
    }

    /**
     * 广告状态变化监听
     * @param ad 广告对象
     * @param state 广告状态
     */
    override fun o00O0oO(ad: ADParam?, state: Int) {
        // Stays empty for any state not listed below, but the raw number is still logged in
        // brackets.
        var stateName = ""
        when(state) {
            ADParam.ADItemStaus_Opened -> {
                stateName = TextDecoder.decode(byteArrayOf(), 159)
            }
            ADParam.ADItemStaus_Closed -> {
                stateName = StringDecoder.decode(byteArrayOf(), 177)
            }
            ADParam.ADItemStaus_Closing -> {
                stateName = StringDecoder.decode(byteArrayOf(), 252)
            }
            ADParam.ADItemStaus_Opening -> {
                stateName = TextDecoder.decode(byteArrayOf(), 214)
            }
            ADParam.ADItemStaus_LoadSuccess -> {
                stateName = TextDecoder.decode(byteArrayOf(), 130)
            }
            ADParam.ADItemStaus_LoadFail -> {
                stateName = TextDecoder.decode(byteArrayOf(), 239)
            }
            ADParam.ADItemStaus_Loading -> {
                stateName = StringDecoder.decode(byteArrayOf(), 104)
            }
            ADParam.ADItemStaus_LoadUnknow -> {
                stateName = StringDecoder.decode(byteArrayOf(), 88)
            }
        }
        var extra = ""
        // Error details are added only for LoadFail with a non-null loadError, and each field only
        // when it is non-null and non-empty. For example, errorCode "3" with every other field
        // null gives the header plus the wrapped code and nothing more.
        if (state == ADParam.ADItemStaus_LoadFail) {
            ad?.loadError?.let {
                val builder = StringBuilder()
                builder.append(StringDecoder.decode(byteArrayOf(), 143))
                if (it.errorCode?.isNotEmpty() == true) {
                    builder.append(TextDecoder.decode(byteArrayOf(), 155))
                    builder.append(it.errorCode)
                    builder.append(StringDecoder.decode(byteArrayOf(), 89))
                }
                if (it.errorMessage?.isNotEmpty() == true) {
                    builder.append(StringDecoder.decode(byteArrayOf(), 250))
                    builder.append(it.errorMessage)
                    builder.append(StringDecoder.decode(byteArrayOf(), 6))
                }
                if (it.detailCode?.isNotEmpty() == true) {
                    builder.append(TextDecoder.decode(byteArrayOf(), 167))
                    builder.append(it.detailCode)
                    builder.append(StringDecoder.decode(byteArrayOf(), 197))
                }
                if (it.detailMessage?.isNotEmpty() == true) {
                    builder.append(TextDecoder.decode(byteArrayOf(), 186))
                    builder.append(it.detailMessage)
                }
                // The assembled builder goes through TextBuilder.appendAndBuild, and its result
                // becomes the extra text.
                extra = TextBuilder.appendAndBuild(byteArrayOf(), 181, builder)
            }
        }
        // With an unmatched state 7 and no load error, the tail reads "[7]" with empty name and
        // extra on either side.
        LogHelper.info(AdPlatform.instance, StringDecoder.decode(byteArrayOf(), 97), "${TextDecoder.decode(byteArrayOf(), 86)}${describeAd(ad)} $stateName[$state] $extra")
    }

    /**
     * Accepts the callback and writes no log line.
     */
    override fun o0(ad: ADParam?) {}

    /**
     * Concatenates the fields directly, so any null field appears as "null" in the text.
     */
    fun describeAd(ad: ADParam?): String {
        return ad?.let {
            StringDecoder.decode(byteArrayOf(), 182) + it.positionName +
                    TextDecoder.decode(byteArrayOf(), 19) + it.type +
                    TextDecoder.decode(byteArrayOf(), 161) + it.strategyName +
                    TextDecoder.decode(byteArrayOf(), 251) + it.platformName +
                    TextDecoder.decode(byteArrayOf(), 138) + it.id +
                    StringDecoder.decode(byteArrayOf(), 156) + it.ecpm
        } ?: StringDecoder.decode(byteArrayOf(), 203)
    }

    /**
     * Callers read instance.value. Kotlin's default lazy is synchronized, so only one logger is
     * created across threads.
     */
    companion object {
        /** 单例 */
        @JvmField
        val instance: Lazy<AdEventLogger> = lazy { AdEventLogger() }

        /**
         * Runs a decode when the companion is initialised and discards the result.
         */
        init {
            // 类加载时调用字符串解码器
            StringDecoder.decode(byteArrayOf(), 175)
        }
    }

}
