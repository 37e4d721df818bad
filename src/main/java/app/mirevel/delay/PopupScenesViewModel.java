package app.mirevel.delay;

import androidx.lifecycle.ViewModel;
import app.popup.scenes.manager.PopupSceneBase;
import java.util.HashMap;
import java.util.Map;

/** What the popup scene pages share: the scene shown (its navigator) and the page's state. */
public class PopupScenesViewModel extends ViewModel {
    private PopupSceneBase navigator;
    private final State state = new State();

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
