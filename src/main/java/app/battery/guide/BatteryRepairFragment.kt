/*
 * Shows a battery repair screen. On setup it reads today's repair time from MMKV storage, builds a
 * four-column grid of repair entries from the current battery level, and mirrors the live battery
 * level into a text view. An animator listener changes the tip text as the animated value moves
 * through bands. When the animation ends, it opens an ad, and closing the ad or an ad error both
 * call launchRepairFlow, which runs OptimizeStep then ResultStep in the fragment's lifecycle
 * scope. The close and finish buttons share RepairClickListener, chosen by a kind code.
 */
package app.battery.guide

import android.animation.ValueAnimator
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import app.guide.state.GuideViewModel
import app.ad.listener.AdDialogActions as AdListener
import app.ad.listener.AdManager
import app.battery.monitor.BatteryMonitor
import app.base.mvvm.BaseBindingFragment
import app.base.mvvm.BaseViewModel
import app.common.ext.addStep
import app.modules.battery.home.databinding.BatteryChargeOptFragmentBinding
import app.repair.adapter.RepairAdapter
import app.repair.factory.RepairFactory as RepairListViewModel
import app.anim.transition.DateUtil
import app.base.common.lib.logging.api.VLog as ScenesLogger
import com.common.lib.support.page.holder.ObjectStore as AppInstallPopupScenes
import app.scenes.popup.StepChain
import app.bootstrap.EventDispatcher as EventTracker
import app.battery.cache.AnimUrlStore as AppStorage
import app.battery.guide.BatteryRepairLambda as OptimizeStep
import app.battery.guide.FinishPlaqueLambda as ResultStep
import com.android.oiactsfs.llctsspeed.R
import kotlinx.coroutines.launch

class BatteryRepairFragment : BaseBindingFragment<BatteryChargeOptFragmentBinding>() {


