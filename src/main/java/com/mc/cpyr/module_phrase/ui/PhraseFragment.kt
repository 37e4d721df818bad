/*
 * Runs a phrase puzzle screen whose board and chip list are both four-column grids, with most
 * display updates delegated to observer classes that watch an activity-scoped view model. loadData
 * sets up the grids, registers the observers, wires the toolbar and confirm button, and loads an
 * ad into the container. Tapping a chip goes through ItemClickListener, which writes the chip's
 * title into one board cell, publishes that cell on resultLiveData and runs the answer check on an
 * IO coroutine. The isPaused flag on the view model blocks further chip taps until it is cleared.
 * onDestroyView cancels the job and removes the overlay view.
 */
package com.mc.cpyr.module_phrase.ui

import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.ad.listener.AdManager
import app.update.scheduler.UpdateScheduler as FeatureConfig
import app.game.module.common.coroutine.launchIo
import app.anim.transition.LottieConfig
import com.mc.cpyr.lib_common.utils.ModelManager as PageTracker
import app.game.module.common.user.manager.UserManager
import app.base.binding.BindingFragment
import app.store.model.Slot as WordItem
import core.feature.module.phrase.binding.PhraseLayoutBinding as PhraseFragmentBinding
import app.phrase.observers.PhraseViewModel
import app.phrase.observers.PhraseObserver
import app.phrase.observers.CountTextObserver
import app.phrase.observers.PhraseListObserver
import app.phrase.observers.AdapterItemChangeObserver
import app.phrase.observers.PhraseStateObserver
import app.phrase.observers.WalletBalanceObserver
import app.phrase.observers.PhraseViewModelFactory
import app.phrase.observers.ToolbarActionHandler
import phrase.ui.adapter.PhraseListAdapter as CellAdapter
import phrase.ui.adapter.PhraseChipAdapter as WordAdapter
import app.sdk.account.data.repository.AccountRepository
import app.sdk.account.data.repository.model.UserInfo
import com.tool.kit.common.EventReporter
import app.stats.core.event.StatisticsManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.android.oiactsfs.llctsspeed.R
import com.mc.cpyr.lib_common.dialog.GameAwardType
import com.mc.cpyr.lib_common.utils.Model
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import kotlinx.coroutines.Job
import o0ooooO0.ooOoOo.OooOoOO.O000.O000.O000
import ooO0OoOo.oOO00oO0.O00000O_2

/**
 * ARouter registers this fragment under the given path so it can be opened by path.
 */
@Route(path = "/phrase/new")
class PhraseFragment : BindingFragment<PhraseFragmentBinding>(), View.OnClickListener {


    override fun loadData() {

        Log.i(O000.O000(byteArrayOf(), 224), O00000O_2.o0O0oOo0(byteArrayOf(), 33))

        // Both grids use four columns, which matches the times-four index arithmetic in
        // ItemClickListener.
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 4, GridLayoutManager.VERTICAL, false)
        binding.chipRecycler.layoutManager = GridLayoutManager(requireContext(), 4, GridLayoutManager.VERTICAL, false)

        val statistics = StatisticsManager
        val accountState = AccountRepository.getInstance().accountState.value
        if (accountState != null) {
            // fails early when the account data is not a UserInfo
            accountState.data as UserInfo
        }
        statistics.refresh()

        // This observer is tied to the fragment's own lifecycle, so it can outlive a destroyed
        // view, unlike the view-model observers below.
        UserManager.getInstance().goldData().observe(this, WalletBalanceObserver(this))

        binding.toolbar.setToolbarListener(ToolbarActionHandler(this))
        binding.confirmButton.setOnClickListener(this@PhraseFragment)

        // These observers use viewLifecycleOwner, so they detach when the view is destroyed and
        // are registered again when a new view loads.
        viewModel.phrases.observe(viewLifecycleOwner, PhraseListObserver(this))
        viewModel.selectedPhrase.observe(viewLifecycleOwner, CountTextObserver(this))
        viewModel.clickCount.observe(viewLifecycleOwner, PhraseObserver<Int?>(this))
        viewModel.resultLiveData.observe(viewLifecycleOwner, AdapterItemChangeObserver(this))
        viewModel.statusLiveData.observe(viewLifecycleOwner, PhraseStateObserver(this))

