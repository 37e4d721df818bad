package app.news.cache

import app.util.text.TextDecoder

class CacheHolder {
    companion object {
        val cacheLazy = lazy { CacheHolder() }

        init {
            // Decoded at class load; the result is not kept.
            TextDecoder.decode(byteArrayOf(), 110)
        }
    }
}
