/*
 * Builds a price filter group by hand and shows PriceFilterDialog on a bare FragmentActivity. It
 * checks which typed ranges the confirm button accepts and how the selection looks afterwards. The
 * group has group style 5 and holds preset items of item style 1 and a custom item of style 2,
 * whose two sub-items hold the minimum and the maximum. Confirmed results reach the listener's
 * onConfirmClick, which the first test collects.
 */
package com.quavanor.mobile.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.quavanor.mobile.R;
import com.quavanor.mobile.entities.EsfSearchFilterVo;
import com.quavanor.mobile.widget.selectView.dialog.PriceFilterDialog;
import com.quavanor.mobile.widget.selectView.filterbar.OnFilterDialogListener;
import com.quavanor.mobile.widget.selectView.filterbar.OnFilterViewChangeListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Rule of the price filter the list screens rest on: which typed ranges it accepts and what a
 * confirmed range leaves selected.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PriceFilterRulesTest {
    private FragmentActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /**
     * Makes a filter item with only a name and an item style set. The tests use style 0 for the
     * group and the min/max sub-items, 1 for a preset and 2 for the custom range.
     */
    private static EsfSearchFilterVo item(String name, int style) {
        EsfSearchFilterVo vo = new EsfSearchFilterVo();
        vo.setName(name);
        vo.setFilterItemStyle(style);
        return vo;
    }

    @Test
    public void priceFilterAcceptsOnlyAValidRange() {
        EsfSearchFilterVo preset = item("100万以下", 1);
        preset.setSelected(true);
        EsfSearchFilterVo custom = item("自定义", 2);
        custom.setSubItems(new ArrayList<>(Arrays.asList(item("min", 0), item("max", 0))));
        EsfSearchFilterVo group = item("价格", 0);
        group.setFilterGroupStyle(5);
        group.setSubItems(new ArrayList<>(Arrays.asList(preset, custom)));
        // Each accepted confirm adds one entry, so an empty list means every confirm so far was
        // refused.
        final List<EsfSearchFilterVo> confirms = new ArrayList<>();
        PriceFilterDialog dialog = new PriceFilterDialog.Builder().setFilterData(group).setListener(new OnFilterDialogListener() {
            @Override
            public void onConfirmClick(EsfSearchFilterVo vo) {
                confirms.add(vo);
            }

            @Override
            public void onDismiss(OnFilterViewChangeListener listener) {
            }

            @Override
            public void onShow() {
            }

            @Override
            public void onTempDataChanged(EsfSearchFilterVo vo) {
            }
        }).create();
        dialog.show(activity.getSupportFragmentManager(), "price");
        // Running the pending transactions makes the show take effect now, so requireView returns
        // the dialog's view.
        activity.getSupportFragmentManager().executePendingTransactions();
        View view = dialog.requireView();
        EditText min = view.findViewById(R.id.et_min);
        EditText max = view.findViewById(R.id.et_max);

        // No bound, or a minimum above the maximum, is refused.
        view.findViewById(R.id.tv_confirm).performClick();
        min.setText("300");
        max.setText("200");
        view.findViewById(R.id.tv_confirm).performClick();
        assertTrue(confirms.isEmpty());

        // An open range (only a minimum) is accepted; the preset is dropped.
        max.setText("");
        view.findViewById(R.id.tv_confirm).performClick();
        assertEquals(1, confirms.size());
        // An accepted custom range reports null to the listener; the chosen range is read from the
        // items themselves.
        assertNull(confirms.get(0));
        assertTrue(custom.getSubItems().get(0).isSelected());
        // Only the min sub-item is selected, and it holds the typed value as its filter value; the
        // empty max stays unselected.
        assertEquals("300", custom.getSubItems().get(0).getFilterSValue());
        assertFalse(custom.getSubItems().get(1).isSelected());
        // Confirming a custom range unselects the preset that was selected before.
        assertFalse(preset.isSelected());
    }

    @Test
    public void customRangeBeforeAPresetStaysReachableAndALoneDotIsRefused() {
        EsfSearchFilterVo custom = item("自定义", 2);
        custom.setSubItems(new ArrayList<>(Arrays.asList(item("min", 0), item("max", 0))));
        EsfSearchFilterVo group = item("价格", 0);
        group.setFilterGroupStyle(5);
        // Unlike the first test, the custom item comes first here, before the preset.
        group.setSubItems(new ArrayList<>(Arrays.asList(custom, item("100万以下", 1))));
        PriceFilterDialog dialog = new PriceFilterDialog.Builder().setFilterData(group).create();
        dialog.show(activity.getSupportFragmentManager(), "price");
        activity.getSupportFragmentManager().executePendingTransactions();
        View view = dialog.requireView();
        // The bottom area stays visible even with the custom item placed first.
        assertEquals(View.VISIBLE, view.findViewById(R.id.ll_bottom).getVisibility());

        ((EditText) view.findViewById(R.id.et_min)).setText(".");
        view.findViewById(R.id.tv_confirm).performClick();
        assertTrue(dialog.getDialog().isShowing());
    }
}
