/*
 * Keeps the current plan, progress, item list and an event value as observables for the UI, and
 * persists the plan as JSON through the DAO. loadPlan swaps a plan from another day for a fresh
 * default before saving. savePlan serializes the plan and writes it on a subscription observed on
 * the main thread, while the consumers in this package fill planData and progressData back in.
 */
package app.viewmodel

import app.anim.transition.DateUtil
import app.base.mvvm.BaseViewModel
import app.bootstrap.WeightedPool as WeightedList
import app.init.DecodedStringsInit
import app.model.PlanSettings

import app.di.holder.AppComponentHolder
import app.base.common.lib.logging.api.VLog as LoggerFactory
import app.core.framework.common.net.api.RequestFactory
import app.shared.text.codec.impl.TextDecoder

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import kotlin.ranges.IntRange

import lib.lifecycle.ObservableValue
import runtime.strings.StringDecoder
import support.common.delegate.LazyFactory

class PlanViewModel : BaseViewModel() {

    val planData = ObservableValue<PlanSettings>()
    val progressData = ObservableValue<Int>()
    val itemsData = ObservableValue<List<PlanSettings.PlanItem>>()
    val eventData = ObservableValue<WeightedList.WeightedItem<IntRange>>()

    val repositoryLazy: Lazy<DecodedStringsInit> = LazyFactory.create(RepositoryFactory)

    fun loadPlan() {
        // A plan from another day is discarded and a fresh default is saved in its place.
        if (DateUtil.isOtherDay(planData.value?.timestamp)) {
            savePlan(createDefaultPlan())
        } else {
            val p = planData.value
            savePlan(p)
        }
    }

    fun savePlan(p: PlanSettings?) {
        // A missing plan is skipped silently, so nothing is written while planData has no value.
        if (p==null) return
        val json: String = AppComponentHolder.baseAppComponent.gson().toJson(p)
        // Creates the repository on first use before saving.
        getRepository()
        val disposable = RequestFactory.getDao().addLoadOrSave(StringDecoder.decode(byteArrayOf(), 24), json)
            .o0(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    view.showMessage(TextDecoder.decode(byteArrayOf(), 139))
                },
                { error ->
                view.showError(TextDecoder.decode(byteArrayOf(), 24) + error.message)
            })
        // The subscription is handed to dispatchEvent instead of being dropped.
        dispatchEvent(disposable)
    }

    fun getRepository(): DecodedStringsInit {
        return repositoryLazy.value
    }

    /**
     * Each read builds a new host through createHost; nothing is cached.
     */
    val view: LoggerFactory.Scoped
        get() = LoggerFactory.createHost(StringDecoder.decode(byteArrayOf(), 101))

    /**
     * The default plan has milestones on days 1, 5 and 10 with targets 5, 10 and 15, all at zero
     * progress, plus the PlanSettings defaults of enabled, 30 and 30, stamped with the current
     * time.
     */
    fun createDefaultPlan(): PlanSettings {
        val items = ArrayList<PlanSettings.PlanItem>()
        items.add(PlanSettings.PlanItem(1, 0, 5, false))
        items.add(PlanSettings.PlanItem(5, 0, 10, false))
        items.add(PlanSettings.PlanItem(10, 0, 15, false))
        return PlanSettings(items = items)
    }
}
