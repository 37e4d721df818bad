package app.decimal.settings

import oOO0OO00.O000.O000.o0.o0O0o0Oo

import common.strings.StringDecoder

class ErrorConsumer<T : Any>(val listener: DecimalSettingsPresenter) : o0O0o0Oo<T> {

    override fun accept(t: T) {
        val exception = t as Throwable
        listener.getLogger().error(StringDecoder.decode(byteArrayOf(), 54) + exception.message)
    }
}
