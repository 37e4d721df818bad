/*
 * On every broadcast it logs a message, then reads an app id from AppPrefs and registers that id
 * through a new IWXAPI. When the context is null, it only logs.
 */
package wechat.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.base.common.lib.logging.api.VLog as LoggerFactory
import com.common.lib.support.tools.prefs.AppPrefs
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.util.text.codec.strings.StringDecoder

class WxRegisterReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        val log = LoggerFactory.getLogger(WxRegisterReceiver::class.java.simpleName)
        log.info(StringDecoder.decode(byteArrayOf(), 192))
        context?.let { ctx ->
            val appId = AppPrefs.getString(ctx.applicationContext, StringDecoder.decode(byteArrayOf(), 194), "")
            // createWXAPI receives the broadcast's context, while the prefs lookup uses the
            // application context.
            val iwxapi = WXAPIFactory.createWXAPI(context, appId)
            iwxapi.registerApp(appId)
        }
    }
}
