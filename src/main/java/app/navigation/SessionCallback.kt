/*
 * Callback contract notified when a session opens and when it closes.
 */
package app.navigation

interface SessionCallback {
    fun onOpen()
    fun onClose()
}
