// Stand-in for the Baidu Mobads CPU (news content) SDK, which can't be had: loads one page of a content channel for
// an app id. Each item is made from what is asked (channel, page, place on the page, keywords, the request's user id);
// a missing app id fails with the SDK's error. The result goes to the listener before loadAd returns.
package com.baidu.mobads.sdk.api

import android.content.Context

class NativeCPUManager(private val context: Context, private val appId: String?, private val listener: CPUAdListener) {
    interface CPUAdListener {
        fun onAdLoaded(list: List<IBasicCPUData>)

        fun onAdError(message: String, code: Int)
    }

    private var request = CPUAdRequest.Builder().build()
    private var timeoutMillis = 0

    fun setRequestParameter(request: CPUAdRequest) {
        this.request = request
    }

    fun setRequestTimeoutMillis(millis: Int) {
        timeoutMillis = millis
    }

    fun loadAd(pageIndex: Int, channelId: Int, isShowAd: Boolean) {
        if (appId.isNullOrEmpty()) return listener.onAdError("appsid is empty", 1001)
        val topic = listOfNotNull("channel $channelId", request.keyWords).joinToString(" ")
        listener.onAdLoaded((1..PAGE_SIZE).map { place ->
            IBasicCPUData(
                title = "$topic: page $pageIndex, item $place",
                desc = "scene ${request.listScene}, user ${request.customUserId}",
                author = "source $channelId",
                updateTime = (System.currentTimeMillis() / 1000 - place * 60).toString()
            )
        })
    }

    companion object {
        const val PAGE_SIZE = 10
    }
}
