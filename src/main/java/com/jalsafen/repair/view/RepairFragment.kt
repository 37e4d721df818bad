/*
 * Shows the battery repair screen and picks its starting stage from the stored time of the last
 * repair. With no stored repair, or one from an earlier day, it starts in TESTING. With a repair
 * from today it shows REPAIR_FINISH: a looping animation, a score, a list of entries and a fixed
 * score text. It also shows how many calendar days have passed since activation, with that number
 * emphasised. The activity-scoped animation observer, the animator update listener and the button
 * click listener are each given the fragment itself, and applyRepairState sets the button for each
 * stage.
 */
package com.jalsafen.repair.view

import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.doOnLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.android.oiactsfs.llctsspeed.R
import com.cc.xdd.common.manger.BatteryLevel
import com.jalsafen.repair.entity.RepairState

import java.util.Calendar
import java.util.Date

import com.common.lib.support.page.holder.ObjectStore as PendingActionStore
import app.base.mvvm.BaseBindingFragment
import app.base.mvvm.BaseViewModel
import app.anim.transition.DateUtil
import app.common.core.shared.config.ItemConfig
import app.battery.cache.AnimUrlStore as KeyStore
import app.animation.viewmodel.AnimViewModel
import app.repair.feature.databinding.RepairFragmentHomeBinding
import app.repair.score.RepairClickListener
import app.repair.score.RepairStateObserver
import app.repair.score.ScoreAnimationListener
import app.repair.adapter.RepairAdapter
import app.repair.factory.RepairFactory

