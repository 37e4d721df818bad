/*
 * Holds the news feed's shared state and builds the SDK widget parameters. The loader writes the
 * resolved link into loadedUrl, and every params object built here carries the same event
 * listener, whose callbacks keep the SDK's default handling and then log the event.
 */
package app.feed.tabs

import app.base.viewmodel.ApiViewModel
import app.fragment.NewsRepository
import app.log.LogHelper.Companion.info
import app.router.defaultTag
import app.util.text.StringDecoderA
import com.bytedance.sdk.dp.DPWidgetNewsParams
import com.bytedance.sdk.dp.IDPNewsListener
import core.text.StringDecoder

class NewsViewModel : ApiViewModel() {

    // 仓库懒加载
    val repository by lazy { NewsRepository() }


    // 对外暴露状态
    @JvmField
    var loadedUrl: String? = null

    // 构建 SDK 参数，把事件监听器
    fun buildParams(): DPWidgetNewsParams {
        // Params come from obtain() on each call; the detail lock is enabled and the shared
        // listener attached.
        return DPWidgetNewsParams.obtain().apply {
            allowDetailShowLock(true)
            listener(listener)
        }
    }

    /**
     * Created once per view model, so all params built by this instance report to this one
     * listener.
     */
    val listener = NewsEventListener()

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 110)
        }
    }

    // SDK 事件监听
    class NewsEventListener : IDPNewsListener() {

        /**
         * Each override calls super first so the SDK's base behaviour runs before the event is
         * logged.
         */
        override fun onDPNewsDetailEnter(data: Map<String, Any>?) {
            super.onDPNewsDetailEnter(data)
            info(defaultTag, StringDecoder.decode(byteArrayOf(), 224), StringDecoderA.decode(byteArrayOf(), 84)) // 用户进入详情
        }

        override fun onDPNewsDetailExit(data: Map<String, Any>?) {
            super.onDPNewsDetailExit(data)
            info(defaultTag, StringDecoder.decode(byteArrayOf(), 128), StringDecoderA.decode(byteArrayOf(), 183)) // 用户退出详情
        }

        override fun onDPNewsItemClick(data: Map<String, Any>?) {
            super.onDPNewsItemClick(data)
            info(defaultTag, StringDecoderA.decode(byteArrayOf(), 240), StringDecoderA.decode(byteArrayOf(), 171)) // 列表项点击
        }

        override fun onDPRefreshFinish() {
            super.onDPRefreshFinish()
            info(defaultTag, StringDecoder.decode(byteArrayOf(), 55), StringDecoderA.decode(byteArrayOf(), 216)) // 下拉刷新完成
        }

        override fun onDPVideoPlay(data: Map<String, Any>?) {
            super.onDPVideoPlay(data)
            info(defaultTag, StringDecoder.decode(byteArrayOf(), 230), StringDecoderA.decode(byteArrayOf(), 33)) // 视频开始播放
        }
    }
}
