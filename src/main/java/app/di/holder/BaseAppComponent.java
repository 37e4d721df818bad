package app.di.holder;

import android.app.Application;
import android.content.Context;
import com.google.gson.Gson;

/** The app-wide objects that the program's parts ask for: the Application and a shared Gson. */
public class BaseAppComponent {
    private final Application application;
    private final Gson gson = new Gson();

    public BaseAppComponent(Application application) {
        this.application = application;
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
