/*
 * Receives a loaded plan as a JSON string and publishes either that plan or a fresh default to the
 * view model. An empty string, or a plan stamped on another day, resets to the default with
 * progress 30, which matches the default completed count. Otherwise the stored plan and its own
 * completed count are used.
 */
package app.viewmodel

import app.anim.transition.DateUtil
import app.model.PlanSettings

import app.di.holder.AppComponentHolder

import io.reactivex.rxjava3.functions.Consumer

class PlanSaveConsumer<T : Any>(
    val viewModel: PlanViewModel
) : Consumer<T> {
    override fun accept(result: T) {
        val jsonString = result as String
        if (jsonString.isNotEmpty()) {
            val gson = AppComponentHolder.baseAppComponent.gson()
            val p: PlanSettings = gson.fromJson(jsonString, PlanSettings::class.java)
            if (DateUtil.isOtherDay(p.timestamp)) {
                viewModel.planData.value = viewModel.createDefaultPlan()
                viewModel.progressData.value = 30
            } else {
                viewModel.planData.value = p
                viewModel.progressData.value = p.completed
            }
        } else {
            viewModel.planData.value = viewModel.createDefaultPlan()
            viewModel.progressData.value = 30
        }
    }
}
