package app.cache.lookup

import com.tz.ad.config.mapping.AdIdMapper

/** Ad position of a flow step's ad name, from the ad config's name-to-position mapping ("" when it has none). */
object KeyResolver {
    fun lookup(name: String): String = AdIdMapper.resolve(name) ?: ""
}
