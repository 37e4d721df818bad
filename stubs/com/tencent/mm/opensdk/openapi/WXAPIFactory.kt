// Stand-in for WeChat's OpenSDK: makes the API handle for an app id; registering needs WeChat on the device.
package com.tencent.mm.opensdk.openapi

import android.content.Context
import android.content.pm.PackageManager

object WXAPIFactory {
    @JvmStatic
    fun createWXAPI(context: Context, appId: String?): IWXAPI = object : IWXAPI {
        override fun registerApp(appId: String?): Boolean = !appId.isNullOrEmpty() && try {
            context.packageManager.getPackageInfo("com.tencent.mm", 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
