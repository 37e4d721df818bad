/*
 * Receives download broadcasts and branches on the intent action. One action only logs the task ID
 * it carries. Another logs the ID and passes the matching ListObserver task to removeTask. A third
 * action is matched but ignored. The logger is rebuilt on every access, and the registering code
 * sets the registered flag.
 */
package app.download.impl

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import java.util.concurrent.atomic.AtomicBoolean
import app.base.common.lib.logging.api.VLog as LoggerFactory
import app.core.text.codec.cipher.TextDecoder
import common.text.StringDecoder

/**
 * 下载广播接收器，根据广播携带的任务ID记录日志并处理对应任务
 * @param context 上下文，用于获取ApplicationContext
 */
class DownloadCompleteReceiver(context: Context) : BroadcastReceiver() {

    /** 日志记录器，每次访问时创建 */
    val logger: LoggerFactory.Scoped
        get() = LoggerFactory.create(StringDecoder.decodeString(byteArrayOf(), 168))

    /** 应用级别的Context */
    val appContext: Context = context.applicationContext

    /** 标记广播接收器是否已注册，避免重复注册 */
    val registered = AtomicBoolean(false)

    /**
     * 广播接收回调方法，处理携带任务ID的广播
     * @param context 上下文
     * @param intent 广播意图，包含任务ID
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        // A null context or intent ends the callback without doing anything.
        if (context == null || intent == null) return

        when (intent.action) {
            TextDecoder.decode(byteArrayOf(), 142) -> {
                // A missing extra yields -1, so the id > 0 check skips broadcasts that have no
                // usable ID, including zero.
                val id = intent.getLongExtra(StringDecoder.decodeString(byteArrayOf(), 192), -1)
                if (id > 0) {
                    logger.info(TextDecoder.decode(byteArrayOf(), 75) + id)
                }
            }
            // This is the only branch that changes state; for example, ID 7 is looked up with
            // findTask and the result goes to removeTask.
            TextDecoder.decode(byteArrayOf(), 125) -> {
                val id = intent.getLongExtra(StringDecoder.decodeString(byteArrayOf(), 78), -1)
                if (id > 0) {
                    logger.debug(TextDecoder.decode(byteArrayOf(), 217) + id)
                    // 根据ID获取任务并交由ListObserver移除
                    ListObserver.removeTask(ListObserver.findTask(id))
                }
            }
            // 此广播不做处理
            StringDecoder.decodeString(byteArrayOf(), 140) -> {}
        }
    }
}
