// Stand-in: the ad config's name-to-position mapping (ad SDK side, not served). The SDK stand-in serves positions by
// the names the code uses, so a name is its own position.
package com.tz.ad.config.mapping

object AdIdMapper {
    @JvmStatic
    fun resolve(name: String): String? = name.ifEmpty { null }
}
