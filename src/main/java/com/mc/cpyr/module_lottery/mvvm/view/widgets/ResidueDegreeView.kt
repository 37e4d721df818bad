/*
 * Inflates layout e_6 into a ConstraintLayout and exposes its switch and number label, starting
 * both from ResidueDegreeView attributes. The autoNum and autoLottery setters push values into
 * those views only once they are bound. That is why init first reads the attributes, then binds
 * the views, then assigns each property to itself.
 */
package com.mc.cpyr.module_lottery.mvvm.view.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.android.oiactsfs.llctsspeed.R
import util.text.codec.runtime.core.TextDecoder

class ResidueDegreeView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {

    var switchView: SwitchCompat? = null
    var numberTextView: AppCompatTextView? = null

    var autoNum: Int = 50
        set(value) {
            field = value
            // A negative value is stored, but the label keeps its old text; otherwise the label
            // shows a decoded prefix followed by the number.
            if (value >= 0){
                numberTextView?.text = TextDecoder.decode(byteArrayOf(), 60) + value
            }
        }
        get() = field

    var autoLottery: Boolean = true
        set(value) {
            field = value
            // Setting isChecked notifies a registered OnCheckedChangeListener when the state
            // changes, so assignments made after setSwitchListener reach the listener.
            switchView?.isChecked = value
        }

    init {
        View.inflate(context, R.layout.e_6, this)
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.ResidueDegreeView)
        // Both views are still null here, so these setters only store the fields.
        autoNum = typedArray.getInt(0, 50)
        autoLottery = typedArray.getBoolean(1, true)
        typedArray.recycle()

        switchView = findViewById(R.id.ogi)
        numberTextView = findViewById(R.id.dk4)
        // Apply the values again now that the views are bound
        autoNum = autoNum
        autoLottery = autoLottery
    }

    fun setSwitchListener(listener: CompoundButton.OnCheckedChangeListener?) {
        switchView?.setOnCheckedChangeListener(listener)
    }
}
