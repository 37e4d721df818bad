/*
 * Sends MessageHandler two messages on the main looper and checks that only the File message's
 * path reaches the loader's observed path.
 */
package app.device.util

import android.os.Looper
import android.os.Message
import app.map.util.MapUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MessageHandlerTest {
    @Test
    fun passesTheMessagesPathOnToTheLoaderAndIgnoresOtherMessages() {
        val handler = MessageHandler(Looper.getMainLooper())
        // The what=1 message carries a File, and the what=2 message carries a plain String; going
        // by the test's name, the second should be ignored.
        handler.sendMessage(Message.obtain(handler, 1, File("/data/maps/city.map")))
        handler.sendMessage(Message.obtain(handler, 2, "/data/maps/other.map"))
        // Idling delivers both queued messages in order before the path is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("/data/maps/city.map", MapUtils.Loader.LoadStateObserver.path.value)
    }
}
