/*
 * Adapts an AdCallback to a coroutine continuation, so accept is what resumes requestAd's
 * suspended caller.
 */
package app.news.baidu

import app.ad.viewset.PayInfo
import app.library.model.AdCallback
import app.library.model.Result2
import kotlin.coroutines.Continuation

class ResumeConsumer<T>(
    private val continuation: Continuation<Result2<List<PayInfo>>?>
) : AdCallback<T> {
    /**
     * The cast checks only the Result2 class at runtime, so a different type throws
     * ClassCastException. A second accept on the same continuation throws IllegalStateException.
     */
    override fun accept(t: T) {
        @Suppress("UNCHECKED_CAST")
        continuation.resumeWith(Result.success((t as Result2<List<PayInfo>>?)))
    }
}
