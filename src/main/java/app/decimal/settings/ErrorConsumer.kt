/*
 * Handles a stream error by casting the emitted value to Throwable and logging its message, after
 * a decoded prefix, through the presenter's logger.
 */
package app.decimal.settings

import io.reactivex.rxjava3.functions.Consumer

import common.strings.StringDecoder

class ErrorConsumer<T : Any>(val listener: DecimalSettingsPresenter) : Consumer<T> {

    override fun accept(t: T) {
        val exception = t as Throwable
        listener.getLogger().error(StringDecoder.decode(byteArrayOf(), 54) + exception.message)
    }
}
