/*
 * Static lookups that the online-lead tests share: page finds a tab's fragment inside the lead
 * manager, list unwraps the refresh layout's RecyclerView, dialog returns a showing dialog's
 * window, and start builds an activity from a started intent. page and dialog fail the test with
 * an AssertionError rather than return null.
 */
package com.quavanor.netking;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.quavanor.mobile.base.widgets.refresh.FddRecyclerRefreshLayout;
import com.quavanor.netking.ui.fragment.NetCustomerFragment;
import com.vellavex.android.fdd_netking.R;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Finds the pages, lists and dialogs the online-lead tests look at on the app's screens. */
final class NetKingScreens {

    private NetKingScreens() {
    }

    /** The page of one follow-status tab of the lead manager screen. */
    static View page(FragmentActivity screen, int tab) {
        Fragment manager = screen.getSupportFragmentManager().findFragmentById(R.id.fragment_net_customer_manager);
        for (Fragment f : manager.getChildFragmentManager().getFragments()) {
            // Tabs are told apart by the tag NetCustomerFragment plus the index, so tab 2 is
            // NetCustomerFragment2; fragments of other types are skipped.
            if (f instanceof NetCustomerFragment && ((NetCustomerFragment) f).getFragmentTag().equals("NetCustomerFragment" + tab)) {
                return f.getView();
            }
        }
        throw new AssertionError("no tab " + tab);
    }

    static RecyclerView list(View page, int refreshLayoutId) {
        return ((FddRecyclerRefreshLayout) page.findViewById(refreshLayoutId)).getRecyclerView();
    }

    /** The window of the dialog fragment shown under the tag. */
    static View dialog(FragmentActivity screen, String tag) {
        DialogFragment d = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag);
        // A dialog that was dismissed or is not yet shown counts as missing, so callers wait
        // before asking for it.
        if (d == null || d.getDialog() == null || !d.getDialog().isShowing()) {
            throw new AssertionError("no dialog " + tag);
        }
        return d.getDialog().getWindow().getDecorView();
    }

    /** Like AppTest.open, keeping the controller to take the activity through pause and resume. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> ActivityController<T> start(Intent intent) {
        try {
            // The activity class is taken from the intent's component, then created, started and
            // resumed by setup; the wait lets posted work run before the controller is returned.
            ActivityController<T> c = Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup();
            com.quavanor.mobile.epc.AppTest.idle(500);
            return c;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
