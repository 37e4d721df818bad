package app.nav

import app.text.codec.strings.core.TextDecoder
import app.ui.config.XmlResourceLoader
import support.common.delegate.LazyFactory
import java.io.IOException
import java.io.InputStream
import support.codec.StringDecoder

/**
 * Data source that reads its content from a file in the app's assets.
 */
class AssetDataSource : XmlResourceLoader() {

    override fun rootName(): String = StringDecoder.decode(
            byteArrayOf(),
            155
        )

    @Throws(IOException::class)
    override fun open(): InputStream {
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
                it.getEntries()
            }
        }

        // Decoded when the class loads; the result is not used.
        init {
            TextDecoder.decode(byteArrayOf(), 73)
        }
    }
}
