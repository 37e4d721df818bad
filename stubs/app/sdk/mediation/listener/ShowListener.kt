// Part of the vimedia ad SDK stand-in: the error notice of a failed load or show.
package app.sdk.mediation.listener

class ShowListener(val code: String, val message: String) {
    fun describe(): String = "[$code] $message"
    fun info(): String = describe()
}
