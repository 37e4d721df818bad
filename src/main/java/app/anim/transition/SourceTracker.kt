/*
 * Keeps the current Source and Model in shared mutable fields and turns them into event strings
 * sent through EventDispatcher. trackModelEvent reads both fields at call time, so they must be
 * set beforehand; it sends up to two events, one chosen by the model and one by the source.
 * notifyWithSource logs the current source and hands it to a callback synchronously. The fields
 * have no synchronization and can also be written directly from Java.
 */
package app.anim.transition

import app.bootstrap.EventDispatcher
import app.base.common.lib.logging.api.VLog as AppLog
import app.common.strings.SecondaryStringDecoder
import com.mc.cpyr.lib_common.utils.Model
import com.mc.cpyr.lib_common.utils.Source
import textcodec.runtime.StringDecoder

/**
 * 渠道  model
 */
object SourceTracker {
    /**
     * Defaults to SUSPENSE, which matches no case below, so with default values trackModelEvent
     * sends only the LOTTERY event.
     */
    @JvmField
    var source: Source = Source.SUSPENSE
    @JvmField
    var model: Model = Model.LOTTERY

    @JvmStatic
    fun trackModelEvent() {

        when (model) {
            Model.LOTTERY -> {
                EventDispatcher.onEvent(
                    SecondaryStringDecoder.decode(
                        byteArrayOf(
                        ),
                        key = 37
                    )
                )
                // Sources other than the five listed add no second event.
                when (source) {
                    Source.REAL_VIA_VIDEO -> {
                        EventDispatcher.onEvent(
                            StringDecoder.decode(
                                byteArrayOf(
                                ),
                                key = 148
                            )
                        )
                    }

                    Source.FISH -> {
                        EventDispatcher.onEvent(
                            StringDecoder.decode(
                                byteArrayOf(
                                ),
                                key = 176
                            )
                        )
                    }

                    Source.QR_CODE ->{
                        EventDispatcher.onEvent(
                            StringDecoder.decode(
                                byteArrayOf(
                                ),
                                key = 5
                            )
                        )
                    }
                    Source.BACK_BUTTON->{
                        EventDispatcher.onEvent(
                            SecondaryStringDecoder.decode(
                                byteArrayOf(
                                ),
                                key = 179
                            )
                        )

                    }
                    Source.ZCH ->{
                        val bytes = byteArrayOf()
                        // reverse the chained XOR, then apply the key to the first byte
                        for (i in bytes.size - 1 downTo 1) {
                            // Walking backward keeps bytes[i - 1] still encoded when it is used:
                            // encoded 3, 5 becomes 3, 6 after the loop, since 5 xor 3 = 6.
                            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                        }
                        bytes[0] = (105 xor bytes[0].toInt()).toByte()
                        // The restored bytes are read as UTF-8 and sent as the event string.
                        EventDispatcher.onEvent(String(bytes, Charsets.UTF_8))

                    }
                    else ->{}

                }
            }

            Model.QR_CONTACT -> {
                EventDispatcher.onEvent(SecondaryStringDecoder.decode(byteArrayOf(), key = 85))
                // Unlike LOTTERY, this model has no FISH case, so FISH adds nothing here.
                when (source) {
                    Source.REAL_VIA_VIDEO -> {
                        EventDispatcher.onEvent(SecondaryStringDecoder.decode(byteArrayOf(), key = 163))
                    }

                    Source.QR_CODE -> {
                        EventDispatcher.onEvent(StringDecoder.decode(byteArrayOf(), key = 45))
                    }

                    Source.BACK_BUTTON -> {
                        EventDispatcher.onEvent(StringDecoder.decode(byteArrayOf(), key = 108))
                    }

                    Source.ZCH -> {
                        val bytes = byteArrayOf()
                        // reverse the chained XOR, then apply the key to the first byte
                        for (i in bytes.size - 1 downTo 1) {
                            // Same backward pass as in the LOTTERY branch; only the first-byte key
                            // differs.
                            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                        }
                        bytes[0] = (161 xor bytes[0].toInt()).toByte()
                        EventDispatcher.onEvent(String(bytes, Charsets.UTF_8))
                    }

                    else -> {

                    }

                }
            }
            // This model sends no event of its own; only ZCH yields one event.
            Model.LICENSE -> {

                when (source) {
                    Source.ZCH -> {
                        val bytes = byteArrayOf()
                        // reverse the chained XOR, then apply the key to the first byte
                        for (i in bytes.size - 1 downTo 1) {
                            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                        }
                        bytes[0] = (46 xor bytes[0].toInt()).toByte()
                        EventDispatcher.onEvent(String(bytes, Charsets.UTF_8))
                    }
                    else->{

                    }
                }

            }
            else -> {}
        }
    }
    @JvmStatic
    fun setModel(model:Model){
        // this is needed because the parameter shadows the field of the same name.
        this.model = model
    }
    @JvmStatic
    fun notifyWithSource(onNext: (Source) -> Unit) {
        // A logger is looked up on every call, tagged with the class's simple name.
        val tag =
            AppLog.getLogger(SourceTracker::class.java.simpleName)
        tag.log(
            SecondaryStringDecoder.decode(
                byteArrayOf(
                ), key = 8
            ) + source.desp
        )
        // The callback runs after logging, on the caller's thread, with the source current at this
        // moment.
        onNext(source)
    }
}
