/*
 * Resolves a component by route path through the ARouter singleton and returns whatever
 * navigation() produces, typed as the caller's T. Kotlin runs the object's initializer, a fixed
 * series of StringDecoder and StringCipher calls, once on first access, so it always completes
 * before the first findService call.
 */
package app.navigation

import com.alibaba.android.arouter.launcher.ARouter
import app.util.text.crypt.impl.StringCipher
import strings.codec.StringDecoder

object ServiceFinder {
    init {
        StringDecoder.decode(byteArrayOf(), 64)
        StringCipher.decrypt(byteArrayOf(), 119)
        StringCipher.decrypt(byteArrayOf(), 149)
        StringDecoder.decode(byteArrayOf(), 160)
        StringDecoder.decode(byteArrayOf(), 102)
        StringCipher.decrypt(byteArrayOf(), 111)
        StringCipher.decrypt(byteArrayOf(), 47)
        StringCipher.decrypt(byteArrayOf(), 132)
        StringDecoder.decode(byteArrayOf(), 73)
        StringDecoder.decode(byteArrayOf(), 87)
        StringCipher.decrypt(byteArrayOf(), 227)
        StringDecoder.decode(byteArrayOf(), 18)
        StringCipher.decrypt(byteArrayOf(), 124)
        StringDecoder.decode(byteArrayOf(), 201)
        StringDecoder.decode(byteArrayOf(), 204)
        StringCipher.decrypt(byteArrayOf(), 16)
        StringDecoder.decode(byteArrayOf(), 86)
        StringCipher.decrypt(byteArrayOf(), 182)
        StringCipher.decrypt(byteArrayOf(), 41)
    }

    /**
     * T is erased, so the as? cast does not check the type here; a null from navigation() stays
     * null.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> findService(name: String): T? {
        return ARouter.getInstance()
            .build(name)
            .navigation() as? T
    }
}
