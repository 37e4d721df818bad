package app.nav

import app.text.codec.strings.core.TextDecoder
import app.ui.config.XmlResourceLoader
import common.util.lazy.LazyFactory
import java.io.IOException
import java.io.InputStream
import support.codec.StringDecoder

/**
 * Data source that reads its content from a file in the app's assets.
 */
class AssetDataSource : XmlResourceLoader() {

    override val assetPath: String
        get() = StringDecoder.decode(
            byteArrayOf(),
            155
        )

    @Throws(IOException::class)
    override fun openStream(): InputStream {
        return context.assets.open(
            TextDecoder.decode(
                byteArrayOf(),
                8
            )
        )
    }

    companion object {
        val creator = LazyFactory.create {
            AssetDataSource().also {
                it.initialize()
            }
        }

        // Decoded when the class loads; the result is not used.
        init {
            TextDecoder.decode(byteArrayOf(), 73)
        }
    }
}
