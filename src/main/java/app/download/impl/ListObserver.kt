package app.download.impl

import android.app.DownloadManager
import android.content.Context
import app.infra.core.kit.store.util.DownloadUtils
import app.storage.AppHolder
import app.base.common.lib.logging.api.VLog as LoggerFactory

/** The web downloader's tasks: the system DownloadManager and the cache of task ids by task key. */
object ListObserver {
    val context: Context get() = AppHolder.context

    val downloadManager: DownloadManager get() = context.getSystemService(DownloadManager::class.java)

    val logger get() = LoggerFactory.create()

    /** The task key cached for a DownloadManager id, or null. */
    fun findTask(id: Long): String? = DownloadUtils.TaskStore.keyOf(id)

    /** Drops the task's cached id. */
    fun removeTask(task: String?) {
        if (task != null) DownloadUtils.TaskStore.remove(task)
    }
}
