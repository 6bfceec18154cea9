// Stand-in for FlutterBoost 3.0 (not served): an activity container that shows its Flutter page's url.
package com.idlefish.flutterboost.containers;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.idlefish.flutterboost.FlutterBoost;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.android.FlutterActivityLaunchConfigs;

public class FlutterBoostActivity extends FlutterActivity implements FlutterViewContainer {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FlutterBoost.instance().addContainer(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        FlutterBoost.instance().removeContainer(this);
    }

    @Override
    protected String getInitialRoute() {
        return getUrl();
    }

    @Override
    public String getUrl() {
        return getIntent().getStringExtra("url");
    }

    @Override
    public String getUniqueId() {
        return getIntent().getStringExtra("unique_id");
    }

    /** Closes the page; a result map goes back to the opener under "_flutter_result_". */
    @Override
    public void finishContainer(Map<String, Object> result) {
        if (result != null) {
            setResult(RESULT_OK, new Intent().putExtra("_flutter_result_", new HashMap<>(result)));
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back finishes the page at once here, unlike FlutterBoost, which hands the back press to
        // the Flutter side so Dart can pop its own route first.
        finishContainer(null);
    }

    public static class CachedEngineIntentBuilder {
        private final Class<? extends FlutterBoostActivity> activityClass;
        private final String cachedEngineId;
        private boolean destroyEngineWithActivity = false;
        private FlutterActivityLaunchConfigs.BackgroundMode backgroundMode = FlutterActivityLaunchConfigs.BackgroundMode.opaque;
        private String url;
        private HashMap<String, Object> params;
        private String uniqueId;

        public CachedEngineIntentBuilder(Class<? extends FlutterBoostActivity> activityClass, String engineId) {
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

        public CachedEngineIntentBuilder url(String url) {
            this.url = url;
            return this;
        }

        public CachedEngineIntentBuilder urlParams(Map<String, Object> params) {
            this.params = params == null ? null : new HashMap<>(params);
            return this;
        }

        public CachedEngineIntentBuilder uniqueId(String uniqueId) {
            this.uniqueId = uniqueId;
            return this;
        }

        public Intent build(Context context) {
            return new Intent(context, activityClass)
                    .putExtra("cached_engine_id", cachedEngineId)
                    .putExtra("destroy_engine_with_activity", destroyEngineWithActivity)
                    .putExtra("background_mode", backgroundMode.name())
                    .putExtra("url", url)
                    .putExtra("url_param", params)
                    .putExtra("unique_id", uniqueId != null ? uniqueId : UUID.randomUUID().toString());
        }
    }
}