        EventReporter.onEvent(O00000O_2.o0O0oOo0(byteArrayOf(), 80))
        val adPosition = O000.O000(byteArrayOf(), 204)
        AdManager.showAd(
            adPosition,
            binding.adContainer,
            this,
        ) { status: AdStatus ->
            // only two ad states are reported, identified by their ordinal
            when (status.ordinal) {
                // Matching on ordinals means that reordering the AdStatus constants would change
                // which states are reported.
                3 -> EventReporter.onEvent(O00000O_2.o0O0oOo0(byteArrayOf(), 89))
                4 -> EventReporter.onEvent(O000.O000(byteArrayOf(), 159))
            }
        }
    }

    override fun initView() {}

    var overlayView: View? = null

    /**
     * Returns the text view of the chip at the selected phrase's index. It returns null when
     * nothing is selected, no word adapter is set, or that position has no laid-out holder.
     */
    fun findCurrentWordView(): View? {
        val word = viewModel.findSelectedPhrase()
        if (word != null && wordAdapter != null) {
            val holder = binding.chipRecycler.findViewHolderForLayoutPosition(word.index)
            if (holder is WordAdapter.ChipHolder) {
                return holder.text
            }
        }
        return null
    }

    /**
     * Repeated calls are harmless because a null overlay is skipped. The lazy helper is created
     * even when there is no overlay to remove.
     */
    fun removeAdView() {
        // creates the overlay helper on first use
        stateLazy.value
        overlayView?.parent?.let { parent ->
            if (parent is ViewGroup) {
                parent.removeView(overlayView)
            }
        }
        overlayView = null
    }

    override fun onResume() {
        super.onResume()
        // Marks the phrase page as the current model on every resume, including returns from other
        // screens.
        PageTracker.setModel(Model.PHRASE)
    }

    override fun onClick(v: View?) {

        if (v == binding.confirmButton) {

            // remainingClicks must not be null here. Its default of Int.MAX_VALUE skips this
            // branch until something lowers it to zero or below.
            if (remainingClicks!! <= 0) {
                val model = viewModel
                val activity = requireActivity()
                val progress = model.selectedPhrase.value
                if (progress != null) {
                    // Evictions are zeroed and saved on an IO coroutine, while the gold award
                    // dialog is shown at once without waiting for the save.
                    progress.stats.evictions = 0
                    model.launchIo {
                        model.repository.helperOperations.saveStats(progress.stats)
                    }

                    model.isMember = false
                    val dialog = model.cachedHolder.value
                    val gold = UserManager.getInstance().rewardAmount()
                    dialog.awardType = GameAwardType.GOLD
                    dialog.showAward(gold, activity)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        job?.cancel()
        removeAdView()

    }

    /**
     * Starts at the largest Int so the confirm button has no effect until a count is assigned.
     */
    var remainingClicks: Int? = Int.MAX_VALUE

    override fun getLayoutId(): Int {
      return R.layout.bqu
    }

    inner class ItemClickListener : WordAdapter.OnItemClickListener {
        override fun onItemClick(view: View?, position: Int, data: WordItem?) {

            // When the feature is disabled, the method shows a toast and returns before the
            // overlay is removed or the tap is counted.
            if (!FeatureConfig.enabled) {
                val context = requireContext()
                val message = getString(R.string.suk)
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                return
            }

            removeAdView()
            if (data == null) {
                return
            }

            EventReporter.onEvent(O000.O000(byteArrayOf(), 208))
            val model = viewModel
            val activity = requireActivity()
            // The flag is set before any work, and this method clears it only when phrases are
            // missing. After a check is launched, further taps are ignored until other code clears
            // it.
            if (!model.isPaused) {
                model.isPaused = true
                model.isMember = true
                val category = model.phrases.value
                if (category == null) {
                    model.showToast(O00000O_2.o0O0oOo0(byteArrayOf(), 3))
                    model.isPaused = false
                } else {
                    // the board is four cells wide
                    val datum = category.items[category.columns * 4 + category.rows]
                    datum.key = data.title
                    // The cell is published before checkAnswer runs, so the board can show the
                    // chosen word before the result is known.
                    model.resultLiveData.value = datum
                    model.launchIo {
                        model.checkAnswer(datum, data, activity)
                    }
                }
            }
        }
    }

    /**
     * Creation is deferred until first use, which happens on the first call to removeAdView.
     */
    internal val stateLazy = lazy { LottieConfig() }


    /**
     * Scoped to the activity, so other fragments in the same activity get the same instance. The
     * first access needs an attached fragment, because requireActivity throws otherwise.
     */
    val viewModel: PhraseViewModel by lazy {
        ViewModelProvider(requireActivity(), PhraseViewModelFactory()).get(PhraseViewModel::class.java)
    }

    companion object{
        const val defaultIndex = 0
    }

    internal var cellAdapter: CellAdapter? = null
    var wordAdapter: WordAdapter? = null
    /**
     * Nullable, so onDestroyView cancels it only when a job was assigned.
     */
    var job: Job? = null

}
