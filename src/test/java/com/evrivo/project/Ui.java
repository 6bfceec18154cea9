/*
 * Gives tests helpers that act on screens the way a user would: a long press built from raw touch
 * events, lookup of list rows by shown text, clicks by exact text, and a gallery-like JPEG. It
 * also waits for the next intent that names a component and looks up a dialog fragment by tag.
 * Pauses go through AppTest.idle, so each gesture leaves the main looper advanced before the
 * caller checks the result.
 */
package com.evrivo.project;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.quavanor.mobile.epc.AppTest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** What a finger does on the project screens of the tests. */
public final class Ui {

    private Ui() {
    }

    /** A long press on a list row, as the list's gesture detector sees it. */
    static void longPress(View row) {
        // The row's bounds are relative to its parent, so the parent must be the RecyclerView. For
        // a row at left 0 and width 1080 the touch lands at x 540.
        RecyclerView list = (RecyclerView) row.getParent();
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Both events share one downTime, and 800 ms passes between them, so the list's gesture
        // detector treats the pair as a long press rather than a tap.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        AppTest.idle(800);
        list.dispatchTouchEvent(MotionEvent.obtain(now, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        AppTest.idle(300);
    }

    /** The row of the list that shows the text. */
    public static View row(RecyclerView list, String text) {
        // Only attached children are searched, so a row scrolled out of the laid-out area is not
        // found. The error then lists all visible text of the list.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppTest.visibleText(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row with " + text + " in " + AppTest.visibleText(list));
    }

    /** Clicks the views under root that show the text. */
    static void click(View root, String text) {
        // This matches the whole text through contentEquals, not a substring, and every matching
        // view in the tree is clicked, not only the first.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            root.performClick();
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                click(((ViewGroup) root).getChildAt(i), text);
            }
        }
        // This idle runs after every view the recursion visits, so a deep tree advances the clock
        // many times.
        AppTest.idle(100);
    }

    /** A small JPEG photo in the app's cache, as a gallery hands it back. */
    static File photo(Context context, String name) throws IOException {
        // Writes a blank 160x100 ARGB bitmap as JPEG at quality 90 into the cache directory,
        // replacing any file of that name. The stream is closed by try-with-resources.
        File file = new File(context.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(160, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /** The next activity the app started by name (the pickers' implicit intents are passed over). */
    static Intent nextScreen() {
        Intent next = AppTest.awaitIntent();
        // Intents without a component, such as the pickers' implicit ones, are skipped, and each
        // round blocks again on awaitIntent.
        while (next.getComponent() == null) {
            next = AppTest.awaitIntent();
        }
        return next;
    }

    /** The dialog fragment shown under the tag. */
    public static DialogFragment dialog(Activity activity, String tag) {
        // The 100 ms idle lets a pending fragment transaction commit first. The result is null
        // when nothing is under the tag, and the cast fails if the tagged fragment is not a
        // DialogFragment.
        AppTest.idle(100);
        return (DialogFragment) ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag(tag);
    }
}
