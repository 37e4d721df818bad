// Stand-in for ARouter. The served arouter-api finds its routes by scanning the APK's dex files, which don't exist
// here; this one reads the @Route paths of the program's own classes from the class folder that holds it, and
// navigates as ARouter does: an activity is started, a fragment is made with the extras as arguments, a provider is
// made once and given the context. An unknown path gives null.
package com.alibaba.android.arouter.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.facade.template.ISyringe;
import java.io.File;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

public final class ARouter {
    private static final String TAG = "ARouter";
    private static final ARouter INSTANCE = new ARouter();
    private static Context appContext;
    private Map<String, Class<?>> routes;
    private final Map<Class<?>, Object> providers = new HashMap<>();

    public static ARouter getInstance() {
        return INSTANCE;
    }

    /**
     * Only keeps the context, and routes are found on first use, where ARouter loads its route
     * index here.
     */
    public static void init(Application application) {
        appContext = application;
    }

    /**
     * Does nothing in this stub, where ARouter turns on its logging.
     */
    public static void openLog() {
    }

    /**
     * Does nothing in this stub, where ARouter turns on its debug mode.
     */
    public static void openDebug() {
    }

    public Postcard build(String path) {
        return new Postcard(path);
    }

    /** The route's [group] isn't needed: this router resolves by path alone. */
    public Postcard build(String path, String group) {
        return new Postcard(path);
    }

    public void inject(Object target) {
        try {
            Class<?> syringe = Class.forName(target.getClass().getName() + "$$ARouter$$Autowired");
            ((ISyringe) syringe.getDeclaredConstructor().newInstance()).inject(target);
        } catch (ReflectiveOperationException e) {
            Log.w(TAG, "no autowired fields in " + target.getClass().getName());
        }
    }

    public <T> T navigation(Class<? extends T> service) {
        for (Class<?> type : routes().values()) {
            if (service.isAssignableFrom(type)) return service.cast(provider(type));
        }
        return null;
    }

    public Object navigation(Context context, Postcard postcard) {
        Class<?> type = routes().get(postcard.getPath());
        if (type == null) {
            Log.w(TAG, "There's no route matched " + postcard.getPath());
            return null;
        }
        try {
            if (Activity.class.isAssignableFrom(type)) {
                Context from = context != null ? context : appContext;
                Intent intent = new Intent(from, type).putExtras(postcard.getExtras());
                if (!(from instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The activity is started on the calling thread, where ARouter posts the start to
                // the main thread.
                from.startActivity(intent);
                return null;
            }
            if (IProvider.class.isAssignableFrom(type)) return provider(type);
            Object instance = type.getDeclaredConstructor().newInstance();
            if (instance instanceof androidx.fragment.app.Fragment) {
                ((androidx.fragment.app.Fragment) instance).setArguments(postcard.getExtras());
            } else if (instance instanceof android.app.Fragment) {
                ((android.app.Fragment) instance).setArguments(postcard.getExtras());
            }
            return instance;
        } catch (ReflectiveOperationException e) {
            // A class that can't be made throws here, where ARouter logs the error and returns
            // null.
            throw new IllegalStateException("can't make " + type.getName(), e);
        }
    }

    private synchronized Object provider(Class<?> type) {
        Object provider = providers.get(type);
        if (provider == null) {
            try {
                provider = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("can't make " + type.getName(), e);
            }
            ((IProvider) provider).init(appContext);
            providers.put(type, provider);
        }
        return provider;
    }

    private synchronized Map<String, Class<?>> routes() {
        if (routes != null) return routes;
        routes = new HashMap<>();
        URL self = ARouter.class.getResource("ARouter.class");
        if (self == null || !"file".equals(self.getProtocol())) return routes;
        File root = new File(self.getPath());
        for (int i = ARouter.class.getName().split("\\.").length; i > 0; i--) root = root.getParentFile();
        scan(root, root.getPath().length() + 1);
        return routes;
    }

    private void scan(File dir, int rootLength) {
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File file : files) {
            String name = file.getPath();
            if (file.isDirectory()) {
                scan(file, rootLength);
            } else if (name.endsWith(".class") && mentionsRoute(file)) {
                String className = name.substring(rootLength, name.length() - 6).replace(File.separatorChar, '.');
                try {
                    Class<?> type = Class.forName(className, false, ARouter.class.getClassLoader());
                    Route route = type.getAnnotation(Route.class);
                    if (route != null) routes.put(route.path(), type);
                } catch (ClassNotFoundException | LinkageError e) {
                    Log.w(TAG, "skipped " + className, e);
                }
            }
        }
    }

    private static boolean mentionsRoute(File file) {
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1)
                    .contains("Lcom/alibaba/android/arouter/facade/annotation/Route;");
        } catch (java.io.IOException e) {
            return false;
        }
    }
}
