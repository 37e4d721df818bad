/*
 * Describes a popup item that inflates layout xtj as an ImageView and chooses its picture from
 * iconType. It joins the given owner's lifecycle as an observer when constructed, and reports
 * fixed layout width, height, gravity and offset values.
 */
package com.cc.xdd.home.view.widgets

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.android.oiactsfs.llctsspeed.R
import app.popup.position.ItemLayout

class OptimizeComponent(
    val iconType: Int,
    lifecycleOwner: LifecycleOwner,
) : ItemLayout, LifecycleObserver {

    init {
        // 获取 lifecycleOwner 对应的生命周期，并添加监听器
        lifecycleOwner.lifecycle.addObserver(this)
    }

    override fun inflateView(inflater: LayoutInflater): View {
        return inflater.inflate(R.layout.xtj, null, false).apply {
            // The root of layout xtj must be an ImageView, otherwise this cast throws
            // ClassCastException.
            val imgView = this as ImageView
            // With iconType 0 the item shows jc1 and with 1 it shows bv5, while any other value
            // keeps whatever drawable the layout itself sets.
            when (iconType) {
                0 -> imgView.setImageResource(R.drawable.jc1)
                1 -> imgView.setImageResource(R.drawable.bv5)
            }
        }
    }

    override val layoutWidth: Int get() {
        return 0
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
