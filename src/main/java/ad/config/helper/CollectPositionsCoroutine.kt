/*
 * Builds an AdEntryList from an ADConfig.ADPositionList by turning each position's o00O0oO_3, type
 * and o0 into an AdSourceEntry, then logs how many entries were kept.
 */
package ad.config.helper

import ad.request.state.AdEntryList
import ad.request.state.AdSourceEntry
import app.ad.core.actions.AdPlatform
import app.log.LogHelper
import com.vimedia.core.kinetic.config.ADConfig
import app.util.text.codec.strings.TextDecoder
import guard.strings.StringDecoder

suspend fun collectPositions(positionList: ADConfig.ADPositionList): AdEntryList {
    val result = mutableListOf<AdSourceEntry>()
    positionList.forEach { item ->
        val name = item.o00O0oO_3
        // A position missing any of the three values is skipped, so the result can be shorter than
        // the input or empty.
        if (name == null) return@forEach
        val type = item.getType()
        if (type == null) return@forEach
        val code = item.o0
        if (code == null) return@forEach
        result.add(
            AdSourceEntry(name, type, code)
        )
    }
    LogHelper.info(AdPlatform.instance, TextDecoder.decode(byteArrayOf(), 26), StringDecoder.decode(byteArrayOf(), 33) + result.size + "]")
    return AdEntryList(result)
}
