package com.mc.cpyr.lib_common.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.base.dialog.BaseBindingDialogFragment

/** Base of the library's dialogs: the content is the binding that [getContentView] makes; a cancel is told to [onCancelDialog]. */
abstract class BaseDialog : BaseBindingDialogFragment() {
    lateinit var binding: ViewDataBinding

    abstract fun getContentView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    abstract fun onCancelDialog()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        getContentView(inflater, container).also { binding = it }

    override fun onDismissRequest() {
        onCancelDialog()
        super.onDismissRequest()
    }
}
