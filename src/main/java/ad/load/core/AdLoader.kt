/*
 * Contract for a schedulable ad load task: a priority and timeout, a start entry point, access to
 * its source entry, status reporting with an empty default message, and delivery of the loaded ad.
 */
package ad.load.core

import ad.request.state.AdSourceEntry
import ads.adapter.NativeAdLoader
import com.vellafen.apiimpl.ad.entity.AdStatus

interface AdLoader {
    /**
     * 获取任务优先级
     */
    fun getPriority():Int

    /**
     * 任务启动
     */
    fun start()

    /**
     * 获取任务超时时间
     */
    fun getTimeout(): Int

    /**
     * 获取任务请求数据
     */
    fun getRequestData(): AdSourceEntry

    /**
     * 广告事件状态
     */
    fun notifyStatus(status:AdStatus,message:String = "")

    /**
     * 设置广告加载成功的对象
     */
    fun setAd(ad: NativeAdLoader?)
}
