/*
 * Logging helper for image loading whose log tag is the mutable name field.
 */
package app.ad.imageloader

import app.log.LogHelper
import ooO0OoOo.oOO00oO0.O00000O_2

/**
 * 图片加载日志
 */
object ProviderConfig :LogHelper() {


    var name= O00000O_2.o0O0oOo0(byteArrayOf(), 253)
    override fun getTag(): String {
        return name
    }

}
