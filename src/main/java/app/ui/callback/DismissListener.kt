/*
 * Callback pair for reporting a dismissal or a cancellation, separately.
 */
package app.ui.callback

interface DismissListener {

    fun onDismiss()
    fun onCancel()
}
