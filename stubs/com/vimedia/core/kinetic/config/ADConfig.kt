// Stand-in for the vimedia ad SDK (can't be had): the ad position list the SDK's config holds.
package com.vimedia.core.kinetic.config

/** Ad config: the positions an app may ask for, each with its type and strategy (code). */
class ADConfig(val positionList: ADPositionList?) {

    /** One position: name, type (plaque, banner, msg, ...) and the strategy that loads it. */
    class ADPositionItem(val o00O0oO_3: String?, private val type: String?, val o0: String?) {
        fun getType(): String? = type
    }

    class ADPositionList : ArrayList<ADPositionItem>()

    val items: List<ADPositionItem> get() = positionList.orEmpty()

    fun find(name: String): ADPositionItem? = positionList?.firstOrNull { it.o00O0oO_3 == name }

    companion object {
        /** Reads lines `name,type,strategy` (blank lines and `#` comments skipped). */
        fun parse(text: String): ADConfig {
            val list = ADPositionList()
            text.lineSequence().map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }.forEach { line ->
                val parts = line.split(',').map { it.trim() }
                if (parts.size == 3) list.add(ADPositionItem(parts[0], parts[1], parts[2]))
            }
            return ADConfig(list)
        }
    }
}
