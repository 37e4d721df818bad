package app.base.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.SingleSubject

/**
 * Base of the program's dialogs: the content is the root of the binding that the subclass makes (under one of
 * the four names the subclasses give that step); style, width (under the name getDialogTheme), background and height
 * come from the overridable getters, applied when the dialog starts.
 */
abstract class BaseBindingDialogFragment : DialogFragment() {
    private val result = SingleSubject.create<Int>()

    /** Shows the dialog; the Single gives the result that it finishes with. */
    fun showForResult(manager: FragmentManager, tag: String?): Single<Int> {
        show(manager, tag)
        return result
    }

    fun finishWithResult(code: Int) = result.onSuccess(code)
    fun reportChoice(code: Int) = finishWithResult(code)

    open fun onCreateView(inflater: LayoutInflater, c: ViewGroup?): ViewDataBinding = createBinding(inflater, c)

    open fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        inflateBinding(inflater, container)

    open fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        throw IllegalStateException("${javaClass.name} makes no binding")

    private var resultCode = 0
    private val dismissResult = SingleSubject.create<Int>()

    /** The result code the dialog is dismissed with (see [scopeFor]). */
    fun setResultCode(code: Int) { resultCode = code }
    fun setResult(code: Int) = setResultCode(code)

    /** Shows the dialog; the Observable gives the result code set when it is dismissed. */
    fun scopeFor(manager: FragmentManager, tag: String?): Observable<Int> {
        show(manager, tag)
        return dismissResult.toObservable()
    }

    open fun getDialogStyle(): Int = STYLE_NO_TITLE
    open fun getDialogTheme(): Int = WindowManager.LayoutParams.MATCH_PARENT
    open fun getBackgroundDrawable(): Drawable = ColorDrawable(Color.TRANSPARENT)
    open fun getDialogHeight(): Int = WindowManager.LayoutParams.WRAP_CONTENT
    open fun getWindowHeight(): Int = getDialogHeight()
    open fun getPeekHeight(): Int = getDialogHeight()
    open fun clearState() {}
    open fun onLayoutReady() {}
    open fun onDismissRequest() = dismissAllowingStateLoss()
    fun setWindowHeight(height: Int) = dialog?.window?.setLayout(getDialogTheme(), height)
    open fun onDismissed() {}
    open fun onDestroyed() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(getDialogStyle(), 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        onCreateView(inflater, container).root

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setBackgroundDrawable(getBackgroundDrawable())
            setLayout(getDialogTheme(), getWindowHeight())
        }
        view?.post { onLayoutReady() }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onDismissRequest()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!dismissResult.hasValue()) dismissResult.onSuccess(resultCode)
        clearState()
        onDismissed()
    }

    override fun onDestroy() {
        super.onDestroy()
        onDestroyed()
    }
}
