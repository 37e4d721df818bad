/*
 * A single FragmentFactory that forwards each call to the factory held in its ValueHolder value,
 * logging both calls through DefaultTag. With no held factory, it reports availability as false
 * and creates no fragment.
 */
package app.router

import androidx.fragment.app.Fragment
import app.log.error as e
import app.log.info as i
import app.core.holder.ValueHolder
import app.library.model.AdCallback
import app.util.crypto.text.codec.TextDecoder
import base.text.StringDecoder

class Router : ValueHolder<FragmentFactory>(), FragmentFactory {

    companion object {

        /**
         * Holds a Lazy rather than the Router itself; getInstance unwraps it and creates the
         * Router on first use.
         */
        @JvmField
        val instance = lazy { Router() }

        init {
            // The decoded value is not used.
            TextDecoder.decode(byteArrayOf(), 224)
        }

        fun getInstance() = instance.value
    }

    override fun queryAvailable(callback: AdCallback<Boolean>) {
        DefaultTag.i(TextDecoder.decode(byteArrayOf(), 101), TextDecoder.decode(byteArrayOf(), 65))
        if (value == null) {
            DefaultTag.e(StringDecoder.decode(byteArrayOf(), 82), TextDecoder.decode(byteArrayOf(), 11))
            // On this path the callback runs synchronously, before queryAvailable returns.
            callback.accept(false)
            return
        }
        value?.queryAvailable(callback)
    }

    override fun createFragment(type: Int, scheme: String): Fragment? {
        DefaultTag.i(TextDecoder.decode(byteArrayOf(), 159), StringDecoder.decode(byteArrayOf(), 196) + type)
        if (value == null) {
            DefaultTag.e(TextDecoder.decode(byteArrayOf(), 179), TextDecoder.decode(byteArrayOf(), 161))
            return null
        }
        return value?.createFragment(type, scheme)
    }

}
