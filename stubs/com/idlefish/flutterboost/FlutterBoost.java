// Stand-in for FlutterBoost 3.0 (not served). setup() starts the shared engine (no Dart runs) and tracks the
// current activity and the open Flutter containers. pushNativeRoute, pushFlutterRoute and popRoute are what the
// Dart side would ask (e.g. from a test): pushes go to the app's delegate, a pop finishes that page's container.
package com.idlefish.flutterboost;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.idlefish.flutterboost.containers.FlutterViewContainer;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Map;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;

public class FlutterBoost {
    public static final String ENGINE_ID = "flutter_boost_default_engine";
    private static final FlutterBoost INSTANCE = new FlutterBoost();

    private FlutterBoostDelegate delegate;
    private final LinkedList<Activity> activities = new LinkedList<>();
    private final Map<String, FlutterViewContainer> containers = new LinkedHashMap<>();

    public interface Callback {
        void onStart(FlutterEngine engine);
    }

    public static FlutterBoost instance() {
        return INSTANCE;
    }

    public void setup(Application application, FlutterBoostDelegate delegate, Callback callback) {
        this.delegate = delegate;
        activities.clear();
        containers.clear();
        FlutterEngine engine = new FlutterEngine(application);
        FlutterEngineCache.getInstance().put(ENGINE_ID, engine);
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                activities.remove(activity);
                activities.add(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }
        });
        if (callback != null) {
            callback.onStart(engine);
        }
    }

    /** The most recently resumed (or created) activity that is not destroyed. */
    public Activity currentActivity() {
        return activities.isEmpty() ? null : activities.getLast();
    }

    public FlutterEngine getEngine() {
        return FlutterEngineCache.getInstance().get(ENGINE_ID);
    }

    public void addContainer(FlutterViewContainer container) {
        containers.put(container.getUniqueId(), container);
    }

    public void removeContainer(FlutterViewContainer container) {
        containers.remove(container.getUniqueId());
    }

    public void pushNativeRoute(String pageName, Map<String, Object> arguments) {
        delegate.pushNativeRoute(pageName, arguments);
    }

    public void pushFlutterRoute(String pageName, String uniqueId, Map<String, Object> arguments) {
        delegate.pushFlutterRoute(pageName, uniqueId, arguments);
    }

    public void popRoute(String uniqueId, Map<String, Object> result) {
        FlutterViewContainer container = containers.get(uniqueId);
        if (container != null) {
            container.finishContainer(result);
        }
    }
}
