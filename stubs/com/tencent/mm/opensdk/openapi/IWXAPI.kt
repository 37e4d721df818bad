// Stand-in for WeChat's OpenSDK (the served AAR's classes fail bytecode verification on this JVM): the API handle.
package com.tencent.mm.opensdk.openapi

interface IWXAPI {
    /** Registers the app id with WeChat; false when WeChat isn't installed. */
    fun registerApp(appId: String?): Boolean
}
