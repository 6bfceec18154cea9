package com.quavanor.netking;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.quavanor.mobile.base.widgets.refresh.FddRecyclerRefreshLayout;
import com.quavanor.netking.ui.fragment.NetCustomerFragment;
import com.vellavex.android.fdd_netking.R;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Finds what the online-lead tests look at and tap on the app's screens. */
final class NetKingScreens {

    private NetKingScreens() {
    }

    /** The first shown TextView under root whose text is text, else null. */
    static TextView withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The page of one follow-status tab of the lead manager screen. */
    static View page(FragmentActivity screen, int tab) {
        Fragment manager = screen.getSupportFragmentManager().findFragmentById(R.id.fragment_net_customer_manager);
        for (Fragment f : manager.getChildFragmentManager().getFragments()) {
            if (f instanceof NetCustomerFragment && ((NetCustomerFragment) f).getFragmentTag().equals("NetCustomerFragment" + tab)) {
                return f.getView();
            }
        }
        throw new AssertionError("no tab " + tab);
    }

    static RecyclerView list(View page, int refreshLayoutId) {
        return ((FddRecyclerRefreshLayout) page.findViewById(refreshLayoutId)).getRecyclerView();
    }

    /** The row (list item) of a list that shows the text, scrolled to where it is not on screen. */
    static View row(View page, String text) {
        View v = withText(page, text);
        RecyclerView rows = v == null ? listIn(page) : null;
        for (int i = 0; v == null && rows != null && i < rows.getAdapter().getItemCount(); i++) {
            rows.scrollToPosition(i);
            com.quavanor.mobile.epc.AppTest.idle(100);
            v = withText(page, text);
        }
        if (v == null) {
            throw new AssertionError("not shown: " + text);
        }
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    private static RecyclerView listIn(View root) {
        if (root instanceof RecyclerView) {
            return (RecyclerView) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            RecyclerView found = listIn(((ViewGroup) root).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A tap on a view in a list row, as the list's touch listeners see it. */
    static void tap(View target) {
        View list = target;
        while (!(list instanceof RecyclerView)) {
            list = (View) list.getParent();
        }
        Rect r = new Rect(0, 0, target.getWidth(), target.getHeight());
        ((ViewGroup) list).offsetDescendantRectToMyCoords(target, r);
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, r.exactCenterX(), r.exactCenterY(), 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, r.exactCenterX(), r.exactCenterY(), 0));
        com.quavanor.mobile.epc.AppTest.idle(300);
    }

    /** The window of the dialog fragment shown under the tag. */
    static View dialog(FragmentActivity screen, String tag) {
        DialogFragment d = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag);
        if (d == null || d.getDialog() == null || !d.getDialog().isShowing()) {
            throw new AssertionError("no dialog " + tag);
        }
        return d.getDialog().getWindow().getDecorView();
    }

    /** Like AppTest.open, keeping the controller to take the activity through pause and resume. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> ActivityController<T> start(Intent intent) {
        try {
            ActivityController<T> c = Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup();
            com.quavanor.mobile.epc.AppTest.idle(500);
            return c;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
