package app.ad.core.actions

import app.ui.host.HostCallback
import app.ui.host.HostWindow
import ad.model.AdRecord
import ad.request.state.AdRequest
import app.library.model.AdCallback

interface AdDelegate{
    /**
     * 得到广告数量
     * @param adId 广告id
     * @return 广告数量
     */
    fun getAdCount(adId: String): Int

    /**
     * 显示广告
     * @param request 广告请求信息
     * @param host 广告view容器
     * @param callback 广告加载回调
     * @return 关闭显示广告
     */
    fun showAd(
        request: AdRequest,
        host: HostWindow,
        callback: AdCallback<AdRecord<AdRequest>>
    ): HostCallback?

    /**
     * 加载广告
     * @param adId 广告id
     * @param callback 广告加载回调
     * @return 是否加载成功
     */
    fun loadAd(adId: String, callback: AdCallback<AdRecord<AdRequest>>): Boolean

}
