// Stand-in for the Baidu Mobads CPU (news content) SDK, which can't be had: one news item's data (title, summary,
// source, time, images). Registering the item's views reports it shown once its view is on a window, and each click on one of its click or creative views.
package com.baidu.mobads.sdk.api

import android.view.View

open class IBasicCPUData(
    val title: String = "",
    val desc: String = "",
    val author: String = "",
    val updateTime: String = "",
    val imageUrls: List<String> = emptyList()
) {
    interface StatusListener {
        fun onImpression()

        fun onClick()
    }

    open fun registerViewForInteraction(view: View, clickViews: List<View>?, creativeViews: List<View>?, listener: StatusListener?) {
        listener ?: return
        (clickViews.orEmpty() + creativeViews.orEmpty()).forEach { it.setOnClickListener { listener.onClick() } }
        if (view.isAttachedToWindow) listener.onImpression()
        else view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                v.removeOnAttachStateChangeListener(this)
                listener.onImpression()
            }

            override fun onViewDetachedFromWindow(v: View) {}
        })
    }
}
