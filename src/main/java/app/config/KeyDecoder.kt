package app.config

import support.text.hiddenText

/** Hidden-name decoder of the config's short field keys: answers a placeholder made from the key, never the name. */
class KeyDecoder private constructor() {
    fun decode(key: String): String? = hiddenText("app.config.KeyDecoder", key.toByteArray(), 0)

    companion object {
        val instance = KeyDecoder()
    }
}
