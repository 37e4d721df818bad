package app.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.di.holder.AppComponentHolder
import app.base.common.lib.logging.api.VLog as LoggerFactory
import app.util.text.crypt.impl.StringCipher
import strings.codec.StringDecoder
import oOO0OO00.O000.O000.o0.o0O0o0Oo as ResultConsumer

class UriOpener(@JvmField val uriCallback: ResultConsumer<Uri>) {
    val logger
        get() = LoggerFactory.create(StringDecoder.decode(byteArrayOf(), 111))

    fun getContext(): Context {
        return AppComponentHolder.baseAppComponent.provideContext()
    }

    /**
     * Returns 0 if an activity was started, 2 if starting it failed and 1 if nothing was
     * started (empty or unparsable input, or a skipped scheme). A parsed URI is passed to
     * [uriCallback] unless the result is 0.
     */
    fun openUri(uriString: String): Int {
        if (uriString.isEmpty()) return 1

        val uri = try {
            Uri.parse(uriString)
        } catch (ex: Exception) {
            logger.error(StringCipher.decrypt(byteArrayOf(), 251) + uriString)
            return 1
        }

        logger.debug(StringCipher.decrypt(byteArrayOf(), 159) + uriString)

        var result = 1

        var shouldOpen = true
        if (uri.scheme != null) {
            if (StringDecoder.decode(byteArrayOf(), 106).equals(uri.scheme, ignoreCase = true) ||
                StringDecoder.decode(byteArrayOf(), 153).equals(uri.scheme, ignoreCase = true)) {
                shouldOpen = false
            }
        }
        if (shouldOpen) {
            val context = getContext()
            val intent = Intent(StringDecoder.decode(byteArrayOf(), 91))
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.addCategory(StringDecoder.decode(byteArrayOf(), 119))
            intent.addCategory(StringCipher.decrypt(byteArrayOf(), 180))
            intent.data = uri
            result = 0
            try {
                context.startActivity(intent)
            } catch (e: Exception) {
                logger.info(StringDecoder.decode(byteArrayOf(), 10) + uriString)
                result = 2
            }
        }
        if (result != 0) {
            uriCallback.accept(uri)
        }
        return result
    }
}
