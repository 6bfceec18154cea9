// Stand-in for the Flutter embedding (not served): a fragment whose "Flutter page" shows its route name.
package io.flutter.embedding.android;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class FlutterFragment extends Fragment {

    /**
     * No FlutterView is made and no engine is attached here; the cached engine id is read by
     * nothing.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView page = new TextView(getContext());
        page.setGravity(Gravity.CENTER);
        page.setText(getInitialRoute());
        return page;
    }

    protected String getInitialRoute() {
        return getArguments() == null ? "/" : getArguments().getString("initial_route", "/");
    }

    public String getCachedEngineId() {
        return getArguments() == null ? null : getArguments().getString("cached_engine_id");
    }

    /** The page has no route below it, so back closes the host activity. */
    public void onBackPressed() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }
}
