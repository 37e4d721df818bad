package app.bootstrap2

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.tencent.mars.xlog.Log
import java.io.File
import java.io.IOException
import app.bootstrap.AppBootstrap
import app.di.holder.baseAppComponent
import app.core.log.PathUtils
import app.base.common.lib.logging.api.VLog
import app.navigation.IntervalTimer
import app.text.StringCipher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okio.BufferedSink
import okio.BufferedSource
import okio.buffer
import okio.sink
import okio.source
import text.codec.StringDecoder

internal class AppLifecycleObserver : Application.ActivityLifecycleCallbacks {

  override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
  }

  override fun onActivityStarted(activity: Activity) {
  }

  override fun onActivityResumed(activity: Activity) {
  }

  override fun onActivityPaused(activity: Activity) {
  }

  override fun onActivityStopped(activity: Activity) {
  }

  override fun onActivitySaveInstanceState(
    activity: Activity,
    outState: Bundle
  ) {
  }

  override fun onActivityDestroyed(activity: Activity) {
    val startData = AppBootstrap.instance
    if (startData.lifecycleCallbacks().startedCount.get() == 0) {
      // App is going to background. All activity stopped.
      scheduler.run()
    }
  }

  /**
   * Copies xlog files from internal storage to the external log directory.
   */
  private val scheduler = FlushScheduler()

  private class FlushScheduler : Runnable {
    val throttle = IntervalTimer()
    override fun run() {
      if (throttle.getRemainingWait(60_000) != -1L) {
        // Only execute once every minute
        GlobalScope.launch(Dispatchers.IO) {
          val tag = StringCipher.decode(byteArrayOf(), 14)
          val startTime = System.currentTimeMillis()
          baseAppComponent.context.also {
            val srcPath = File(it.filesDir, "")
            val dstPath =
              File(File(it.externalCacheDir, "logs"), "")
            var srcFile: File
            var dstFile: File
            if (!dstPath.exists()) {
              // create directory if it's missing.
              dstPath.mkdirs()
            }
            if (!dstPath.exists() || !dstPath.isDirectory) {
              // external storage is not available.
              System.out.println("Dump xlog error. 'd' dir not found")
            } else {
              // Ensure that buffered xlog output is written to disk.
              Log.appenderFlushSync(true)
              val srcFileArray =
                srcPath.listFiles(PathUtils.XLOG_FILE)
              if (srcFileArray == null || srcFileArray.isEmpty()) {
                // If srcFileArray is NULL meaning we encountered IO error.
                // If srcFileArray is empty there are no files to process.
                return@also
              }
              val lock = VLog.IMPL_LOCK.writeLock()
              lock.lock()
              try {
                // Pause xlog writing to the file while we do work.
                Log.appenderClose()
                try {
                  for (element in srcFileArray) {
                    srcFile = element
                    // The destination file keeps the source file's name.
                    dstFile = File(dstPath, srcFile.name)
                    // If the file already exists and is not older than the
                    // source file then it has already been copied.
                    if (dstFile.exists()
                      && dstFile.lastModified() >= srcFile.lastModified()
                    ) {
                      continue
                    }
                    // Copy the file with Okio.
                    try {
                      var dataSource: BufferedSource? = null
                      var bs: BufferedSink? = null
                      try {
                        dataSource = srcFile.source().buffer()
                        bs = dstFile.sink().buffer()
                        bs.writeAll(dataSource)
                        bs.flush()
                      } finally {
                        dataSource?.close()
                        bs?.close()
                      }
                    } catch (e: IOException) {
                      e.printStackTrace()
                    }
                  }
                } finally {
                  VLog.callback?.run()
                }
              } finally {
                lock.unlock()
              }
            }
          }
          val endTime = System.currentTimeMillis()
          VLog.getLogger(StringDecoder.decode(byteArrayOf(), 178))
            .log("[" + tag + StringCipher.decode(byteArrayOf(), 21) + (endTime - startTime) + StringDecoder.decode(byteArrayOf(), 163))
        }
      }
    }
  }
}