    /**
     * Scoped to this fragment and held as a Lazy object rather than a delegate, so callers read it
     * through value, as getViewModel does.
     */
    val repairViewModel = lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(GuideViewModel::class.java)
    }
    /**
     * Scoped to the activity, so any fragment of the same activity that asks for this class gets
     * the same instance.
     */
    private val sharedViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(RepairListViewModel::class.java)
    }

    // -1 means the stored repair time has not been read yet
    var cachedRepairTime = -1L

    /**
     * Storage is read only on the first call, and later calls return the cached value. A missing
     * key yields 0, which initView treats as no repair recorded.
     */
    fun getRepairTime(): Long {
        if (cachedRepairTime == -1L) {
            cachedRepairTime = AppStorage.getInstance().mmkv.decodeLong("app:today:repair:time", 0L)
        }
        return cachedRepairTime
    }

    private val adapter = RepairAdapter()
    val logTag = lazy { ScenesLogger.create("BatteryOptFragment") }

    override fun getViewModel(): BaseViewModel {
        return repairViewModel.value
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): BatteryChargeOptFragmentBinding {
        return BatteryChargeOptFragmentBinding.inflate(inflater, container, false)
           }

    override fun initView() {
        // With a repair recorded today, the R.color.j_r colour is used. Otherwise it is null and
        // the flag below is false.
        val diagDone = if (getRepairTime() != 0L) {
            if (!DateUtil.isOtherDay(getRepairTime())) R.color.j_r else null
        } else {
            null
        }

        // For example, a repair time from earlier today passes the colour and true. A repair on
        // another day, or a stored 0, passes null and false.
        adapter.setList(
            sharedViewModel.buildEntries(
                BatteryMonitor.currentState.level,
                diagDone,
                diagDone != null
            )
        )
        (binding as BatteryChargeOptFragmentBinding).repairList.adapter = adapter
        (binding as BatteryChargeOptFragmentBinding).repairList.layoutManager = GridLayoutManager(requireContext(), 4)
    }

    override fun initListener() {
        // Reported each time listeners are set up, before any click or animation handling.
        EventTracker.report("reduce_finish_page")
        (binding as BatteryChargeOptFragmentBinding).closeButton.setOnClickListener(
            RepairClickListener(0,this)
        )
        // The fragment itself is the lifecycle owner, so updates stop when the fragment is
        // destroyed. The value must be a BatteryState or the cast throws.
        BatteryMonitor.batteryState.observe(this) {
            val battery = it as BatteryMonitor.BatteryState
            (binding as BatteryChargeOptFragmentBinding).batteryCurrentTv.text = battery.level.toString()
        }

        (binding as BatteryChargeOptFragmentBinding).animView.addAnimatorUpdateListener(object : ValueAnimator.AnimatorUpdateListener {

            // Runs on every animation frame, and only while isAnimationStopped is false.
            override fun onAnimationUpdate(valueAnim: ValueAnimator) {
               if (!isAnimationStopped) {
                   // On the final frame the ad is opened and the method returns, so the tips are
                   // not touched. Both onClose and onError start the same flow, so it runs whether
                   // or not the ad shows.
                   if (valueAnim.animatedFraction==1f){
                       AdManager.openAd("powersaving_video",object : AdListener() {
                           override fun onClose() {
                               super.onClose()
                               launchRepairFlow(this@BatteryRepairFragment)
                           }
                           override fun onError(msg: String) {
                               super.onError(msg)
                            launchRepairFlow(this@BatteryRepairFragment)
                           }
                       })

                    return
                   }
                   val value = (valueAnim.animatedValue as Float).toDouble()
                   // Bands overlap at their edges and the first match wins: 0.3 shows the first
                   // tip, 0.5 the second, and 0.7 the second. Values below 0.1 leave the previous
                   // text unchanged.
                   if (value >= 0.1 && value <= 0.3){
                       (binding as BatteryChargeOptFragmentBinding).batteryTips.text = "正在优化使用时长..."
                   } else if (value >= 0.3 && value <= 0.7){
                       (binding as BatteryChargeOptFragmentBinding).batteryTips.text = "正在检测高耗电应用程序..."
                   } else if (value >= 0.7 && value <= 1.0){
                       (binding as BatteryChargeOptFragmentBinding).batteryTips.text = "正在关闭高耗电应用程序..."
                   }
               }
            }
        })



        (binding as BatteryChargeOptFragmentBinding).finishButton.setOnClickListener(
            RepairClickListener(1,this)
        )
    }

    override fun releaseResources() {
    }
    /**
     * Checked at the start of each animation frame, and a true value makes the listener skip all
     * work.
     */
    var isAnimationStopped = false
    override fun onDestroyView() {
        super.onDestroyView()

    }

    /**
     * Kind 0 only finishes the activity. Kind 1 reports, broadcasts, then finishes. Any other kind
     * does nothing. The owner is cast to BatteryRepairFragment, so passing another type throws.
     */
    class RepairClickListener(
        private val kind: Int,
        private val owner:Any
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            when (kind){
                0 -> {
                   val fragment = owner as BatteryRepairFragment
                    fragment.requireActivity().finish()
                }
                1 -> {
                    val fragment = owner as BatteryRepairFragment
                    EventTracker.report("reduce_finish_repair_button")
                    // Creates the shared instance on first use so the report call below has a
                    // target.
                    if (AppInstallPopupScenes.instance == null) {
                        AppInstallPopupScenes.instance = AppInstallPopupScenes(null)
                    }
                    AppInstallPopupScenes.instance!!.report(
                        "r","repair"
                    )
                    // The broadcast reaches only receivers registered with LocalBroadcastManager
                    // for this action. It is sent before finish while requireContext still
                    // succeeds.
                    Intent().apply {
                        action = "action_battery_repair"
                        LocalBroadcastManager.getInstance(fragment.requireContext()).sendBroadcast(this)
                    }
                    fragment.requireActivity().finish()
                }
            }
        }
    }

    companion object {

        // Queues the follow-up steps and runs them once the ad is done
        @JvmStatic
        fun launchRepairFlow(fragment: BatteryRepairFragment) {
            val scope = fragment.lifecycleScope
            val chain = StepChain(null)
            fragment.addStep(chain, OptimizeStep(fragment))
            fragment.addStep(chain, ResultStep(fragment))
            scope.launch {
                chain.start()
            }
        }
    }


}
