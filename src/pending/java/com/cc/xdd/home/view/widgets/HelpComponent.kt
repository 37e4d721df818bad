package com.cc.xdd.home.view.widgets

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.android.oiactsfs.llctsspeed.R
import app.popup.position.ItemLayout

class HelpComponent(var lifecycleOwner: LifecycleOwner) : ItemLayout,
    LifecycleObserver {

    init {
        // Registering in init ties this observer to the owner's lifecycle for as long as the
        // component exists.
        lifecycleOwner.lifecycle.addObserver(this)
    }

    @SuppressLint("InflateParams")
    override fun inflateView(inflater: LayoutInflater): View {
        // With a null parent, the root's layout params are dropped, and size and placement come
        // from the getters below.
        return inflater.inflate(R.layout.sg9, null, false)
    }

    override fun getLayoutWidth(): Int {
        return -7
    }

    override fun getLayoutHeight(): Int {
        return 2
    }

    override fun getGravity(): Int {
        return 32
    }

    override fun getOffsetY(): Int {
        return 0
    }
}
