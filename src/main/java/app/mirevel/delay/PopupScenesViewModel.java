package app.mirevel.delay;

import android.app.Activity;
import androidx.lifecycle.ViewModel;
import app.ad.core.actions.AdLoader;
import app.flow.model.WelveVanParams;
import com.vellafen.api.biz.ad.AdActivity;
import java.util.concurrent.atomic.AtomicBoolean;
import app.library.model.Result2;
import app.popup.scenes.manager.PopupSceneBase;
import java.util.HashMap;
import java.util.Map;
import ooO0OoOo.oOO0OO00.o0000O0;

/** What the popup scene pages share: the scene shown (its navigator) and the page's state. */
public class PopupScenesViewModel extends ViewModel {
    /** The tag the popup steps' log lines start with. */
    public static final String logTag = PopupScenesViewModel.class.getSimpleName();

    public static final String TAG = logTag;

    /** The flow's params: the scene's type code and the steps' ad names. */
    public WelveVanParams params;
    /** The step the popup page is on (0 before the first). */
    public int step;
    /** True until the full-screen ad step shows the ad preloaded for it. */
    public final AtomicBoolean isPreloading = new AtomicBoolean(true);

    private PopupSceneBase navigator;
    private final State state = new State();
    /** The header ad's load result: posted once the ad is ready (data: whether it is). */
    public final o0000O0<Result2<Boolean>> adLoadLive = new o0000O0<>();

    public PopupSceneBase getNavigator() { return navigator; }
    public void setNavigator(PopupSceneBase navigator) { this.navigator = navigator; }
    public State getState() { return state; }

    /** Whether the scene has a page to show before the ads. */
    public boolean hasHeader() { return navigator != null && navigator.canShow(null); }

    /** Whether the flow names a full-screen ad for its third step. */
    public boolean shouldShowAd() { return params != null && params.stepAdName1 != null && !params.stepAdName1.isEmpty(); }

    public boolean isAdReady(Activity activity, String adId) { return AdLoader.Companion.getInstance().isAdReady(adId); }

    /** Shows the ad preloaded for the last step, when it is ready. */
    public void tryShowAd(Activity activity) {
        String adId = params == null ? null : params.stepAdName2;
        if (adId != null && isAdReady(activity, adId)) AdActivity.Companion.startActivity(activity, new AdActivity.LaunchParams(adId), null);
    }

    /** The event parameter naming the step the popup ended on. */
    public String stepMessage() { return "step"; }

    /** The parameters the pages' events carry. */
    public Map<String, String> reportParams() { return new HashMap<>(); }
    public Map<String, String> getExtras() { return reportParams(); }

    /** The result page's event name and how many seconds it stays. */
    public static class State {
        public String eventName = "";
        public int countLive = 3;
    }
}
