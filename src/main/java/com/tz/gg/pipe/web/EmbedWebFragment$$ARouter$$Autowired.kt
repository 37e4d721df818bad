/*
 * Copies three strings from an EmbedWebFragment's arguments bundle into its title, webUrl and
 * extJs fields, using keys decoded at runtime; ARouter's inject call runs it.
 */
package com.tz.gg.pipe.web

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import app.crypto.strings.codec.impl.StringDecoder
import support.strings.StringCodec

class `EmbedWebFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // The target must be an EmbedWebFragment with a non-null arguments bundle, or the cast or
        // !! throws. A missing key sets the field to null, replacing its default.
        val substituteTarget = target as EmbedWebFragment
        substituteTarget.title = substituteTarget.arguments!!.getString(StringCodec.decode(byteArrayOf(), 31))
        substituteTarget.webUrl = substituteTarget.arguments!!.getString(StringDecoder.decode(byteArrayOf(), 218))
        substituteTarget.extJs = substituteTarget.arguments!!.getString(StringDecoder.decode(byteArrayOf(), 58))
    }
}
