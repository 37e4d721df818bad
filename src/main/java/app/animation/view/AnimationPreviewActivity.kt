/*
 * Shows a horizontal pager of charging-animation previews, plays the selected page's video in one
 * shared player, and lets the user set or clear that item as the stored charging animation. The
 * items, start index and total count are read from ArgsHolder args. initView builds the binding,
 * seeds the paging state for the load-more module, and then either jumps to the start index at
 * once or hands that jump to a layout listener. onPageSelected drives the rest: it updates the
 * confirm label, rebuilds the player and moves it onto the visible page's view. Battery level and
 * clock are shown on overlay views.
 */
package app.animation.view

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.exoplayer2.ui.StyledPlayerView
import java.util.Calendar
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import annotation.Subscribe
import annotation.RxBus
import app.animation.guide.adapter.GuideItemAdapter
import app.animation.guide.dialog.AnimationGuideDialog
import app.animation.handlers.ConfirmClickListener
import app.animation.handlers.LayoutChangeOnceListener
import app.animation.handlers.SettingsObserveAction
import app.animation.viewmodel2.AnimationViewModel
import app.battery.cache.AnimUrlStore
import app.battery.monitor.BatteryMonitor
import app.battery.monitor.BatteryMonitor.BatteryState
import app.bootstrap.EventDispatcher
import com.app.main.data.api.model.AnimationItem
import app.battery.time.CalendarDate
import app.player.cache.CacheManager
import app.player.cache.CachedPlayer
import app.ui.binding.item.ButtonsPagerBinding
import com.common.lib.support.page.holder.ObjectStore as ArgsHolder
import app.base.common.lib.logging.api.VLog
import app.host.common.base.ui.activity.AdHost
import com.android.oiactsfs.llctsspeed.R
import unnamed.PreviewPagerClickListener

class AnimationPreviewActivity : AdHost() {

    private var playerView: StyledPlayerView? = null

