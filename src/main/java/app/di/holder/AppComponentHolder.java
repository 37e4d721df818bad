package app.di.holder;

/** Holds the app-wide component; set once when the Application starts. */
public final class AppComponentHolder {
    public static BaseAppComponent baseAppComponent;

    private AppComponentHolder() {
    }
}
