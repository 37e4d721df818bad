/*
 * Exposes one lazily created shared BadgeDefaults instance whose config property lazily returns
 * the BadgeConfig object.
 */
package app.badge

import support.strings.StringDecoder

class BadgeDefaults {

    val config by lazy { BadgeConfig }

    companion object {

        val instance by lazy { BadgeDefaults() }

        init {
            StringDecoder.decode(byteArrayOf(), 36)
        }
    }

}
