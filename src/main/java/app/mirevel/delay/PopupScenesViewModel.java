package app.mirevel.delay;

import androidx.lifecycle.ViewModel;
import app.library.model.Result2;
import app.popup.scenes.manager.PopupSceneBase;
import java.util.HashMap;
import java.util.Map;
import ooO0OoOo.oOO0OO00.o0000O0;

/** What the popup scene pages share: the scene shown (its navigator) and the page's state. */
public class PopupScenesViewModel extends ViewModel {
    /** The tag the popup steps' log lines start with. */
    public static final String logTag = PopupScenesViewModel.class.getSimpleName();

    private PopupSceneBase navigator;
    private final State state = new State();
    /** The header ad's load result: posted once the ad is ready (data: whether it is). */
    public final o0000O0<Result2<Boolean>> adLoadLive = new o0000O0<>();

    public PopupSceneBase getNavigator() { return navigator; }
    public void setNavigator(PopupSceneBase navigator) { this.navigator = navigator; }
    public State getState() { return state; }

    /** The parameters the pages' events carry. */
    public Map<String, String> reportParams() { return new HashMap<>(); }
    public Map<String, String> getExtras() { return reportParams(); }

    /** The result page's event name and how many seconds it stays. */
    public static class State {
        public String eventName = "";
        public int countLive = 3;
    }
}
