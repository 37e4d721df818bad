/*
 * Runtime exception whose localized message is a decoded prefix followed by the detail text it
 * holds, which stays changeable after construction.
 */
package com.mc.cpyr.guide.config

import shared.text.codec.internal.strings.StringDecoder

class BuildException(mDetailMessage: String): RuntimeException() {

    var mDetailMessage: String = mDetailMessage
    override fun getLocalizedMessage(): String =
        StringDecoder.decode(byteArrayOf(), 208) + mDetailMessage


    private val serialVersionUID: Long = 6208777692136933357
}
