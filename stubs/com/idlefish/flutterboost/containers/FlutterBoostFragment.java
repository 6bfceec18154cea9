// Stand-in for FlutterBoost 3.0 (not served): a fragment container that shows its Flutter page's url.
package com.idlefish.flutterboost.containers;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.idlefish.flutterboost.FlutterBoost;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import io.flutter.embedding.android.FlutterFragment;
import io.flutter.embedding.android.RenderMode;
import io.flutter.embedding.android.TransparencyMode;

public class FlutterBoostFragment extends FlutterFragment implements FlutterViewContainer {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FlutterBoost.instance().addContainer(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        FlutterBoost.instance().removeContainer(this);
    }

    @Override
    protected String getInitialRoute() {
        return getUrl();
    }

    @Override
    public String getUrl() {
        return getArguments() == null ? null : getArguments().getString("url");
    }

    @Override
    public String getUniqueId() {
        return getArguments() == null ? null : getArguments().getString("unique_id");
    }

    /** Closes the host activity; a result map goes back to its opener under "_flutter_result_". */
    @Override
    public void finishContainer(Map<String, Object> result) {
        Activity activity = getActivity();
        if (activity != null) {
            if (result != null) {
                activity.setResult(Activity.RESULT_OK, new Intent().putExtra("_flutter_result_", new HashMap<>(result)));
            }
            activity.finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Back finishes the host activity at once here, unlike FlutterBoost, which hands the back
        // press to the Flutter side so Dart can pop its own route first.
        finishContainer(null);
    }

    public static class CachedEngineFragmentBuilder {
        private final Class<? extends FlutterBoostFragment> fragmentClass;
        private final String engineId;
        private String url;
        private HashMap<String, Object> params;
        private String uniqueId;
        private TransparencyMode transparencyMode = TransparencyMode.transparent;
        private RenderMode renderMode = RenderMode.surface;
        private boolean shouldAttachEngineToActivity = true;
        private boolean destroyEngineWithFragment = false;

        public CachedEngineFragmentBuilder(Class<? extends FlutterBoostFragment> fragmentClass, String engineId) {
            this.fragmentClass = fragmentClass;
            this.engineId = engineId;
        }

        public CachedEngineFragmentBuilder url(String url) {
            this.url = url;
            return this;
        }

        public CachedEngineFragmentBuilder urlParams(Map<String, Object> params) {
            this.params = params == null ? null : new HashMap<>(params);
            return this;
        }

        public CachedEngineFragmentBuilder uniqueId(String uniqueId) {
            this.uniqueId = uniqueId;
            return this;
        }

        public CachedEngineFragmentBuilder transparencyMode(TransparencyMode mode) {
            transparencyMode = mode;
            return this;
        }

        public CachedEngineFragmentBuilder renderMode(RenderMode mode) {
            renderMode = mode;
            return this;
        }

        public CachedEngineFragmentBuilder shouldAttachEngineToActivity(boolean attach) {
            shouldAttachEngineToActivity = attach;
            return this;
        }

        public CachedEngineFragmentBuilder destroyEngineWithFragment(boolean destroy) {
            destroyEngineWithFragment = destroy;
            return this;
        }

        public FlutterBoostFragment build() {
            FlutterBoostFragment fragment;
            try {
                fragment = fragmentClass.getDeclaredConstructor().newInstance();
            } catch (Exception e) {
                throw new RuntimeException("Could not instantiate FlutterBoostFragment subclass (" + fragmentClass.getName() + ")", e);
            }
            Bundle args = new Bundle();
            args.putString("cached_engine_id", engineId);
            args.putString("url", url);
            args.putSerializable("url_param", params);
            args.putString("unique_id", uniqueId != null ? uniqueId : UUID.randomUUID().toString());
            args.putString("flutterview_transparency_mode", transparencyMode.name());
            args.putString("flutterview_render_mode", renderMode.name());
            args.putBoolean("should_attach_engine_to_activity", shouldAttachEngineToActivity);
            args.putBoolean("destroy_engine_with_fragment", destroyEngineWithFragment);
            fragment.setArguments(args);
            return fragment;
        }
    }
}
