package com.base.lib.reward.request

import app.ad.listener.AdManager
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler

/** A reward ad to show: its ad position and the scene asking for it. */
class RewardRequest(val adId: String, val scene: String)

/** Shows the request's reward ad and emits each status the ad reports. */
class RewardRequestObservable(private val request: RewardRequest) {
    /** The statuses, handed to [scheduler] (observeOn). */
    fun ooO0OoOo(scheduler: Scheduler): Observable<AdStatus> = Observable.create<AdStatus> { emitter ->
        AdManager.openAd(request.adId, AdManager.StatusListener { emitter.onNext(it) })
    }.observeOn(scheduler)
}