    private lateinit var binding: ButtonsPagerBinding
    val adapter = GuideItemAdapter()
    /**
     * A single CachedPlayer serves every page. Each page change releases it and reinitializes it,
     * so only one video plays at a time.
     */
    private val playerViewModel by lazy { CachedPlayer() }
    /**
     * Stays empty until the first updateConfirmText call, which loads the stored URL.
     * saveAnimationUrl keeps it equal to the stored value afterwards.
     */
    private var currentUrl = ""
    /**
     * Both args are read and cast when the activity object is built, before initView. They must
     * be present with these types.
     */
    private val startIndex = ArgsHolder.instance!!.getArgs("a_index") as Int
    private var animationItems = ArgsHolder.instance!!.getArgs("a_data") as MutableList<AnimationItem>
    val pageViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(AnimationViewModel::class.java)
    }
    private var currentPosition = 0
    /**
     * Clamps the stored position into 0..size-1 and writes the clamped value back. For example,
     * with 5 items a stored 7 becomes 4.
     */
    fun getCurrentPosition(): Int {
        if (currentPosition < 0) {
            currentPosition = 0
        }
        if (currentPosition > animationItems.size - 1) {
            currentPosition = animationItems.size - 1
        }
        return currentPosition
    }

    fun getStartIndex() = startIndex
    fun getAnimationItems() = animationItems
    fun setAnimationItems(items: MutableList<AnimationItem>) {
        animationItems = items
    }
    fun getBinding() = binding
    fun updateConfirmText(position: Int) = updateConfirmText(this, position)
    fun saveAnimationUrl(url: String) = saveAnimationUrl(this, url)

    companion object {
        private const val INITIAL_PAGE: Int = 0

        // The label shows the cancel text when the item at position has the same URL as the stored
        // one, and the set text otherwise. The stored URL is read only while the cached copy is
        // empty.
        fun updateConfirmText(activity: AnimationPreviewActivity, position: Int) {
            if (activity.currentUrl == "") {
                activity.currentUrl = AnimUrlStore.instance.getAnimUrl()
            }
            if (activity.currentUrl == activity.animationItems[position].animUrl) {
                activity.binding.confirm.text = "取消设定"
            } else {
                activity.binding.confirm.text = "设为充电动画"
            }
        }

        // Updating currentUrl together with the stored value lets the next updateConfirmText call
        // compare against the new URL without reading it from storage again.
        fun saveAnimationUrl(activity: AnimationPreviewActivity, url: String) {
            AnimUrlStore.instance.mmkv.encode("app:battery:anim:url", url)
            activity.currentUrl = url
        }

        // @JvmStatic makes this callable as a static method from Java.
        @JvmStatic
        fun getBinding(activity: AnimationPreviewActivity): ButtonsPagerBinding {
            return activity.binding
        }
    }


    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

        }

        override fun onPageSelected(position: Int) {
            // Skips a selection that matches the current position when startIndex is nonzero. For
            // example, with startIndex 3 an early selection of page 0 matches the initial
            // currentPosition 0 and is ignored, so page 0 does not start playing before the jump
            // to page 3. With startIndex 0 the same call goes ahead.
            if (!(position == getCurrentPosition() && startIndex != 0)) {
                val log = VLog.scoped("animation:preview:act")
                log.debug("onPageSelected [$position]")
                updateConfirmText(this@AnimationPreviewActivity, position)
                currentPosition = position
                playerViewModel.release()
                // Posting waits until the pager has laid out the new page, so its view holder can
                // be found. When the post runs it reads getCurrentPosition again, so if the user
                // has swiped on by then, the newest page is the one that plays.
                binding.viewPager.post {
                    playerViewModel.initialize(this@AnimationPreviewActivity)
                    playerViewModel.playUrl(animationItems[getCurrentPosition()].animUrl)
                    playerViewModel.restart(true)
                    val holder =
                        (adapter.recyclerView?.findViewHolderForLayoutPosition(getCurrentPosition()) as BaseViewHolder?)
                    // If the holder is not bound yet, or has no StyledPlayerView under this id,
                    // playerView stays null. The player then runs without a view.
                    playerView = (holder?.getViewOrNull<View>(R.id.ekl) as? StyledPlayerView)
                    playerView?.setPlayer(playerViewModel.player)
                    playerViewModel.play()
                }
                // The first page hides the left arrow and the last page hides the right one; each
                // shows the other arrow when there is another page.
                if (position == INITIAL_PAGE) {
                    binding.leftIcon.visibility = View.GONE
                    binding.rightIcon.visibility = if (animationItems.size > 1) View.VISIBLE else View.GONE
                } else if (position == animationItems.size - 1) {
                    binding.rightIcon.visibility = View.GONE
                    binding.leftIcon.visibility = View.VISIBLE
                } else {
                    binding.leftIcon.visibility = View.VISIBLE
                    binding.rightIcon.visibility = View.VISIBLE
                }
            }
        }

        override fun onPageScrollStateChanged(state: Int) {
            if (state == ViewPager2.SCROLL_STATE_IDLE) {
                val log = VLog.scoped("animation:preview:act")
                log.info("onPageScrollStateChanged: SCROLL_STATE_IDLE")
            }
        }
    }

    /**
     * The cache release runs on GlobalScope, so it is not cancelled when the activity goes away.
     */
    override fun onDestroy() {
        super.onDestroy()
        RxBus.instance.unsubscribe(this)
        playerViewModel.release()
        GlobalScope.launch {
            CacheManager.instance.release()
        }
    }

    /**
     * Setting playWhenReady to false pauses playback; onResume restarts it only when it is not
     * already playing.
     */
    override fun onPause() {
        super.onPause()
        playerViewModel.player?.playWhenReady = (false)
    }

    override fun onResume() {
        super.onResume()
        if (!playerViewModel.isPlaying2()) {
            playerViewModel.play()
        }
    }

    override fun initView() {
        EventDispatcher.onEvent("effect_animation_preview")
        binding = DataBindingUtil.setContentView(this, R.layout.fli)
        RxBus.instance.subscribe(this)
        val kv = AnimUrlStore.instance.mmkv
        // The guide dialog appears on every open until this flag is stored as true.
        if (!kv.decodeBool("app:first:anim:guide", false)) {
            AnimationGuideDialog().show(supportFragmentManager, "AnimGuideDialog")
        }

        BatteryMonitor.stateFlow.observe(this, object : Observer<BatteryState> {
            override fun onChanged(value: BatteryState) {
                binding.batteryLevel.text = "${value.level}%"
            }
        })

        // Calendar months are zero-based, so 1 is added. This first call fills in the clock before
        // any bus event arrives.
        val calendar = Calendar.getInstance()
        timeChange(
            date = CalendarDate(
                calendar[Calendar.YEAR], calendar[Calendar.MONTH] + 1,
                calendar[Calendar.DAY_OF_MONTH], calendar[Calendar.HOUR_OF_DAY],
                calendar[Calendar.MINUTE], calendar[Calendar.SECOND],
                calendar[Calendar.DAY_OF_WEEK]
            )
        )

        pageViewModel.pageState.totalCount = ArgsHolder.instance!!.getArgs("a_total") as Int
        pageViewModel.pageState.loadedCount = animationItems.size
        // Works out the page count with six items per page. For example, 14 items give full 2 and
        // left 2, so page is 4; 12 items give full 2 and left 0, so page is 3.
        val full = animationItems.size / 6
        val left = animationItems.size % 6
        pageViewModel.pageState.page = (full + 1)
        if (left > 0) {
            pageViewModel.pageState.page = (full + 2)
        }


        // The module starts loading when four items remain. Auto-load is on, and loading is
        // allowed even when the list does not fill a page.
        adapter.loadMoreModule.preLoadNumber = 4
        adapter.loadMoreModule.also {
            it.setOnLoadMoreListener(SettingsObserveAction(this))
        }
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = true
        adapter.loadMoreModule.isAutoLoadMore = true

        binding.viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        binding.viewPager.adapter = adapter
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
        binding.viewPager.overScrollMode = View.OVER_SCROLL_NEVER
        adapter.setList(animationItems)
        // If the pager has already been laid out, it jumps to startIndex now without animation.
        // Otherwise the jump is left to LayoutChangeOnceListener, because setCurrentItem needs a
        // laid-out pager.
        if (binding.viewPager.isLaidOut && !binding.viewPager.isLayoutRequested) {
            updateConfirmText(this, startIndex)
            binding.viewPager.setCurrentItem(startIndex, false)
        } else {
            binding.viewPager.addOnLayoutChangeListener(LayoutChangeOnceListener(this))
        }

        binding.confirm.setOnClickListener(ConfirmClickListener(this))

        // The codes 0, 1 and 2 tell the shared listener whether the confirm-area button, the left
        // arrow or the right arrow was clicked.
        binding.button.setOnClickListener(PreviewPagerClickListener(0, this))
        binding.leftIcon.setOnClickListener(PreviewPagerClickListener(1, this))
        binding.rightIcon.setOnClickListener(PreviewPagerClickListener(2, this))
    }

    @Subscribe
    fun timeChange(date: CalendarDate) {
        val hour = date.hour
        val minute = date.minute
        binding.lunarCalendar.text = date.lunarDate()
        binding.time.text =
            (if (hour < 10) "0${hour}" else "$hour") + ":" + (if (minute < 10) "0${minute}" else "$minute")
        binding.date.text = "${date.month}月${date.dayOfMonth}日 ${date.day()}"
    }
}
