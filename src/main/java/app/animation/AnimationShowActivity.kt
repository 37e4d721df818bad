/*
 * Full-screen charging animation screen. On start it logs an event, inflates the layout,
 * subscribes to the bus for time updates and shows a guide dialog whenever the stored guide flag
 * reads false. It closes itself once the battery stops charging. The clock labels are filled once
 * from the current calendar, then again each time the bus delivers a CalendarDate to timeChange.
 * Playback goes through a lazily created CachedPlayer, which is initialized, given the stored
 * animation URL, restarted, bound to the player view and played; it is paused in onPause, resumed
 * in onResume, and released with the cache in onDestroy.
 */
package app.animation

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.host.common.base.ui.activity.AdHost
import app.animation.guide.dialog.AnimationGuideDialog
import annotation.Subscribe
import annotation.RxBus
import app.battery.cache.AnimUrlStore
import app.battery.monitor.BatteryMonitor
import app.battery.time.CalendarDate
import app.bootstrap.EventDispatcher
import app.player.cache.CacheManager
import app.player.cache.CachedPlayer
import app.ui.binding.item.PlayerContentBinding
import com.android.oiactsfs.llctsspeed.R
import java.util.Calendar
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AnimationShowActivity : AdHost() {
    /**
     * Built on first access, which is the initialize call in initView; the lifecycle methods below
     * reuse that same instance.
     */
    private val viewModel by lazy { CachedPlayer() }
    private lateinit var binding: PlayerContentBinding

    override fun initView() {
        EventDispatcher.sendEvent("effect_animation_state")
        binding = DataBindingUtil.setContentView(this, R.layout.iu6)
        RxBus.instance.subscribe(this)
        if (!AnimUrlStore.instance.mmkv.decodeBool("app:first:anim:guide", false)) {
            val dialog = AnimationGuideDialog()
            dialog.show(supportFragmentManager, "AnimGuideDialog")
        }
        BatteryMonitor.stateFlow.observe(this, Observer {
            // Finishes when charging reads 0, yet still writes the level afterwards; a level of 85
            // shows as "85%".
            if(it.charging==0){
                finish()
            }
            binding.title.text="${it.level}%"
        })
        val calendar = Calendar.getInstance()
        val year = calendar[Calendar.YEAR]
        // Calendar.MONTH is zero-based, so January (0) becomes 1, the month value that timeChange
        // prints.
        val month = calendar[Calendar.MONTH] + 1
        val day = calendar[Calendar.DAY_OF_MONTH]
        val hour = calendar[Calendar.HOUR_OF_DAY]
        val minute = calendar[Calendar.MINUTE]
        val second = calendar[Calendar.SECOND]
        val week = calendar[Calendar.DAY_OF_WEEK]
        val date = CalendarDate(year, month, day, hour, minute, second, week)
        // Called directly once so the labels are filled before any bus event arrives.
        timeChange(date)
        viewModel.initialize(this)
        if (viewModel.isPlaying2()) {
            viewModel.play()
        }
        viewModel.playUrl(AnimUrlStore.instance.getAnimUrl())
        viewModel.restart(true)
        binding.playerView.setPlayer(viewModel.player)
        viewModel.play()
        binding.container.setOnClickListener {
            // Tapping anywhere in the container toggles the close button between shown and gone.
            binding.button.visibility = if (binding.button.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        binding.button.setOnClickListener {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        RxBus.instance.unsubscribe(this)
        viewModel.release()
        // Cache release runs in a coroutine not tied to this activity, so it can finish after the
        // screen is gone.
        GlobalScope.launch {
            CacheManager.instance.release()
        }
    }

    override fun onPause() {
        super.onPause()
        // Only clears play-when-ready, so onResume can restart playback on the same player.
        viewModel.player?.setPlayWhenReady(false)
    }

    override fun onResume() {
        super.onResume()
        if (!viewModel.isPlaying2()) {
            viewModel.play()
        }
    }

    @Subscribe
    fun timeChange(date: CalendarDate) {
        val hour = date.hour
        val minute = date.minute
        binding.caption.text = date.lunarDate()
        // Pads hour and minute to two digits: hour 7 and minute 5 give "07:05", and hour 14 and
        // minute 30 give "14:30".
        binding.label.text = (if (hour < 10) "0$hour" else "$hour") + ":" + (if (minute < 10) "0$minute" else "$minute")
        binding.subtitle.text = date.month.toString() + "" + date.dayOfMonth + "" + date.day()
    }
}
