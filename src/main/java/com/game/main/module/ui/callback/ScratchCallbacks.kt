package com.game.main.module.ui.callback

import androidx.lifecycle.Observer
import com.game.main.common.storage.progress.ScratchProgressStore
import com.game.main.module.databinding.ScratchersFragmentBinding
import com.mc.cpyr.lib_common.dialog.GameAwardType
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/** The award dialog closed: the award of its type is granted. */
class AwardDialogCallback(private val fragment: MirorioFragment, private val type: GameAwardType) : (Int) -> Unit {
    override fun invoke(result: Int) = fragment.mirorioViewModel.award(type)
}

/** The coins landed: the progress bar takes a step and shows it. */
class FlyAnimationEndCallback(private val fragment: MirorioFragment) : () -> Unit {
    override fun invoke() {
        ScratchProgressStore.get().addStep()
        fragment.updateScratchProgress()
    }
}

/** The progress bar's animation ended: a full bar starts a new round. */
class ProgressObserver<T>(private val fragment: MirorioFragment) : Observer<T> {
    override fun onChanged(value: T) {
        if (ScratchProgressStore.get().loadProgress() >= 100f) ScratchProgressStore.get().saveProgress(0f)
    }
}

/** The reward ad was watched: the card is scratched. */
class RewardResultHandler(private val fragment: MirorioFragment) : (AdStatus) -> Unit {
    override fun invoke(status: AdStatus) {
        if (status == AdStatus.REWARD) (fragment.binding as ScratchersFragmentBinding).content.lottieScratch.playAnimation()
    }
}
