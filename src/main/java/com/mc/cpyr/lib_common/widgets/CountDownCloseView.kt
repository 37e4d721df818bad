/*
 * A ConstraintLayout that inflates a count text and a close icon, starts disabled, and at once
 * runs a CloseCountDownTimer that is given this view. The timer's length in seconds comes from the
 * first styled attribute, defaulting to 3. getLogFor exposes the private tagged logger to code
 * outside the class.
 */
package com.mc.cpyr.lib_common.widgets

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.android.oiactsfs.llctsspeed.R

import app.common.lib.core.Styleables
import app.ui.progress.CloseCountDownTimer
import app.base.common.lib.logging.api.VLog as Logs
import app.text.codec.core.bytes.TextDecoder

class CountDownCloseView(context: Context, attrs: AttributeSet?): ConstraintLayout(context, attrs, 0) {

    var duration = 3

    var countText: AppCompatTextView
    var closeIcon: AppCompatImageView

    var countDownTimer: CountDownTimer?

    init {
        val view = View.inflate(context, R.layout.l5h, this)
        countText = view.findViewById(R.id.vqc)
        closeIcon = view.findViewById(R.id.q__)

        context.obtainStyledAttributes(attrs, Styleables.COUNT_DOWN_CLOSE_VIEW).run {
            // Read before the timer is built, since the timer length depends on it.
            duration = getInteger(0, 3)
            recycle()
        }

        isEnabled = false
        // Counting starts at construction, not on attach; a duration of 5 gives 5000 ms in total
        // with a tick every 1000 ms.
        countDownTimer = CloseCountDownTimer(this, duration * 1000L, 1000L).apply {
            start()
        }
    }

    private val log: Logs.Logger
        get() = Logs.tag(TextDecoder.decode(byteArrayOf(), 134))

    companion object {
        @JvmStatic fun getLogFor(view: CountDownCloseView): Logs.Logger = view.log
    }

}
