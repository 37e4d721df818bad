/*
 * Text view that, when created, displays the bootstrap's lsn joined by a hyphen to 1 or 0 for
 * whether remote is enabled, in a color parsed from a decoded string.
 */
package com.tz.scenes.impl.ui.popup.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import app.bootstrap.AppBootstrap

import shared.text.StringDecoder

class LSNTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs, 0) {
    init {
        val bootstrap = AppBootstrap.instance
        // For example, lsn "abc" with remote enabled gives "abc-1".
        val lsn = bootstrap.getLsn() + "-" + (if (bootstrap.isRemoteEnabled()) 1 else 0)
        text = lsn
        // parseColor throws on an unrecognised color string, which would fail inflation.
        val color = Color.parseColor(StringDecoder.decode(byteArrayOf(), 96))
        setTextColor(color)
    }
}
