/*
 * Callback contract for named events, either bare or with string key-value parameters.
 */
package app.navigation

interface EventListener {
    fun onEvent(name: String)
    fun onEventWithParams(name: String, params: Map<String, String>)
}
