/*
 * Describes a fixed-size popup item whose view is inflated from layout sg9 and which registers
 * itself as an observer of the given owner's lifecycle.
 */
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
        // Registration happens at construction, so the component observes the owner from the
        // moment it is created.
        lifecycleOwner.lifecycle.addObserver(this)
    }

    @SuppressLint("InflateParams")
    override fun inflateView(inflater: LayoutInflater): View {
        // With a null parent and attachToRoot false, the inflated root is returned detached,
        // leaving it to the popup host to add.
        return inflater.inflate(R.layout.sg9, null, false)
    }

    override val layoutWidth: Int get() {
        return -7
    }

    override val layoutHeight: Int get() {
        return 2
    }

    override val gravity: Int get() {
        return 32
    }

    override val offsetY: Int get() {
        return 0
    }
}
