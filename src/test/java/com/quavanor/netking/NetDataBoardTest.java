/*
 * Opens the data board after a login and checks the first project's name, package line and
 * figures, then switches project through the chooser dialog and checks that they all change.
 * Figures are read as numbers from VerticalDataTextView rather than from the visible text.
 */
package com.quavanor.netking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.quavanor.mobile.epc.AppTest;
import com.quavanor.netking.view.VerticalDataTextView;
import com.vellavex.android.fdd_netking.R;

import org.junit.Test;

/** The data board of the consultant's projects, with each project's package expiry as the code computes it. */
public class NetDataBoardTest extends AppTest {

    private static int figure(View root, int id) {
        return ((VerticalDataTextView) root.findViewById(id)).getData();
    }

    @Test
    public void theBoardShowsAProjectsPackageAndFiguresAndSwitchesProject() {
        login("zhangsan");
        FragmentActivity panel = (FragmentActivity) push("/qwb_data_panel", null);
        settle();
        View board = panel.getWindow().getDecorView();
        String text = visibleText(board);
        // The package line gives the package level and the days left on it.
        assertTrue(text, text.contains("青川·云溪府") && text.contains("豪华版套餐，剩余65天。"));
        assertEquals(717, figure(board, R.id.add_up_expose_item_net_customer_board_glance));
        assertEquals(97, figure(board, R.id.add_up_click_item_net_customer_board_glance));
        assertEquals(16, figure(board, R.id.add_up_gain_item_net_customer_board_glance));
        assertEquals(120, figure(board, R.id.add_up_expose_item_net_customer_board_trend));

        board.findViewById(R.id.building_item_net_customer_board_title).performClick();
        idle(300);
        // The chooser is a child of the panel's first fragment, so it is looked up through that
        // fragment's child manager under the tag choose_project.
        Fragment fragment = panel.getSupportFragmentManager().getFragments().get(0);
        DialogFragment chooser = (DialogFragment) fragment.getChildFragmentManager().findFragmentByTag("choose_project");
        tap(withText(chooser.getDialog().getWindow().getDecorView(), "青川·江湾里"));
        settle();
        text = visibleText(board);
        // Days left go negative once a package has run out: the second project's line shows -5.
        assertTrue(text, text.contains("青川·江湾里") && text.contains("精英版套餐，剩余-5天。"));
        assertEquals(97, figure(board, R.id.add_up_expose_item_net_customer_board_glance));
        assertEquals(45, figure(board, R.id.add_up_expose_item_net_customer_board_trend));
    }
}
