/*
 * Mutable cache of one derived rule string and the key it came from.
 */
package app.deeplink.pool

import ooO0OoOo.oOO00oO0.O00000O_2

class RecorderConfigValue {
   @JvmField
    var key: String = ""
    @JvmField
    var value = O00000O_2.o0O0oOo0(byteArrayOf(), 79)

    fun setValue(value: String) {
        this.value = value
    }
}
