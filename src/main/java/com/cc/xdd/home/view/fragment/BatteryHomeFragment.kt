/*
 * Shows the battery charging home screen and handles its button taps. At construction the fragment
 * reads an optional source string from a shared parameter store and registers an activity-result
 * launcher. When the view is built, it observes an activity-scoped animation model and a
 * fragment-scoped guide model and sets three click listeners. If a source was given, it also
 * clicks the charge button once that button is laid out. The charge click goes through
 * onChargeClick, which either opens a full-screen activity or hands the cached view holder to the
 * helper's accelerate action.
 */
package com.cc.xdd.home.view.fragment

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.doOnLayout
import androidx.lifecycle.ViewModelProvider
import app.bootstrap.EventDispatcher
import app.modules.battery.home.databinding.BatteryChargeHomeFragmentBinding
import app.battery.guide.BatteryStateObserver
import app.battery.guide.RepairFlagObserver
import app.battery.optimize.binding.BatteryRepairBinding as ChargeViewHolder
import app.battery.optimize.binding.AccelerateCharge as FastChargeStrategy
import app.battery.optimize.binding.PowerSaveCharge as NormalChargeStrategy
import app.guide.state.GuideViewModel
import app.battery.monitor.BatteryMonitor
import app.animation.viewmodel.AnimViewModel
import app.core.lib.common.page.tag.PageTagRegistry
import app.di.holder.AppComponentHolder
import com.common.lib.support.page.holder.ObjectStore as ParamStore
import app.base.mvvm.BaseBindingFragment
import app.base.mvvm.BaseViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.android.oiactsfs.llctsspeed.R
import es.dmoral.toasty.Toasty
import ui.status.FullScreenActivity as PowerReduceActivity
import unnamed.BatteryHomeClickListener

/**
 * Registers this fragment under a route path so that the router can create it by that path.
 */
@Route(path = "/batteryCharge/fm/home")
class BatteryHomeFragment : BaseBindingFragment<BatteryChargeHomeFragmentBinding>() {

    companion object {
        const val PAGE_INDEX: Int = 0

        init {
            // Runs once, when the companion is first initialized, and not once per fragment
            // instance.
            PageTagRegistry.register("battery:home:fm")
        }

        @JvmStatic
        fun onChargeClick(fragment: BatteryHomeFragment) {
            val monitor = BatteryMonitor.instance
            val info = BatteryMonitor.currentState
            // The full-screen branch runs only for a non-null state whose charging field is 0. A
            // null currentState falls through to the accelerate branch.
            if (info != null && info.charging == 0) {
                EventDispatcher.onEvent("Z_reduce_click")
                // Both the status capacity and the charge counter must be non-zero. If either is
                // 0, a toast is shown instead of opening the activity.
                if (BatteryMonitor.Status.capacity != 0 && monitor.chargeCounter() != 0L) {
                    // The result of this launch is handled by the launcher callback below, which
                    // rebinds the remaining-time text.
                    fragment.launcher.launch(Intent(fragment.requireActivity(), PowerReduceActivity::class.java))
                } else {
                    // The toast uses the application context, not the fragment context.
                    val application = AppComponentHolder.baseAppComponent.application()
                    Toasty.custom(
                        application,
                        "\u83b7\u53d6\u7535\u6c60\u4fe1\u606f\u5931\u8d25",
                        AppCompatResources.getDrawable(application, R.drawable.ic_toast_error),
                        ContextCompat.getColor(application, R.color.toast_tint),
                        ContextCompat.getColor(application, R.color.toast_text),
                        0,
                        true,
                        true
                    ).show()
                }
            } else {
                // Reading chargeViews here may build the lazy holder, so the binding must already
                // be inflated.
                val views = fragment.chargeViews
                val context = fragment.requireContext()
                views.helper?.onAccelerateClick(
                    views.actionButton,
                    views.statusText,
                    views.titleText,
                    views.animationView,
                    context
                )
            }
        }

        @JvmStatic
        fun chargeViewsOf(it: BatteryHomeFragment): ChargeViewHolder = it.chargeViews
    }

