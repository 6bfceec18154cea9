// Stand-in for the Flutter embedding (not served): an activity whose "Flutter page" shows its route name.
package io.flutter.embedding.android;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class FlutterActivity extends Activity {

    /**
     * No engine is looked up or attached here, unlike the real activity.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView page = new TextView(this);
        page.setGravity(Gravity.CENTER);
        page.setText(getInitialRoute());
        setContentView(page);
    }

    protected String getInitialRoute() {
        String route = getIntent().getStringExtra("route");
        return route != null ? route : "/";
    }

    public String getCachedEngineId() {
        return getIntent().getStringExtra("cached_engine_id");
    }
}
