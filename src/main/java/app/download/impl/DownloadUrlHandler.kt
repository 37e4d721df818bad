/*
 * Handles the result of a task-ID lookup for a title key by either starting a new download or
 * removing an existing one. An empty result derives a file name from the URL and enqueues a
 * DownloadManager request into the public Downloads directory. It then stores the returned ID
 * under the title and shows a toast on the main thread. A non-empty result is parsed as an ID;
 * when the ID is positive, the matching ListObserver task is looked up, logged and removed.
 */
package app.download.impl

import android.app.DownloadManager
import android.net.Uri
import android.os.Environment
import android.widget.Toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.infra.core.kit.store.util.DownloadUtils
import app.core.text.codec.cipher.TextDecoder
import common.text.StringDecoder

/**
 * 任务查询结果回调：结果为空时创建下载任务，否则按任务ID处理已有任务
 *
 * @param url 下载链接
 * @param title 任务键（用于缓存任务ID及通知标题）
 */
class DownloadUrlHandler(private val url: String, private val title: String) : (String) -> Unit {

    /**
     * 处理任务查询结果
     * @param data 查询到的任务ID字符串，为空表示尚无任务
     */
    override fun invoke(data: String) {
        // Empty data means no task ID is stored for this title yet.
        if (data.isEmpty()) {
            // 创建新下载任务
            val fileName = if (url.isNotEmpty()) {
                // 取第一个'?'之前最后一个'/'之后的部分作为文件名
                var slash = -1
                var query = -1
                // The scan stops at the first '?', so slashes inside the query string never move
                // the cut point.
                for (i in url.indices) {
                    val c = url[i]
                    if (c == '/') {
                        slash = i
                    } else if (c == '?') {
                        query = i
                        break
                    }
                }
                if (query != -1) url.substring(slash + 1, query) else url.substring(slash + 1)
            } else {
                ""
            }
            // 创建下载目录（不存在则创建）
            val downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            // The directory is created only when it is missing, before the request names it as the
            // destination.
            if (!downloadDir.exists()) {
                downloadDir.mkdirs()
            }
            // 构建DownloadManager请求
            val request = DownloadManager.Request(Uri.parse(url))
                .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
                .setTitle(StringDecoder.decodeString(byteArrayOf(), 167) + title + "]")
                .setDescription(TextDecoder.decode(byteArrayOf(), 228))
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)

            // 提交下载任务，获取任务ID
            val taskId = ListObserver.downloadManager.enqueue(request)
            // 缓存任务ID
            DownloadUtils.TaskStore.put(title, taskId.toString())

            ListObserver.logger.debug(
                TextDecoder.decode(byteArrayOf(), 33) + title +
                        StringDecoder.decodeString(byteArrayOf(), 133) + url +
                        TextDecoder.decode(byteArrayOf(), 187) + taskId
            )

            // 在主线程显示提示
            GlobalScope.launch(Dispatchers.Main) {
                // The toast is shown from a coroutine on Dispatchers.Main, so invoke itself need
                // not run on the main thread.
                Toast.makeText(ListObserver.context, StringDecoder.decodeString(byteArrayOf(), 151), Toast.LENGTH_SHORT).show()
            }
        } else {
            // 处理已存在的下载任务
            val taskId = data.toLongOrNull() ?: 0L
            // Non-numeric data parses to 0, so it takes this error path along with zero and
            // negative IDs; the return skips removal.
            if (taskId <= 0) {
                ListObserver.logger.error(
                    TextDecoder.decode(byteArrayOf(), 192) + title +
                            TextDecoder.decode(byteArrayOf(), 214) + url +
                            StringDecoder.decodeString(byteArrayOf(), 22) + data
                )
                return
            }

            // 根据ID获取任务
            val task = ListObserver.findTask(taskId)
            ListObserver.logger.info(
                StringDecoder.decodeString(byteArrayOf(), 217) + task +
                        TextDecoder.decode(byteArrayOf(), 253) + title +
                        StringDecoder.decodeString(byteArrayOf(), 130) + url +
                        StringDecoder.decodeString(byteArrayOf(), 85) + data
            )

            // 移除该任务
            ListObserver.removeTask(task)
        }
    }
}
