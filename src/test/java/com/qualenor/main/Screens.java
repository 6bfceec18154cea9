/*
 * Static helpers shared by the map, account and profile tests. They tap list rows through
 * AppTest.tap, lay out the newest pop-up so its children can be found, write a small JPEG to the
 * cache as a picked photo, and read a URL's bytes so uploads can be compared with what the local
 * server serves.
 */
package com.qualenor.main;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.quavanor.mobile.epc.AppTest;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

/** What a finger does on the screens of the profile, settings and map tests. */
public final class Screens {

    private Screens() {
    }

    /** A tap on row i of a list (the lists take taps through touch listeners). */
    public static void tapRow(ViewGroup list, int i) {
        // AppTest.tap is used instead of performClick, since these rows react to touch events.
        AppTest.tap(list.getChildAt(i));
    }

    /** The content of the pop-up shown last, laid out on a phone-sized window. */
    public static View popup() {
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View content = pop.getContentView();
        // Without a measure and layout pass, a list inside the pop-up would have no child rows;
        // the pass uses an exact width of 320 and a height of at most 470.
        content.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.AT_MOST));
        content.layout(0, 0, content.getMeasuredWidth(), content.getMeasuredHeight());
        return content;
    }

    /** A small JPEG in the app's cache, as a picker hands back. */
    public static File photo() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff3366cc);
        // The fixed name means each call overwrites the previous photo.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    public static byte[] read(String url) throws Exception {
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            // try-with-resources closes the stream, even when the read fails.
            return in.readAllBytes();
        }
    }
}
