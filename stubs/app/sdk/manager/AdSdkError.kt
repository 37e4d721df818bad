// Part of the vimedia ad SDK stand-in: a load error (code, message, detail code, detail message).
package app.sdk.manager

class AdSdkError(val code: String, val message: String, val detailCode: String, val detailMessage: String) {
    fun describe(): String = "[$code] $message $detailCode $detailMessage".trim()
}
