/*
 * Tracks whether the app has gone to the background and, when an activity resumes after more than
 * 20 seconds away, opens a keyed ad with AdStatusListener as its callback. onActivityStopped sets
 * isBackground and lastStopTime from the running process list, and onActivityResumed reads both
 * and then clears the flag. The shared instance comes from the lazy companion property, and it
 * must be registered as activity lifecycle callbacks for these hooks to run.
 */
package app.lifecycle2

import android.app.Activity
import android.app.ActivityManager.RunningAppProcessInfo
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.ad.launch.AdLauncher
import app.di.holder.AppComponentHolder
import app.nav.Logger
import app.security.TextDecoder
import app.ui.ResumeTarget
import secure.strings.StringDecoder

/**
 * 应用进入前后台监听
 */
class ForegroundWatcher : Application.ActivityLifecycleCallbacks {

    /**
     * 是否在后台
     */
    var isBackground = false

    /**
     * 转入后台的时间点
     */
    var lastStopTime = 0L

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        Logger.logInfo(
            tag = TextDecoder.decode(byteArrayOf(), 125),
            text = StringDecoder.decode(byteArrayOf(), 156) + isBackground +
                StringDecoder.decode(byteArrayOf(), 196) + (System.currentTimeMillis() - lastStopTime)
        )
        // 在后台停留超过20秒后回到前台
        if (isBackground && System.currentTimeMillis() - lastStopTime > 20000 && activity is FragmentActivity && activity is ResumeTarget) {
            // Example: a stop at t=0 and a resume at t=25000 ms gives 25000 > 20000, so the ad
            // opens if the activity is both a FragmentActivity and a ResumeTarget; at exactly
            // 20000 it does not.
            Logger.logInfo(tag = StringDecoder.decode(byteArrayOf(), 52), text = TextDecoder.decode(byteArrayOf(), 78))
            val key = TextDecoder.decode(byteArrayOf(), 40)
            // 打开后台广告
            AdLauncher.openAdByKey(
                activity as FragmentActivity,
                key,
                AdStatusListener
            )
        }

        // The flag is cleared on every resume, whether or not the ad opened, so the next stop runs
        // the process check again.
        isBackground = false
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
        // While isBackground stays true, later stops skip this block and keep the first
        // lastStopTime.
        if (!isBackground) {
            val context = AppComponentHolder.baseAppComponent.getApp()
            val appProcesses = context.getSystemService(android.app.ActivityManager::class.java).runningAppProcesses
            // 当前进程仍处于前台时不算进入后台
            var isBackground = true
            // A null process list leaves the local flag true, so the app is then treated as
            // backgrounded.
            appProcesses?.forEach {
                if (it.importance == RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                    it.processName == context.applicationInfo.processName
                ) {
                    isBackground = false
                }
            }
            // lastStopTime is updated even when the process is still in the foreground, but
            // onActivityResumed ignores it unless isBackground is true.
            this.isBackground = isBackground
            lastStopTime = System.currentTimeMillis()
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    companion object {

        val lazyInstance = lazy { ForegroundWatcher() }

        fun getInstance() = lazyInstance.value

        init {
            StringDecoder.decode(byteArrayOf(), 53)
        }
    }
}
