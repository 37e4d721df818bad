/*
 * Turns ad platform lifecycle events for one placement into status updates. Each handler logs the
 * milliseconds since construction, taken from elapsedTime, and then passes an AdStatus to
 * postStatus, which delivers it on the main thread. Show-start and show-failure events report
 * SHOW_FAILED only while the shown flag is still false. The inherited timer calls onTimeout, which
 * reports ERROR with a reason, and close lets the app report CLOSE with a reason of its own.
 */
package app.ad.callback

import app.ad.core.actions.AdPlatform
import app.sdk.mediation.listener.ShowListener
import app.ad.listener.events.AdListener
import app.log.LogHelper
import text.builder.TextBuilder
import app.text.decode.TextDecoder
import codec.strings.StringDecoder
import com.vellafen.apiimpl.ad.entity.AdStatus
import com.vimedia.ad.common.ADParam

/**
 * 广告事件回调器，统一处理广告生命周期事件
 * 将广告平台事件转换为应用内部状态
 */
open class AdEventCallback(private val placementId: String) : BaseAdCallback(), AdListener {
    /**
     * Built once at construction and ends with the placement id and a closing bracket, so every
     * log line from this instance names its placement.
     */
    open val logTag = "${StringDecoder.decode(byteArrayOf(), 175)}$placementId]"

    /**
     * This is not an override, and it never reports a start: it reports SHOW_FAILED when nothing
     * has been shown yet, and otherwise only logs. The listener's info appears only in the log.
     */
    fun onShowStart(listener: ShowListener) {
        LogHelper.info(AdPlatform.instance, logTag, "${TextDecoder.decode(byteArrayOf(), 109)}${elapsedTime()}${TextDecoder.decode(byteArrayOf(), 202)}${listener.info()}")

        if (!shown.get()) {
            postStatus(AdStatus.SHOW_FAILED)
        }
    }

    /**
     * When startTimer fires this method, it already runs on the main thread, so postStatus
     * delivers ERROR inline instead of posting it through the handler.
     */
    override fun onTimeout() {
        LogHelper.info(AdPlatform.instance, logTag, TextBuilder.buildDecoded(byteArrayOf(), 28, StringBuilder().append(StringDecoder.decode(byteArrayOf(), 235)).append(elapsedTime())))

        postStatus(AdStatus.ERROR, StringDecoder.decode(byteArrayOf(), 89))
    }

    /**
     * 广告展示成功事件
     * @param param 广告参数
     */
    override fun onShowSuccess(param: ADParam?) {
        LogHelper.info(AdPlatform.instance, logTag, TextBuilder.appendDecoded(byteArrayOf(), 191, StringBuilder().append(StringDecoder.decode(byteArrayOf(), 87)).append(elapsedTime())))

        postStatus(AdStatus.SHOW_SUCCESS)

    }

    /**
     * 广告关闭事件
     * @param param 广告参数
     */
    override fun onClose(param: ADParam?) {
        LogHelper.info(AdPlatform.instance, logTag, TextBuilder.buildDecoded(byteArrayOf(), 185, StringBuilder().append(TextDecoder.decode(byteArrayOf(), 189)).append(elapsedTime())))

        postStatus(AdStatus.CLOSE)
    }

    /**
     * 激励视频达到奖励条件
     * @param param 广告参数
     */
    override fun onReward(param: ADParam?) {
        LogHelper.info(AdPlatform.instance, logTag, TextBuilder.appendDecoded(byteArrayOf(), 184, StringBuilder().append(StringDecoder.decode(byteArrayOf(), 47)).append(elapsedTime())))

        postStatus(AdStatus.REWARD)
    }

    /**
     * 广告展示失败事件
     * @param param 广告参数
     */
    override fun onShowFailed(param: ADParam?, listener: ShowListener?) {
        // A null listener is logged as the text "null". The shown guard works the same way as in
        // onShowStart.
        LogHelper.info(AdPlatform.instance, logTag, "${TextDecoder.decode(byteArrayOf(), 237)}${elapsedTime()}${StringDecoder.decode(byteArrayOf(), 37)}${listener?.info()}")

        if (!shown.get()) {
            postStatus(AdStatus.SHOW_FAILED)
        }
    }

    /**
     * 广告关闭通知函数
     * @param param 关闭广告的描述信息
     */
    fun close(param: String = StringDecoder.decode(byteArrayOf(), 203)) {
        LogHelper.info(AdPlatform.instance, logTag, TextBuilder.buildDecoded(byteArrayOf(), 196, StringBuilder().append(StringDecoder.decode(byteArrayOf(), 203)).append(elapsedTime())))

        postStatus(AdStatus.CLOSE, param)
    }

    /**
     * 广告点击事件
     * @param param 广告参数
     */
    override fun onClick(param: ADParam?) {
        LogHelper.info(AdPlatform.instance, logTag, TextBuilder.appendDecoded(byteArrayOf(), 27, StringBuilder().append(StringDecoder.decode(byteArrayOf(), 47)).append(elapsedTime())))

        postStatus(AdStatus.CLICK)
    }

}
