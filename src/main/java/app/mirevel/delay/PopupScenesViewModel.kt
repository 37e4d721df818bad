package app.mirevel.delay

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ad.core.actions.AdLoader
import app.flow.model.WelveVanParams
import app.library.model.AdCallback
import app.library.model.Result2
import app.popup.scenes.manager.PopupSceneBase
import com.vellafen.api.biz.ad.AdActivity
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ooO0OoOo.oOO0OO00.o0000O0
import support.text.hiddenText

/** What the popup scene pages share: the flow's params, the scene shown (its navigator) and the page's state. */
class PopupScenesViewModel : ViewModel() {
    companion object {
        /** The tag the popup steps' log lines start with. */
        @JvmField
        val logTag: String = PopupScenesViewModel::class.java.simpleName

        @JvmField
        val TAG = logTag
    }

    /** The flow's params: the scene's type code, its event and the steps' ad names. */
    lateinit var params: WelveVanParams

    /** The step the popup page is on (0 before the first). */
    var step = 0

    /** True until the full-screen ad step shows the ad preloaded for it. */
    val isPreloading = AtomicBoolean(true)

    @get:JvmName("navigatorValue")
    @set:JvmName("navigatorSet")
    lateinit var navigator: PopupSceneBase

    fun getNavigator(): PopupSceneBase = navigator

    /** The result page's event (the flow's, as the popup page's own) and how many seconds it stays (the flow's); none before the flow's params come. */
    inner class State {
        val eventName: String get() = if (::params.isInitialized) params.eventId else ""
        val countLive: Int get() = if (::params.isInitialized) params.timeoutSeconds else 0
    }

    @get:JvmName("stateValue")
    val state = State()

    fun getState(): State = state

    /** The header ad's load result: posted once the ad is ready (data: whether it is). */
    val adLoadLive = o0000O0<Result2<Boolean>>()

    /** Whether the scene has a page to show before the ads. */
    fun hasHeader(): Boolean = ::navigator.isInitialized && navigator.canShow(null)

    /** Whether the flow names a full-screen ad for its third step. */
    fun shouldShowAd(): Boolean = ::params.isInitialized && !params.stepAdName1.isNullOrEmpty()

    fun isAdReady(activity: Activity, adId: String): Boolean = AdLoader.getInstance().isAdReady(adId)

    /** Shows the ad preloaded for the last step, when it is ready. */
    fun tryShowAd(activity: Activity) {
        val adId = if (::params.isInitialized) params.stepAdName2 else null
        if (adId != null && isAdReady(activity, adId)) AdActivity.startActivity(activity, AdActivity.LaunchParams(adId), null)
    }

    /** The event parameter naming the step the popup ended on: one of the code's hidden strings, not given here. */
    fun stepMessage(): String = hiddenText("app.mirevel.delay.PopupScenesViewModel", byteArrayOf(), 0)

    /** The parameters the pages' events carry: the flow's, with its key. */
    fun reportParams(): Map<String, String> = if (::params.isInitialized) params.getParamsWithFlow() else emptyMap()

    val extras: Map<String, String> get() = reportParams()

    /** The scene's steps, as rows, which the item list shows and runs. */
    val itemsLive = o0000O0<List<Any>>()

    /** The index of the row whose step started or ended. */
    val countLive = o0000O0<Int?>()

    /** Runs the scene's steps in order (each 2 while it runs, 3 once done); [callback] gets whether all succeeded. */
    fun loadAdDpClick(callback: AdCallback<Boolean>) {
        val steps = navigator.optionGroup?.actions.orEmpty().filterNotNull()
        itemsLive.oOo00O00(steps)
        viewModelScope.launch {
            var succeeded = true
            steps.forEachIndexed { index, step ->
                step.state = 2
                countLive.oOo00O00(index)
                succeeded = withContext(Dispatchers.IO) { step.action() } && succeeded
                step.state = 3
                countLive.oOo00O00(index)
            }
            callback.accept(succeeded)
        }
    }
}
