/*
 * Shows the apps used in the foreground since local midnight as a list, after checking for
 * usage-access permission. Without permission an empty view is shown whose button opens the system
 * usage-access settings, and the result of that screen reloads the list once permission is
 * granted. Loading filters the usage stats, resolves each package's label and icon, drops apps
 * missing either, sorts and hands the list to the adapter. Separately, battery animation frames
 * from an activity-scoped view model are posted to AnimationUpdater on each change.
 */
package com.cc.xdd.usagestats.view

import android.app.usage.UsageStats
import android.content.Intent
import androidx.core.graphics.drawable.toBitmap
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import java.util.TimeZone
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import app.bootstrap.EventDispatcher
import com.cc.xdd.common.manger.BatteryLevel
import app.base.mvvm.BaseBindingFragment
import app.base.mvvm.BaseViewModel
import com.kit.task.LifecycleTasks
import app.battery.monitor.BatteryMonitor.BatteryState as AnimationFrames
import app.animation.viewmodel.AnimViewModel
import com.module.usage.stats.databinding.UsageStatsFragmentHomeBinding
import app.usage.PackageManagerProvider
import app.usage.UsageStatsHelper
import app.usagestats.ui.model.AppUsageInfo
import app.usagestats.ui.anim.AnimationUpdater
import app.usagestats.ui.anim.list.AppUsageAdapter

@Route(path = "/usageStats/fm/home")
class UsageStatsFragment : BaseBindingFragment<UsageStatsFragmentHomeBinding>() {
    companion object {
        const val placeholderIndex = 0
    }

    /** The battery observer of this tab, handing its fragment to AnimationUpdater. */
    open class RefreshListener(val usageStatsFragment: UsageStatsFragment)
    /**
     * The view model is scoped to the activity, so it is shared with other fragments there, and
     * lazy so requireActivity runs only on first use in initData.
     */
    private val viewModelLazy: Lazy<AnimViewModel> = lazy {
        ViewModelProvider(
            requireActivity(), ViewModelProvider.NewInstanceFactory()
        ).get(AnimViewModel::class.java
        )
    }

    var batteryLevel = BatteryLevel.HIGH
    var batteryLevelFilter = BatteryLevel.NONE

    /**
     * The adapter is built with the fragment, and initView attaches it to the list.
     */
    val adapter = AppUsageAdapter()

    override fun getViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): UsageStatsFragmentHomeBinding {
        return UsageStatsFragmentHomeBinding.inflate(inflater, container, false)
    }

    private fun loadUsageStats() {
        // The event is sent on every load, both from initData and from the settings result.
        EventDispatcher.dispatchEvent("Z_success")
        binding.usageStatsEmptyView.visibility = View.GONE
        val today = System.currentTimeMillis()
        // 今天的开始时间 (local midnight)
        val startTime = today - (today + TimeZone.getDefault().getOffset(today)) % 86400000L
        // A null manager leaves the map null, and the list ends up empty.
        val usageStatsMap = UsageStatsHelper.usageStatsManager?.queryAndAggregateUsageStats(startTime, today)

        val packages = ArrayList<UsageStats>()
        usageStatsMap?.forEach {
            // Apps with no foreground time today are skipped before the whitelist scan.
            if (it.value.totalTimeInForeground > 0) {
                // 白名单
                var flag = false
                for (item in UsageStatsHelper.filterPackages) {
                    if (it.value.packageName == item) {
                        flag = true
                        break
                    }
                }
                if (!flag) {
                    packages.add(it.value)
                }
            }
        }

        val appUsageInfos = packages.mapNotNullTo(ArrayList<AppUsageInfo>()) {
            // Label and icon lookups lock on PackageManagerProvider, so they are serialized with
            // any other code holding that lock.
            val appName = synchronized(PackageManagerProvider) {
                try {
                    // For an uninstalled package getApplicationInfo throws, the catch logs and
                    // yields null, and the app is dropped.
                    val applicationInfo = PackageManagerProvider.packageManager.getApplicationInfo(it.packageName, 0)
                    PackageManagerProvider.packageManager?.getApplicationLabel(applicationInfo)?.toString()
                } catch (e: Exception) {
                    PackageManagerProvider.logger.e("get AppName fail: packageName [${it.packageName}], error [${e.message}]")
                    null
                }
            }
            val iconPackageName: String? = it.packageName
            // Any drawable icon (bitmap, adaptive or vector) is drawn to a bitmap.
            val appIcon = synchronized(PackageManagerProvider) {
                if (iconPackageName != null) {
                    try {
                        val applicationIcon = PackageManagerProvider.packageManager.getApplicationIcon(iconPackageName)
                        applicationIcon.toBitmap()
                    } catch (e: Exception) {
                        PackageManagerProvider.logger.e("get AppIcon fail: packageName [$iconPackageName], error [${e.message}]")
                        null
                    }
                } else {
                    null
                }
            }
            // Apps missing either a label or an icon are left out by mapNotNullTo.
            if (appName != null && appIcon != null) {
                AppUsageInfo(it.packageName, appName, appIcon, it.totalTimeInForeground)
            } else {
                null
            }
        }

        // quickSort takes an inclusive range, so an empty list is passed 0 and -1.
        UsageStatsHelper.quickSort(appUsageInfos, 0, appUsageInfos.size - 1)
        // setList replaces the adapter's whole list on each load.
        adapter.setList(appUsageInfos)
    }

    override fun initData() {
        if (UsageStatsHelper.hasUsageStatsPermission()) {
            loadUsageStats()
        } else {
            binding.usageStatsEmptyView.visibility = View.VISIBLE
        }
        // The anonymous object is both a RefreshListener and the Observer, so inside onChanged
        // `this` is that listener, and it is handed to AnimationUpdater together with the frames.
        viewModelLazy.value.animations.observe(this, object : RefreshListener(this), Observer<AnimationFrames> {
            override fun onChanged(frames: AnimationFrames) {
                LifecycleTasks.with(this@UsageStatsFragment)
                    .post(AnimationUpdater(this, frames))
            }
        })
    }

    override fun initView() {
        binding.usageStatsList.adapter = adapter
        binding.usageStatsList.layoutManager = LinearLayoutManager(requireContext())

        binding.usageStatsEmptyView.setBtnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                EventDispatcher.dispatchEvent("Z_open_click")
                // The launch goes through settingsLauncher, whose callback re-checks permission
                // when the user returns.
                settingsLauncher.launch(Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS))
            }
        })
    }

    override fun releaseResources() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private val settingsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (UsageStatsHelper.hasUsageStatsPermission()) {
                loadUsageStats()
            } else {
                Log.i("UsageStatsFragment", "授权失败: ")
            }
        }

}
