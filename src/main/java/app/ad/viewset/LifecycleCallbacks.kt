/*
 * Hooks that a handler implements so Registry can store it by type string; the calls that take a
 * Context pass either a PayInfo or an AdRequest.
 */
package app.ad.viewset

import android.content.Context
import ad.request.state.AdRequest

interface LifecycleCallbacks {

    fun setDebugMode(on: Boolean)

    fun onReset()

    fun onCreate()

    fun onDestroy()

    fun onResume()

    fun onInit(activity: Context, requestCode: PayInfo)

    fun onRequest(activity: Context, request: AdRequest)

    fun onAuthorize(activity: Context, authorization: AdRequest)

    fun onLogin(activity: Context, requestCode: AdRequest)

    fun onResult(activity: Context, result: PayInfo)
}
