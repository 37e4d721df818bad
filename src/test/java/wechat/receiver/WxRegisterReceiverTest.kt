/*
 * Checks under Robolectric that the manifest routes the refresh action only to WxRegisterReceiver,
 * then calls its onReceive with that intent, which must return without throwing.
 */
package wechat.receiver

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WxRegisterReceiverTest {
    @Test
    fun weChatsRefreshBroadcastReachesTheReceiverWhichRegistersTheAppId() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP")
        // setPackage limits the query to this app's own receivers; it also changes the same intent
        // that onReceive gets below.
        val receivers = app.packageManager.queryBroadcastReceivers(intent.setPackage(app.packageName), 0)
        assertEquals(listOf(WxRegisterReceiver::class.java.name), receivers.map { it.activityInfo.name })
        // with no WeChat on the device the OpenSDK declines the registration; the receiver goes through
        WxRegisterReceiver().onReceive(app, intent)
    }
}
