/*
 * Keeps process-wide session state in a singleton: an enabled flag starting true, an
 * AppInitializer built from the application when the lazy value is first read, and a copy-on-write
 * observer list. Its init block runs two byte-XOR decodings at first access and discards both
 * results.
 */
package app.feature.check

import app.di.holder.baseAppComponent
import app.startup2.AppInitializer
import java.util.concurrent.CopyOnWriteArrayList

object SessionState {
    init {
        // Decodes the string constants; the results are not stored
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (189 xor bytes[0].toInt()).toByte()
        String(bytes, Charsets.UTF_8)
        val bytes1 = byteArrayOf()
        for (i in bytes1.size - 1 downTo 1) {
            bytes1[i] = (bytes1[i].toInt() xor bytes1[i - 1].toInt()).toByte()
        }
        bytes1[0] = (201 xor bytes1[0].toInt()).toByte()
        String(bytes1, Charsets.UTF_8)
    }

    var enabled = true
    val factory = lazy {
        AppInitializer(baseAppComponent.getApplication())
    }
    val observers = CopyOnWriteArrayList<Any>()
}
