package app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import server.AnimationListServer;

/**
 * The start command (not part of the test suite): Robolectric creates the manifest's Application, then this starts
 * its launcher activity, follows each activity that the running ones start, lets the main looper run and prints
 * the screen it ends on, with the dialog showing on it. The manifest's content providers (androidx.startup's among them) are created first. Run: mvn -q test -Dtest=StartProgram -Dsurefire.failIfNoSpecifiedTests=false
 * With -Dtap=id1,id2 it then taps the views of those ids on the dialog or screen, in turn, as a person would (e.g.
 * -Dtap=confirm_button agrees to the consent dialog), following the activities again after each tap. The stand-in
 * animation list server (stubs/server) runs on the port of the app.api.url setting meanwhile; the system's permission
 * prompts are answered Allow, and the main looper runs 10 s of the program's time after each step.
 */
@RunWith(RobolectricTestRunner.class)
public class StartProgram {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        startProviders(app);
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (intent == null) {
            System.out.println("The manifest names no launcher activity.");
            return;
        }
        AnimationListServer.start(8765, 8);
        // The system's permission prompts are answered Allow.
        String[] asked = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        if (asked != null) shadowOf(app).grantPermissions(asked);
        Activity top = follow(app, intent, null);
        String taps = System.getProperty("tap", "");
        for (String id : taps.isEmpty() ? new String[0] : taps.split(",")) {
            android.app.Dialog shown = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            View root = shown != null && shown.isShowing() ? shown.getWindow().getDecorView() : top.getWindow().getDecorView();
            View target = root.findViewById(app.getResources().getIdentifier(id, "id", app.getPackageName()));
            System.out.println("Tap " + id + (target == null ? ": not on the screen" : ""));
            if (target == null) break;
            target.performClick();
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(10));
            top = follow(app, shadowOf(app).getNextStartedActivity(), top);
        }
        System.out.println("Screen: " + top.getClass().getName());
        print(top.getWindow().getDecorView(), "");
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog on it:");
            print(dialog.getWindow().getDecorView(), "");
        }
        AnimationListServer.stop();
    }

    /** Starts each activity that is asked for, until none is; answers the one in front. */
    private static Activity follow(Application app, Intent intent, Activity top) throws Exception {
        while (intent != null) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            System.out.println("Starting " + type.getName());
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(10));
            if (!activity.isFinishing() || top == null) top = activity;
            intent = shadowOf(app).getNextStartedActivity();
        }
        return top;
    }

    /** Creates the manifest's content providers, as Android does at start (Robolectric creates them only when queried). */
    public static void startProviders(Application app) throws Exception {
        ProviderInfo[] providers = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA).providers;
        if (providers == null) return;
        for (ProviderInfo info : providers) {
            Robolectric.buildContentProvider(Class.forName(info.name).asSubclass(ContentProvider.class)).create(info);
        }
    }

    static void print(View view, String indent) {
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                line.append(" id=").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException e) {
                line.append(" id=").append(view.getId());
            }
        }
        if (view instanceof TextView) line.append(" text=\"").append(((TextView) view).getText()).append('"');
        line.append(view.getVisibility() == View.VISIBLE ? "" : view.getVisibility() == View.GONE ? " GONE" : " INVISIBLE");
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + "  ");
        }
    }
}
