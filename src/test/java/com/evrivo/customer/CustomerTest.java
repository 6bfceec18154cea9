/*
 * Shared helpers for the customer screens' Robolectric tests, layered on the login, push, settle
 * and idle calls of AppTest. Most list helpers lay out the list with the id rv_list at a fixed
 * size first, because a RecyclerView binds no view holders until it is measured and laid out. tap,
 * rowWith and pickPhoto all build on row for that reason. The picker helpers grant permissions and
 * then answer the activity the screen started with a result the test fabricates. dialog idles
 * before its lookup so that a fragment shown asynchronously is already committed.
 */
package com.evrivo.customer;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.quavanor.mobile.base.widgets.refresh.FddRefreshLayout;
import com.quavanor.mobile.epc.AppTest;
import com.quavanor.mobile.widget.imagepicker.ImagePickerLayout;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** The customer screens' tests: rows of their lists and the dialogs they open. */
public abstract class CustomerTest extends AppTest {

    /** Logs zhangsan in and opens the page the Flutter page pushes by its action path. */
    protected Activity pushAsZhangsan(String action) {
        // Login must come before push; settle then lets the pushed page finish loading before the
        // test reads it.
        login("zhangsan");
        Activity page = push(action, null);
        settle();
        return page;
    }

    /** Logs zhangsan in to the main screen and pulls its home page, which loads the user's controls. */
    protected void loginWithControls() {
        // The first settle lets the main screen inflate, so that the home refresh layouts exist
        // for the walk below.
        Activity main = open(login("zhangsan"));
        settle();
        // The walk starts at the window's decor view, so it reaches every refresh layout on the
        // main screen, however deeply nested.
        for (FddRefreshLayout home : findAll(main.getWindow().getDecorView(), FddRefreshLayout.class, new ArrayList<>())) {
            home.doRefresh();
        }
        // The second settle lets the data that the refreshes requested arrive before the test
        // continues.
        settle();
    }

    /** The list's row at position, laid out. */
    protected static View row(Activity activity, int position) {
        return row((RecyclerView) activity.findViewById(R.id.rv_list), position);
    }

    /**
     * It measures exactly 1080 by 20000 pixels and lays out at that size, so every row that fits
     * in that tall viewport gets bound. Without the layout, findViewHolderForAdapterPosition would
     * return null for every position.
     */
    protected static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // A position past the adapter's count, or beyond the 20000-pixel viewport, has no holder
        // and fails here as an assertion.
        if (holder == null) {
            throw new AssertionError("no row " + position);
        }
        return holder.itemView;
    }

    /** A tap on the view of that id in the row, as the list's click listener sees it (or on the row when id is 0). */
    protected static void tap(Activity activity, int position, int id) {
        tap((RecyclerView) activity.findViewById(R.id.rv_list), position, id);
    }

    protected static void tap(RecyclerView list, int position, int id) {
        View item = row(list, position);
        // An id of 0 taps the whole row; any other id taps the child of that id found inside the
        // row.
        tap(id == 0 ? item : item.findViewById(id));
    }

    /** The position of the first row that shows text. */
    protected static int rowWith(Activity activity, String text) {
        // rowCount is read again on each pass, and each row call lays out the whole list again. A
        // match at position 3 therefore costs four layouts, and the first match wins.
        for (int i = 0; i < rowCount(activity); i++) {
            if (visibleText(row(activity, i)).contains(text)) {
                return i;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** A photo picked for the picker layout from the system's picker. */
    protected static void pickPhoto(Activity activity, ImagePickerLayout layout) throws Exception {
        // Both storage permissions are granted first, so the picker can open without stopping at a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RecyclerView cells = find(layout, RecyclerView.class);
        // A measure spec of 0 is UNSPECIFIED with size 0, so the cells measure to their own size.
        // The layout at 1080 by 400 then binds the first cell, which is the one clicked here.
        cells.measure(0, 0);
        cells.layout(0, 0, 1080, 400);
        cells.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The idle lets the click start the picker activity, so that pickPicture finds its intent.
        idle(100);
        // A blank 40-by-40 bitmap is enough whenever the test only needs one attached image.
        pickPicture(activity, Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888));
    }

    /** Answers the picker the activity opened last with the picture, saved as a file. */
    protected static void pickPicture(Activity activity, Bitmap picture) throws Exception {
        // The uptime in the name gives successive picks in one test distinct files in the cache
        // directory.
        File photo = new File(activity.getCacheDir(), "picked" + SystemClock.uptimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // This takes the started intent off the shadow's record. receiveResult needs that same
        // intent to route the result back to the request that opened the picker.
        Intent picker = shadowOf(activity).getNextStartedActivity();
        Intent data = new Intent();
        // The file's URI travels in ClipData with an image MIME type, as a multi-select picker
        // would return it.
        data.setClipData(new ClipData("images", new String[]{"image/*"}, new ClipData.Item(Uri.fromFile(photo))));
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, data);
    }

    /** Accepts the time picker's time (now). */
    protected static void pickTime(View field) {
        field.performClick();
        // The field's click is expected to open a dialog with a button of that text; the time is
        // left as the picker shows it.
        clickText(lastDialog(), "确定");
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> List<T> findAll(View v, Class<T> type, List<T> out) {
        if (type.isInstance(v)) {
            out.add((T) v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                findAll(((ViewGroup) v).getChildAt(i), type, out);
            }
        }
        return out;
    }

    /**
     * This counts the adapter's items, not the rows laid out, so it needs no layout and includes
     * rows outside the viewport.
     */
    protected static int rowCount(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.rv_list);
        return list.getAdapter().getItemCount();
    }

    /** The shown dialog fragment of that tag. */
    protected static Dialog dialog(Activity activity, String tag) {
        // The 300 ms idle gives the fragment transaction time to commit before the lookup by tag.
        idle(300);
        Fragment f = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag(tag);
        // A missing fragment, one of another type, or a DialogFragment whose dialog is null all
        // fail with the same assertion.
        if (!(f instanceof DialogFragment) || ((DialogFragment) f).getDialog() == null) {
            throw new AssertionError("no dialog " + tag);
        }
        return ((DialogFragment) f).getDialog();
    }

    /**
     * The store is queried directly, so a test can check what the app sent rather than only what
     * it shows.
     */
    protected JsonObject row(String table, String idField, long id) {
        return server.store().find(table, idField, id);
    }
}
