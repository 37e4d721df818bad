// Part of the vimedia ad SDK stand-in: the show events of one ad.
package app.ad.listener.events

import app.sdk.mediation.listener.ShowListener
import com.vimedia.ad.common.ADParam

interface AdListener {
    fun onShowSuccess(param: ADParam?)
    fun onClose(param: ADParam?)
    fun onReward(param: ADParam?)
    fun onShowFailed(param: ADParam?, listener: ShowListener?)
    fun onClick(param: ADParam?)
}
