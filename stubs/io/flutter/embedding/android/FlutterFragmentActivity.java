// Stand-in for the Flutter embedding (not served): an activity that hosts a FlutterFragment.
package io.flutter.embedding.android;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

public class FlutterFragmentActivity extends FragmentActivity {
    private static final String TAG_FLUTTER_FRAGMENT = "flutter_fragment";
    private FlutterFragment flutterFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flutterFragment = (FlutterFragment) getSupportFragmentManager().findFragmentByTag(TAG_FLUTTER_FRAGMENT);
        if (flutterFragment == null) {
            flutterFragment = createFlutterFragment();
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, flutterFragment, TAG_FLUTTER_FRAGMENT).commit();
        }
    }

    /**
     * Only the route and the cached engine id reach the fragment here; the builder's background
     * mode and destroy-engine extras are read by nothing, whereas the real activity uses them for
     * the fragment's transparency and engine teardown.
     */
    protected FlutterFragment createFlutterFragment() {
        Bundle args = new Bundle();
        String route = getIntent().getStringExtra("route");
        args.putString("initial_route", route != null ? route : "/");
        args.putString("cached_engine_id", getCachedEngineId());
        FlutterFragment fragment = new FlutterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public String getCachedEngineId() {
        return getIntent().getStringExtra("cached_engine_id");
    }

    @Override
    public void onBackPressed() {
        flutterFragment.onBackPressed();
    }

    public static class CachedEngineIntentBuilder {
        private final Class<? extends FlutterFragmentActivity> activityClass;
        private final String cachedEngineId;
        private boolean destroyEngineWithActivity = false;
        private FlutterActivityLaunchConfigs.BackgroundMode backgroundMode = FlutterActivityLaunchConfigs.BackgroundMode.opaque;

        public CachedEngineIntentBuilder(Class<? extends FlutterFragmentActivity> activityClass, String engineId) {
            this.activityClass = activityClass;
            this.cachedEngineId = engineId;
        }

        public CachedEngineIntentBuilder destroyEngineWithActivity(boolean destroyEngineWithActivity) {
            this.destroyEngineWithActivity = destroyEngineWithActivity;
            return this;
        }

        public CachedEngineIntentBuilder backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode backgroundMode) {
            this.backgroundMode = backgroundMode;
            return this;
        }

        public Intent build(Context context) {
            return new Intent(context, activityClass)
                    .putExtra("cached_engine_id", cachedEngineId)
                    .putExtra("destroy_engine_with_activity", destroyEngineWithActivity)
                    .putExtra("background_mode", backgroundMode.name());
        }
    }
}
