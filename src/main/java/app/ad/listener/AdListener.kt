/*
 * Callback contract for each stage of an ad's lifecycle.
 */
package app.ad.listener

interface AdListener {
    fun onLoadSuccess()
    fun reset()
    fun onLoadEnd()
    fun onNormal()
    fun onReward()
    fun onClick()
    fun onClose()
    fun onError(error: String)
}
