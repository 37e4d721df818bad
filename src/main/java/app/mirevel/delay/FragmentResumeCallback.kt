/*
 * When the result arrives, records an analytics event named by the view model's current state,
 * with one decoded key-value parameter, and then resumes the suspended caller with the Boolean
 * result, so the coroutine waiting on the popup can continue.
 */
package app.mirevel.delay

import androidx.fragment.app.Fragment
import app.library.model.ResultCallback
import app.apps.Tracker
import app.util.text.decode.impl.TextDecoder
import common.decode.StringDecoder
import kotlin.coroutines.Continuation
import support.json.params.JsonDecoder

/**
 * Tracks the popup event and resumes the waiting continuation with the result.
 */
class FragmentResumeCallback<T, O>(val owner: PopupContinuationOwner,
                                   val continuation: Continuation<Boolean?>
                                  ) : ResultCallback<Fragment?, Boolean?> {
	override fun onResult(t: Fragment?, u: Boolean?) {
		Tracker.trackEventWithParams(owner.outer.viewModel.state.eventName, JsonDecoder.paramsOf(Pair(TextDecoder.decode(
				ByteArray(0), 65
						),
				StringDecoder.decode(ByteArray(0), 238)
						)
																							   )
			)
		// Resuming comes last, so the event is logged before the waiting code runs again; u is
		// passed on as is, including null.
		continuation.resumeWith(Result.success(u))
	}
}
