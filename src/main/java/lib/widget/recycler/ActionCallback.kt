package lib.widget.recycler

/** An action a list view asks its page for, such as loading more. */
fun interface ActionCallback {
    fun onAction()
}