    /**
     * Scoped to this fragment. NewInstanceFactory needs a no-argument constructor on the view
     * model.
     */
    private val batteryViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.NewInstanceFactory()
        ).get(GuideViewModel::class.java)
    }

    /**
     * Scoped to the hosting activity, so other owners using the same activity share this instance.
     */
    private val chargeViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            ViewModelProvider.NewInstanceFactory()
        ).get(AnimViewModel::class.java)
    }

    private val source: String?
    var state: Int

    /**
     * Runs during construction, before any view exists. The store is created with a null argument
     * if none exists yet. A missing or non-String "b" value leaves source null.
     */
    init {
        if (ParamStore.instance == null) {
            ParamStore.instance = ParamStore(null)
        }
        val store = ParamStore.instance!!
        source = store.get("b") as? String
        // State starts at -1.
        state = -1
    }

    /**
     * Built on first access from the binding at that moment and cached afterwards. It must not be
     * touched before inflateBinding has run.
     */
    val chargeViews by lazy {
        val views = ChargeViewHolder()
        views.subtitleText = (binding as BatteryChargeHomeFragmentBinding).inc.batteryCurrentTv
        views.tipsText = (binding as BatteryChargeHomeFragmentBinding).inc.batteryCurrentUnit
        views.actionButton = (binding as BatteryChargeHomeFragmentBinding).inc.batteryChargeBtn
        views.titleText = (binding as BatteryChargeHomeFragmentBinding).inc.batteryExpectedTimeTv
        views.animationView = (binding as BatteryChargeHomeFragmentBinding).inc.batteryChargeIv
        views.statusText = (binding as BatteryChargeHomeFragmentBinding).inc.batteryChargeSpeedTv
        views.detailText = (binding as BatteryChargeHomeFragmentBinding).inc.batteryChargeLowTips
        views
    }

    /**
     * Registered in a field initializer so that registration happens before the fragment is
     * created, as the activity-result API requires.
     */
    private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Refresh the expected charge time once the launched screen returns
        val views = chargeViewsOf(this)
        views.helper?.bindRemainingTime(views.titleText)
    }

    val tipsProvider = lazy { NormalChargeStrategy() }
    val chargeInfoProvider = lazy { FastChargeStrategy() }

    override fun getViewModel(): BaseViewModel = batteryViewModel

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): BatteryChargeHomeFragmentBinding =
        BatteryChargeHomeFragmentBinding.inflate(inflater, container, false)

    override fun onCreateViewHook() {
        // Uses the view lifecycle as owner, so the observer goes away with this fragment's view.
        chargeViewModel.animations.observe(viewLifecycleOwner, BatteryStateObserver(this))
        // This observer uses the fragment itself as owner, unlike the view-owned observer above.
        batteryViewModel.guideShown.observe(this, RepairFlagObserver(this))

        (binding as BatteryChargeHomeFragmentBinding).inc.batteryChargeBtn.setOnClickListener(BatteryHomeClickListener(0, this))
        (binding as BatteryChargeHomeFragmentBinding).cleanBtn.setOnClickListener(BatteryHomeClickListener(1, this))
        (binding as BatteryChargeHomeFragmentBinding).inc.imgBack.setOnClickListener(BatteryHomeClickListener(2, this))

        // Opened with a source argument: start charging as soon as the button is laid out
        if (source != null) {
            // The index-0 listener set above must already be attached, because performClick
            // dispatches to it.
            val chargeBtn: View = (binding as BatteryChargeHomeFragmentBinding).inc.batteryChargeBtn
            // doOnLayout runs the action at once if the view is already laid out. Otherwise it
            // waits for the next layout pass.
            chargeBtn.doOnLayout {
                (binding as BatteryChargeHomeFragmentBinding).inc.batteryChargeBtn.performClick()
            }
        }
    }

    /**
     * Has no body, so this fragment frees nothing of its own here.
     */
    override fun releaseResources() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
