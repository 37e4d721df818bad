package app.battery.guide

import app.ad.listener.AdDialogFragment
import io.reactivex.rxjava3.internal.functions.Functions
import app.anim.transition.DateUtil
import app.battery.cache.AnimUrlStore
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * 优化完成展板的回调 Lambda 包装类。
 * 
 * 记录进入优化完成页的时间，并据此决定直接返回还是展示插屏弹窗。
 *
 * @property owner 内部持有的 `BatteryRepairFragment` 对象引用。
 */
class FinishPlaqueLambda(val owner: BatteryRepairFragment) : (Continuation<Boolean>) -> Unit {

    /**
     * 执行 Lambda 后续逻辑。
     *
     * @param continuation 挂起函数的 Continuation 回调，直接返回时以 `true` 恢复，否则交由弹窗回调恢复
     */
    override fun invoke(continuation: Continuation<Boolean>) {
        // Read the previous time before it is overwritten; reading after would always find today.
        val lastOptTime = AnimUrlStore.instance.kv.decodeLong("app:last:opt:finish:time", 0L)
        val firstEntryToday = DateUtil.isOtherDay(lastOptTime)
        
        owner.logTag.value.log("当天首次进入优化完成页: $firstEntryToday")
        // Overwriting on every entry makes only the first entry each day skip the dialog.
        AnimUrlStore.instance.kv.encode("app:last:opt:finish:time", System.currentTimeMillis())
        
        if (firstEntryToday) {
            continuation.resume(true)
        } else {
            // 创建弹窗
            val plaqueDialog = AdDialogFragment.create("finish_plauqe", "reduce_finish_ad")
            // This branch does not resume directly. The listener resumes the continuation when the
            // dialog finishes.
            plaqueDialog.showForResult(owner.childFragmentManager, "PlaqueDialog").toMaybe()
                .subscribe(ContinuationResumer(continuation), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)
        }
    }
}
