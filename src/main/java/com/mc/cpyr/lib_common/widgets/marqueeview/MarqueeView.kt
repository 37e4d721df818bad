/*
 * Shows a list of messages one at a time in a ViewFlipper, styled from MarqueeViewStyle attributes
 * that init reads once. The constructor stores the flip interval, text styling, gravity and an
 * in/out animation pair in fields. Later, obtainTextView builds or reuses a TextView with those
 * settings, sets its text from a message and tags it with messageIndex. The position getter reads
 * that tag back from the displayed child, and each TextView's click handler passes it to
 * onItemClickListener. Messages may be CharSequence or MarqueeItem; anything else shows as empty
 * text.
 */
package com.mc.cpyr.lib_common.widgets.marqueeview

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.core.content.res.ResourcesCompat
import app.ui.marquee.listeners.MarqueeItem
import com.android.oiactsfs.llctsspeed.R

class MarqueeView<T : Any> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : ViewFlipper(context, attrs) {

    var messages: List<T> = ArrayList()

    /**
     * Milliseconds between flips, handed to setFlipInterval at the end of init.
     */
    private var flipInterval = 3000
    var animDuration = 1000L
    /**
     * Kept in density-independent units and applied through TextView.textSize, which treats the
     * value as sp.
     */
    private var textSize = 14
    private var textColor = Color.BLACK
    var typeface: Typeface? = null
    /**
     * True only when styleable index 0 was given; otherwise animDuration keeps its 1000 ms
     * default.
     */
    var hasCustomDuration = false
    private var singleLine = false
    private var gravity = Gravity.CENTER_VERTICAL or Gravity.LEFT

    /**
     * Set by callers; obtainTextView copies it into each view's tag, and position reads it back.
     */
    var messageIndex = 0
    var inAnimResId = 0
    var outAnimResId = 0
    /**
     * Picks one of four in/out animation resource pairs in init; any value other than 1, 2 or 3
     * uses the last pair.
     */
    private var animType = 0

    var onItemClickListener: OnItemClickListener? = null
    var isRunning = false

    init {

        val a = context.obtainStyledAttributes(attrs, R.styleable.MarqueeViewStyle, 0, 0)

        flipInterval = a.getInteger(4, flipInterval)
        hasCustomDuration = a.hasValue(0)
        animDuration = a.getInteger(0, animDuration.toInt()).toLong()
        singleLine = a.getBoolean(5, false)

        if (a.hasValue(7)) {
            // getDimension returns pixels; for example, 43 px on a density-3.0 screen gives 14.33
            // after the division below, and toInt truncates that to 14.
            textSize =
                a.getDimension(7, textSize.toFloat())
                    .toInt()
            // Convert the pixel size back to density-independent units
            textSize = (textSize / resources.displayMetrics.density).toInt()
        }
        textColor = a.getColor(6, textColor)

        val fontId = a.getResourceId(2, 0)
        if (fontId != 0) {
            typeface =
                ResourcesCompat.getFont(context, fontId)
        }

        // Index 3 picks gravity: 1 centers, 2 aligns right, and any other value or a missing
        // attribute aligns left; every case keeps vertical centering.
        gravity = when (a.getInt(3, 0)) {
            1 -> Gravity.CENTER
            2 -> Gravity.RIGHT or Gravity.CENTER_VERTICAL
            else -> Gravity.LEFT or Gravity.CENTER_VERTICAL
        }

        if (a.hasValue(1)) {
            animType = a.getInt(1, animType)
        }
        when (animType) {
            1 -> {
                inAnimResId = com.android.oiactsfs.llctsspeed.R.anim.ogx
                outAnimResId = com.android.oiactsfs.llctsspeed.R.anim.vrs
            }
            2 -> {
                inAnimResId = com.android.oiactsfs.llctsspeed.R.anim.t56
                outAnimResId = com.android.oiactsfs.llctsspeed.R.anim.siw
            }
            3 -> {
                inAnimResId = com.android.oiactsfs.llctsspeed.R.anim.wiu
                outAnimResId = com.android.oiactsfs.llctsspeed.R.anim.vil
            }
            else -> {
                inAnimResId = com.android.oiactsfs.llctsspeed.R.anim.s7n
                outAnimResId = com.android.oiactsfs.llctsspeed.R.anim.dz3
            }
        }

        // Must come after the last read, because the TypedArray may not be used once recycled.
        a.recycle()

        setFlipInterval(flipInterval)
    }

    fun obtainTextView(t: T?): TextView {
        // Takes the child after the displayed one, wrapping over three slots; getChildAt gives
        // null when no child is at that index. Only then is a new TextView created and styled, and
        // it is returned without being added to the flipper. A reused view keeps its earlier
        // styling and click handler, and only its text and tag are replaced.
        var textView: TextView? = this.getChildAt((displayedChild + 1) % 3) as TextView?
        if (textView == null) {
            textView = TextView(context)
            textView.gravity = gravity or Gravity.CENTER_VERTICAL
            textView.setTextColor(textColor)
            textView.textSize = textSize.toFloat()
            textView.includeFontPadding = true
            textView.setSingleLine(singleLine)
            if (singleLine) {
                textView.maxLines = 1
                textView.ellipsize = TextUtils.TruncateAt.END
            }
            if (typeface != null) {
                textView.typeface = typeface
            }


            textView.setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    if (onItemClickListener != null) {
                        // position is read at click time, so the listener gets the tag of the
                        // flipper's current child.
                        val anInt = position
                        onItemClickListener!!.onItemClick(anInt, v as TextView)
                    }
                }

            })

        }

        val message: CharSequence = when (t) {
            is CharSequence -> {
                t
            }
            is MarqueeItem -> {
                t.toText()
            }
            else -> ""
        }



        textView.text = message
        textView.tag = messageIndex
        return textView
    }



    /**
     * Casts the displayed child's tag to Int; obtainTextView sets that tag from messageIndex.
     */
    val position: Int
        get() = this.currentView.tag as Int


    interface OnItemClickListener {
        fun onItemClick(position: Int, textView: TextView)
    }

    companion object {
        const val INITIAL_FLAG = 0
    }
}
