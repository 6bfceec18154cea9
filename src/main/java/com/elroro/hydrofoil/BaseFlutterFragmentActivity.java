/*
 * Hosts a FlutterBoost page in a FlutterFragmentActivity that runs on a cached engine. The nested
 * builder writes the url, the params map and a unique id into the launch Intent under the extras
 * url, url_param and unique_id. The activity reads those same keys back in getUrl, getUrlParams
 * and getUniqueId and passes them to the FlutterBoostFragment it creates. Both sides must use the
 * same keys, or the page opens with null values or empty params.
 */
package com.elroro.hydrofoil;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.containers.FlutterBoostFragment;

import io.flutter.Log;
import io.flutter.embedding.android.FlutterActivityLaunchConfigs;
import io.flutter.embedding.android.FlutterFragment;
import io.flutter.embedding.android.FlutterFragmentActivity;
import io.flutter.embedding.android.RenderMode;
import io.flutter.embedding.android.TransparencyMode;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class BaseFlutterFragmentActivity extends FlutterFragmentActivity {
    private static final String TAG = "HydrofoilFragmentActivity";

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The engine is shared and not destroyed with the fragment, so after this activity goes
        // away its lifecycle channel is set back to resumed for the pages that remain.
        FlutterBoost.instance().getEngine().getLifecycleChannel().appIsResumed();
    }

    public String getUrl() {
        return getIntent().getStringExtra("url");
    }

    public Map<String, Object> getUrlParams() {
        Map<String, Object> params = new HashMap<>();
        // A missing extra leaves the empty map, so callers never get null. The cast relies on the
        // extra being a HashMap, which the builder ensures by copying any other map into one.
        if (getIntent().getSerializableExtra("url_param") != null) {
            params = (HashMap<String, Object>) getIntent().getSerializableExtra("url_param");
        }
        return params;
    }

    public String getUniqueId() {
        return getIntent().getStringExtra("unique_id");
    }

    @NonNull
    @Override
    protected FlutterFragment createFlutterFragment() {
        Log.e(TAG, "===Creating FlutterFragment with cached engine:\n" + "Cached engine ID: " + getIntent().getStringExtra("cached_engine_id"));
        // Builds the fragment on the cached engine with opaque surface rendering. The engine is
        // attached to this activity but kept alive when the fragment is destroyed, so other pages
        // can keep using it.
        return new FlutterBoostFragment
                .CachedEngineFragmentBuilder(FlutterBoostFragment.class, getCachedEngineId())
                .url(getUrl())
                .urlParams(getUrlParams())
                .uniqueId(getUniqueId())
                .transparencyMode(TransparencyMode.opaque)
                .renderMode(RenderMode.surface)
                .shouldAttachEngineToActivity(true)
                .destroyEngineWithFragment(false)
                .build();
    }

    /**
     * Builds an {@link Intent} that launches a {@link BaseFlutterFragmentActivity} subclass with a cached
     * engine, carrying the page url, its params and a unique id.
     */
    public static class CachedEngineIntentBuilder  {
        // Defaults
        private boolean destroyEngineWithActivity = false;
        private FlutterActivityLaunchConfigs.BackgroundMode backgroundMode = FlutterActivityLaunchConfigs.BackgroundMode.opaque;
        private String url;
        /**
         * Kept as a HashMap because Intent.putExtra needs a Serializable value. It stays null
         * until urlParams is called, and a null extra makes the activity fall back to an empty
         * map.
         */
        private HashMap<String, Object> params;
        private String uniqueId;
        private final String cachedEngineId;
        private final Class<? extends BaseFlutterFragmentActivity> activityClass;

        public CachedEngineIntentBuilder(

                @NonNull Class<? extends BaseFlutterFragmentActivity> activityClass,
                @NonNull String cachedEngineId) {
            this.activityClass = activityClass;
            this.cachedEngineId = cachedEngineId;
        }

        /**
         * Whether the cached engine should be destroyed together with the activity.
         * <p>
         * {@code false} by default.
         *
         * @param destroyEngineWithActivity the boolean value
         * @return this Builder
         */
        public CachedEngineIntentBuilder destroyEngineWithActivity(boolean destroyEngineWithActivity) {
            this.destroyEngineWithActivity = destroyEngineWithActivity;
            return this;
        }

        /**
         * The {@link io.flutter.embedding.android.FlutterActivityLaunchConfigs.BackgroundMode} either be {@link io.flutter.embedding.android.FlutterActivityLaunchConfigs.BackgroundMode#opaque} or {@link io.flutter.embedding.android.FlutterActivityLaunchConfigs.BackgroundMode#transparent}.
         * <p>
         * {@link io.flutter.embedding.android.FlutterActivityLaunchConfigs.BackgroundMode#opaque} by default.
         *
         * @param backgroundMode the background mode
         * @return this Builder
         */
        public CachedEngineIntentBuilder backgroundMode(@NonNull FlutterActivityLaunchConfigs.BackgroundMode backgroundMode) {
            this.backgroundMode = backgroundMode;
            return this;
        }

        public CachedEngineIntentBuilder url(@NonNull String url) {
            this.url = url;
            return this;
        }

        public CachedEngineIntentBuilder urlParams(@NonNull Map<String, Object> urlParams) {
            // A HashMap is stored as is, so changes the caller makes before build show up in the
            // Intent. Any other Map type is copied into a new HashMap.
            this.params = urlParams instanceof HashMap ? (HashMap<String, Object>) urlParams : new HashMap<>(urlParams);
            return this;
        }

        public CachedEngineIntentBuilder uniqueId(@NonNull String uniqueId) {
            this.uniqueId = uniqueId;
            return this;
        }

        /**
         * Creates and returns an {@link Intent} that will launch the activity with the desired
         * configuration. A random unique id is used when none was set.
         */
        @NonNull
        public Intent build(@NonNull Context context) {
            // Flutter's own builder sets the activity class, engine id, engine destruction and
            // background mode, and then the page extras are added to that Intent. With no uniqueId
            // set, each build call writes a fresh random UUID string.
            return new FlutterFragmentActivity.CachedEngineIntentBuilder(activityClass, cachedEngineId)
                    .destroyEngineWithActivity(destroyEngineWithActivity)
                    .backgroundMode(backgroundMode)
                    .build(context)
                    .putExtra("url", url)
                    .putExtra("url_param", params)
                    .putExtra("unique_id", uniqueId != null ? uniqueId : UUID.randomUUID().toString());
        }
    }
}
