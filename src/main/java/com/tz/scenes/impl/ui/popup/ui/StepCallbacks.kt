package com.tz.scenes.impl.ui.popup.ui

import android.view.View
import androidx.fragment.app.Fragment
import ad.model.AdRecord
import ad.request.state.AdRequest
import app.library.model.AdCallback
import app.library.model.ResultCallback
import app.mirevel.delay.PopupScenesViewModel
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import kotlin.coroutines.Continuation

/** A step's page finished: the popup's next step starts (or the run ends when the page says so). */
class FirstStepCallback(private val continuation: Continuation<Boolean>) : ResultCallback<Fragment, Boolean> {
    override fun onResult(first: Fragment, second: Boolean) = continuation.resumeWith(Result.success(second))
}

typealias StepTwoCallback = FirstStepCallback

/** Step four's page finished: its ad container is shown again and the next step starts. */
class StepFourCallback(private val fragment: PopupScenesFragment, private val continuation: Continuation<Boolean>) :
    ResultCallback<Fragment, Boolean> {
    override fun onResult(first: Fragment, second: Boolean) {
        PopupScenesFragment.setContainerHidden(fragment, false)
        continuation.resumeWith(Result.success(second))
    }
}

/** A full-screen ad step's status: once the ad ended (closed, failed or not there) the next step starts. */
class StepThreeCallback(private val fragment: PopupScenesFragment, private val continuation: Continuation<Boolean>) :
    AdCallback<AdStatus> {
    private var resumed = false
    override fun accept(value: AdStatus) {
        if (resumed || value !in listOf(AdStatus.CLOSE, AdStatus.FAILED, AdStatus.ERROR)) return
        resumed = true
        continuation.resumeWith(Result.success(fragment.isAdded))
    }
}

typealias StepFiveCallback = StepThreeCallback

/** The ad page's records, handed on to the step as statuses. */
class StepThreeAdCallback(
    private val viewModel: PopupScenesViewModel,
    private val adId: String,
    private val callback: AdCallback<AdStatus>,
) : AdCallback<AdRecord<AdRequest>> {
    override fun accept(value: AdRecord<AdRequest>) = callback.accept(value.status)
}

typealias StepFiveAdCallback = StepThreeAdCallback

/** The header ad's records: the ad-ready result posted to the view model. */
typealias HeaderAdCallback = app.mirevel.delay.StateChangeConsumer<Any>

/** The banner's records, as the view model's ad state. */
class BannerAdListener(private val viewModel: PopupScenesViewModel, private val activity: android.app.Activity) :
    AdCallback<AdRecord<AdRequest>> {
    override fun accept(value: AdRecord<AdRequest>) {
        if (value.status == AdStatus.CLOSE) activity.findViewById<View>(com.android.oiactsfs.llctsspeed.R.id.ad_container)?.visibility = View.GONE
    }
}

/** Close and skip end the popup. */
class CloseClickListener(private val fragment: PopupScenesFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.activity?.finish()
    }
}

typealias SkipClickListener = CloseClickListener

/** The banner's records, logged with the popup's tag. */
class BannerAdCallback(private val viewModel: PopupScenesViewModel) : AdCallback<AdRecord<AdRequest>> {
    override fun accept(value: AdRecord<AdRequest>) =
        com.tz.scenes.impl.ui.common.log.ScenesLog.getLogger().info("${PopupScenesViewModel.TAG} banner ${value.status}")
}
