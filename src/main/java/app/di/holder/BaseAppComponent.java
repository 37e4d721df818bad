/*
 * Holds the Application, an optional module object and one Gson, and hands them out through
 * several accessor names that all return the same objects. The Application is given back typed
 * either as Application or as Context.
 */
package app.di.holder;

import android.app.Application;
import android.content.Context;
import com.google.gson.Gson;

/** The app-wide objects that the program's parts ask for: the Application, its delegate and a shared Gson. */
public class BaseAppComponent {
    private final Application application;
    /**
     * One Gson is made per component and shared by every caller of the three Gson accessors.
     */
    private final Gson gson = new Gson();
    private final Object module;

    public BaseAppComponent(Application application) {
        // With this constructor getModule returns null.
        this(application, null);
    }

    /** module: the application's delegate (its IntentResolverProvider among others). */
    public BaseAppComponent(Application application, Object module) {
        this.application = application;
        this.module = module;
    }

    public Object getModule() {
        return module;
    }

    public Application application() {
        return application;
    }

    public Application getApplication() {
        return application;
    }

    public Application getApp() {
        return application;
    }

    /**
     * Each Context accessor returns the Application, so the context outlives any activity.
     */
    public Context context() {
        return application;
    }

    public Context getContext() {
        return application;
    }

    public Context appContext() {
        return application;
    }

    public Context getAppContext() {
        return application;
    }

    public Context provideContext() {
        return application;
    }

    public Gson gson() {
        return gson;
    }

    public Gson getgson() {
        return gson;
    }

    public Gson getGson() {
        return gson;
    }
}
