package com.mc.cpyr.lib_common.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.base.dialog.BaseBindingDialogFragment

/** Shows the game dialogs of a page and hands their result code to the callback when they close. */
class DialogHelper(val fragment: Fragment) {
    fun show(dialog: ResultDialog, manager: FragmentManager, tag: String, callback: (Int) -> Unit) {
        dialog.onResult = callback
        dialog.show(manager, tag)
    }

    fun show(dialog: BaseBindingDialogFragment, manager: FragmentManager, tag: String, callback: (Int) -> Unit) {
        dialog.scopeFor(manager, tag).subscribe { callback(it) }
    }
}

/** A reward dialog: a message and its buttons, each closing it with a result code. */
abstract class ResultDialog : DialogFragment() {
    var onResult: ((Int) -> Unit)? = null
    var resultCode = 0

    abstract fun message(): String

    /** Button texts with the result code each gives. */
    abstract fun buttons(): List<Pair<String, Int>>

    open fun onClose(code: Int) = Unit

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(48, 48, 48, 48)
            addView(TextView(context).apply { text = message(); textSize = 20f })
            for ((label, code) in buttons()) {
                addView(Button(context).apply {
                    text = label
                    setOnClickListener {
                        resultCode = code
                        dismissAllowingStateLoss()
                    }
                })
            }
        }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onClose(resultCode)
        onResult?.invoke(resultCode)
        onResult = null
    }
}