@Route(path = "/repair/fm/home")
class RepairFragment : BaseBindingFragment<RepairFragmentHomeBinding>() {
    var pendingCount = 0
    /**
     * Zero means no score has been picked yet, so initView asks the view model for one only while
     * it is still zero.
     */
    var animationId = 0
    /**
     * ViewModels are scoped to the host activity, so other fragments of that activity share these
     * instances; lazy delays requireActivity until first use, after attachment.
     */
    private val repairViewModelLazy = lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(AnimViewModel::class.java)
    }

    private val homeViewModelLazy = lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(RepairFactory::class.java)
    }

    var batteryLevel: BatteryLevel = BatteryLevel.HIGH

    val homeViewModel: RepairFactory
        get() = homeViewModelLazy.value

    var cachedLevelIndex = -1

    var batteryStatus: BatteryLevel = BatteryLevel.NONE
    val adapter = RepairAdapter()
    var repairState: RepairState = RepairState.TESTING

    var pendingIndex = -1
    var nextIndex = 0

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): RepairFragmentHomeBinding {
        // attachToParent is false because the fragment framework adds the returned view to the
        // container itself.
        return RepairFragmentHomeBinding.inflate(inflater, container, false)
    }

    override fun getViewModel(): BaseViewModel {
        return homeViewModel
    }

    override fun initView() {
        // decodeLong returns the default 0 when no repair time was ever stored.
        if (repairTime() == 0L) {
            repairState = RepairState.TESTING
            applyRepairState(this.repairState)
        } else {
            // A repair from an earlier calendar day does not count, so the screen tests again.
            if (DateUtil.isOtherDay(repairTime())) {
                repairState = RepairState.TESTING
                applyRepairState(this.repairState)
            } else {
                repairState = RepairState.REPAIR_FINISH
                applyRepairState(this.repairState)
                binding.repairAnimView.setAnimation(R.raw.t_f)
                // A repeat count of -1 loops the animation indefinitely.
                binding.repairAnimView.repeatCount = -1
                if (animationId == 0)
                    // On this branch the flag is always true, since the repair time is non-zero
                    // and from today.
                    animationId = homeViewModel.randomScore(
                        ItemConfig.Category.REPAIR,
                        repairTime() != 0L && !DateUtil.isOtherDay(repairTime())
                    )
                binding.repairAnimView.playAnimation()
                adapter.setList(
                    homeViewModel.buildEntries(
                        ItemConfig.Category.REPAIR,
                        R.color.j_r,
                        repairTime() != 0L && !DateUtil.isOtherDay(repairTime())
                    )
                )
                binding.repairScoreTv.text = "95"
            }
        }
        val repairDays = activateRepairDays()
        val dayText = "已保护您的电池" + repairDays + ""
        val dayKeyword = repairDays.toString()
        val dayColor = ContextCompat.getColor(requireContext(), R.color.kem)
        val dayTextSpan = SpannableString(dayText)
        // 放大、着色并加粗文本中的天数
        if (dayColor != 0) {
            // The prefix holds no digits, so the first match is the appended number; for 3 days
            // the text has the number at index 7, giving start 7 and end 8.
            val start = dayText.indexOf(dayKeyword)
            if (start >= 0) {
                val end = dayKeyword.length + start
                // The true argument makes 22 a dip size; flag 33 is SPAN_EXCLUSIVE_INCLUSIVE.
                dayTextSpan.setSpan(AbsoluteSizeSpan(22, true), start, end, 33)
                dayTextSpan.setSpan(ForegroundColorSpan(dayColor), start, dayKeyword.length + start, 33)
                dayTextSpan.setSpan(StyleSpan(Typeface.BOLD), start, dayKeyword.length + start, 33)
            }
        }
        binding.repairDayTv.text = dayTextSpan
        binding.repairList.adapter = adapter
        binding.repairList.layoutManager = GridLayoutManager(requireContext(), 4)

        // The fragment is the lifecycle owner, so updates stop once it is destroyed.
        repairViewModelLazy.value.animations.observe(this, RepairStateObserver(this))

        binding.repairAnimView.addAnimatorUpdateListener(ScoreAnimationListener(this))

        binding.repairBtn.setOnClickListener(RepairClickListener(this))
    }

    override fun initData() {}


    /**
     * Only TESTING_FINISH enables the button; the other three stages disable it with the same
     * background.
     */
    fun applyRepairState(state: RepairState) {
        when (state) {
            RepairState.TESTING -> {
                binding.repairBtn.isEnabled = false
                binding.repairBtn.setBackgroundResource(R.drawable.gij)
                binding.repairBtn.text = ""
            }

            RepairState.TESTING_FINISH -> {
                binding.repairBtn.isEnabled = true
                binding.repairBtn.setBackgroundResource(R.drawable.q29)
                binding.repairBtn.text = ""
                // The shared store is created on first use so the non-null assertion below holds.
                if (PendingActionStore.instance == null) {
                    PendingActionStore.instance = PendingActionStore()
                }
                val store = PendingActionStore.instance!!
                val match = store.find("")
                // 存在待处理操作时，布局完成后自动点击修复按钮
                if (match != null) {
                    // doOnLayout runs at once if the button is already laid out; otherwise it runs
                    // after the next layout, so the click fires on a measured view.
                    binding.repairBtn.doOnLayout { binding.repairBtn.performClick() }
                }
            }

            RepairState.REPAIR -> {
                binding.repairBtn.isEnabled = false
                binding.repairBtn.setBackgroundResource(R.drawable.gij)
                binding.repairBtn.text = ""
            }

            RepairState.REPAIR_FINISH -> {
                binding.repairBtn.isEnabled = false
                binding.repairBtn.setBackgroundResource(R.drawable.gij)
                binding.repairBtn.text = ""
            }
        }
    }

    /**
     * Counts calendar days inclusively. For an activation yesterday at 23:00 checked today at
     * 01:00, both values are cut to midnight, the difference is 86400000 ms, that divides to 1,
     * and the method returns 2.
     */
    fun activateRepairDays(): Int {
        val activationTime = KeyStore.instance.mmkv.decodeLong("app:activation:time", 0L)
        val currentTimeMillis = System.currentTimeMillis()
        val activationDay: Calendar? = Calendar.getInstance()
        val today: Calendar? = if (activationDay != null) Calendar.getInstance() else null
        // 将两个时间都对齐到当天零点后计算相差天数
        val days = if (activationDay != null && today != null) {
            activationDay.time = Date(activationTime)
            activationDay.set(Calendar.HOUR_OF_DAY, 0)
            activationDay.set(Calendar.MINUTE, 0)
            activationDay.set(Calendar.SECOND, 0)
            activationDay.set(Calendar.MILLISECOND, 0)
            today.time = Date(currentTimeMillis)
            today.set(Calendar.HOUR_OF_DAY, 0)
            today.set(Calendar.MINUTE, 0)
            today.set(Calendar.SECOND, 0)
            today.set(Calendar.MILLISECOND, 0)
            ((today.time.time - activationDay.time.time) / 86400000).toInt()
        } else {
            0
        }
        // Adding one makes the activation day itself count as day 1.
        return days + 1
    }

    var repairTimeCache = -1L // 初始化为无效值

    /**
     * The stored value is read only once per instance. Later writes to the store are not seen
     * unless repairTimeCache is set back to -1.
     */
    fun repairTime(): Long {
        if (repairTimeCache == -1L) {
            repairTimeCache = KeyStore.instance.mmkv.decodeLong("app:today:repair:time", 0L)
        }
        return repairTimeCache
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initListener() {}
}
