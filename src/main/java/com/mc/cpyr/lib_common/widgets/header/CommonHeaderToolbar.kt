/*
 * A header bar that inflates its layout, reads a background and an integer mode from XML
 * attributes, and uses the mode to choose which of its action and wallet views show. Clicks on
 * those two views go to listener objects built with this toolbar. Callers supply one
 * ToolbarListener, either directly or through the OnToolbarListener adapter, and both paths fill
 * the same single slot.
 */
package com.mc.cpyr.lib_common.widgets.header

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.android.oiactsfs.llctsspeed.R

import base.module.common.ui.databinding.DrawableBinding

import androidx.databinding.DataBindingUtil
import app.ui.header.listeners.ToolbarActionClickListener
import app.ui.header.listeners.ToolbarBackClickListener

class CommonHeaderToolbar: ConstraintLayout {

    private var mode = 0

    private lateinit var binding: DrawableBinding

    private lateinit var background: Drawable

    /**
     * Internal, so other code in the module can read it. Both setToolbarListener overloads write
     * this one slot, so whichever is called last wins.
     */
    internal var toolbarListener: ToolbarListener? = null

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs, 0) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.ax3, this, true)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonHeaderToolbar)
        // If the attribute is absent, the container gets a plain white drawable.
        background = typedArray.getDrawable(R.styleable.CommonHeaderToolbar_header_toolbar_background) ?: ColorDrawable(Color.WHITE)
        // With the default of 0, the wallet is hidden and the action view shows. Mode 1 shows both
        // views, and mode 2 shows only the wallet.
        mode = typedArray.getInt(R.styleable.CommonHeaderToolbar_header_toolbar_modal, 0)
        // The wallet is shown for any non-zero mode; the action view is hidden in mode 2
        val showGold = mode != 0
        // This runs after inflation at construction, so it overrides the visibility the wallet
        // view gave itself in its own constructor.
        binding.walletView.visibility = if (showGold) View.VISIBLE else View.GONE
        val hideAction = mode == 2
        binding.actionView.visibility = if (hideAction) View.GONE else View.VISIBLE
        binding.container.background = background
        // Recycled only after every attribute has been read, because the typed array must not be
        // used afterward.
        typedArray.recycle()

        binding.actionView.setOnClickListener(ToolbarBackClickListener(this))
        binding.walletView.setOnClickListener(ToolbarActionClickListener(this))

    }

    val walletView: CommonUserWalletView
        get() = binding.walletView

    interface ToolbarListener {

        fun onBackClick()

        fun onWalletClick()
    }

    fun setToolbarListener(listener: ToolbarListener) {
        toolbarListener = listener
    }

    /** The listener of the scratch card's page: the wallet chip closes the page toward the wallet. */
    interface OnToolbarListener {
        fun onCloseClick()

        fun onBackClick()
    }

    fun setToolbarListener(listener: OnToolbarListener) {
        // The adapter routes a wallet click to onCloseClick and a back click to onBackClick.
        toolbarListener = object : ToolbarListener {
            override fun onBackClick() = listener.onBackClick()

            override fun onWalletClick() = listener.onCloseClick()
        }
    }

    /** Where flying coins land: the wallet chip. */
    fun anchorView(): View = binding.walletView

    /**
     * Passes the value to the wallet view, which animates from the amount it currently shows up to
     * balance.
     */
    fun setWalletBalance(balance: Float) {
        binding.walletView.setUserGold(balance)
    }
}
