/*
 * Connects ad state between layers. AdStatus changes are written onto an ADParam, an AdSourceEntry
 * is checked against the entry RequestBuilder currently holds, and type strings from configuration
 * become AdSource values. The object holds no fields, so its methods can be called in any order.
 */
package ad.config.helper

import com.vellafen.api.biz.ad.entity.ad.AdSource
import com.vellafen.apiimpl.ad.entity.AdStatus
import com.vimedia.ad.common.ADParam
import ad.request.state.AdSourceEntry
import app.ad.core.actions.AdPlatform
import app.ad.core.actions.RequestBuilder
import app.log.LogHelper
import app.util.text.codec.strings.TextDecoder
import guard.strings.StringDecoder

object MireVel {

    init {
        StringDecoder.decode(byteArrayOf(), 213)
    }

    fun updateAdStatus(param: ADParam, status: AdStatus) {
        LogHelper.info(
            AdPlatform.instance,
            TextDecoder.decode(byteArrayOf(), 59),
            TextDecoder.decode(byteArrayOf(), 229) + status
        )
        // matched by AdStatus ordinal
        when (status.ordinal) {
            // Only ordinals 5, 8 and 3 change the param, and every other status is just logged.
            // Reordering the AdStatus enum therefore changes which state each status sets.
            5 -> param.setStatusOpened()
            8 -> param.setStatusClosed()
            3 -> param.setStatusLoadSuccess()
            else -> {

            }
        }
    }

    /**
     * 检查当前广告源是否可以展示
     */
    fun canShow(entry: AdSourceEntry): Boolean {
        // Gives false when there is no current entry. Otherwise the current entry's hasType
        // decides.
        return RequestBuilder.getInstance().currentEntry()?.hasType(entry) ?: false
    }

    // 定义一个函数，将字符串转换为AdSource枚举值
// 参数 type: 字符串类型，表示广告类型
// 返回值: 与字符串匹配的AdSource枚举值，如果没有匹配项，则返回UNKNOWN
    fun parseAdSource(type: String?): AdSource {
        // 根据字符串的小写形式进行模式匹配
        return when (type?.lowercase()) {
            // The type is lowercased before comparing. A null type matches no branch and yields
            // UNKNOWN, and if two branches match, the first one wins.
            StringDecoder.decode(byteArrayOf(), 232) -> AdSource.ADMOB
            TextDecoder.decode(byteArrayOf(), 255) -> AdSource.TOPON
            TextDecoder.decode(byteArrayOf(), 98) -> AdSource.MI
            TextDecoder.decode(byteArrayOf(), 2) -> AdSource.GDT
            TextDecoder.decode(byteArrayOf(), 123) -> AdSource.BAIDU
            StringDecoder.decode(byteArrayOf(), 252) -> AdSource.KUAISHOU
            TextDecoder.decode(byteArrayOf(), 170) -> AdSource.IRONS
            StringDecoder.decode(byteArrayOf(), 113) -> AdSource.HEAD_LINE
            TextDecoder.decode(byteArrayOf(), 83) -> AdSource.MTG
            StringDecoder.decode(byteArrayOf(), 8) -> AdSource.M_JUHE
            TextDecoder.decode(byteArrayOf(), 155) -> AdSource.SIGMOB
            TextDecoder.decode(byteArrayOf(), 103) -> AdSource.OPPO
            TextDecoder.decode(byteArrayOf(), 121) -> AdSource.VIVO
            // 如果字符串为其他，返回UNKNOWN
            else -> AdSource.UNKNOWN
        }
    }
}
