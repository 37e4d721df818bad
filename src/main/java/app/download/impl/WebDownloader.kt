/*
 * Provides an ARouter-routed downloader that registers one DownloadCompleteReceiver and starts
 * downloads. The receiver comes from init. Each download builds a task key, reads the stored ID
 * for that key from DownloadUtils.TaskStore and hands the result to DownloadUrlHandler.
 */
package app.download.impl

import android.content.Context
import android.content.IntentFilter
import com.alibaba.android.arouter.facade.annotation.Route
import com.tz.gg.pipe.web.IDownloader
import okio.ByteString.Companion.toByteString
import app.core.text.codec.cipher.TextDecoder
import common.text.StringDecoder
import app.infra.core.kit.store.util.DownloadUtils
import stream.async.base.ext.observeResult

@Route(path = "/extsrv/downloader")
class WebDownloader : IDownloader {

  lateinit var receiver: DownloadCompleteReceiver

  override fun init(context: Context?) {
    // A null context or a repeated init call leaves any existing receiver untouched.
    if (context != null && !::receiver.isInitialized) {
      receiver = DownloadCompleteReceiver(context)
      // compareAndSet lets only the first caller that flips the flag register, with two actions in
      // the filter.
      if (receiver.registered.compareAndSet(false, true)) {
        val filter = IntentFilter()
        filter.addAction(StringDecoder.decodeString(byteArrayOf(), 119))
        filter.addAction(TextDecoder.decode(byteArrayOf(), 251))
        receiver.appContext.registerReceiver(receiver, filter)
      }
    }
  }

  override fun download(url: String) {
    url.hashCode()
    // 生成任务键
    val titleHash = DownloadUtils.hash(TextDecoder.decode(byteArrayOf(), 58), byteArrayOf().toByteString().hex())
    // 查询任务键对应的任务ID，结果交给DownloadUrlHandler处理
    DownloadUtils.TaskStore.instance().get(titleHash).observeResult(onSuccess = DownloadUrlHandler(url, titleHash))
  }
}
