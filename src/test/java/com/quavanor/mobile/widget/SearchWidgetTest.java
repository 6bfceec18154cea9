/*
 * Builds a SearchChooseLayout with a single search type on a bare Activity and checks what its box
 * shows and what its listeners hear. The text listener records each change and marks a forced
 * search with a trailing !. The cancel listener counts taps on the cancel button. One list and one
 * counter therefore hold every report for the final assertions.
 */
package com.quavanor.mobile.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.quavanor.mobile.R;
import com.quavanor.mobile.widget.search.SearchChooseLayout;
import com.quavanor.mobile.widget.search.SearchItemData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The search bar the search screens rest on: typing reports each text as a plain change, the
 * keyboard's search action reports it as a forced search, and the first search type sets the box.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SearchWidgetTest {

    @Test
    public void typingAndSearchActionReachTheListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The single SearchItemData gives the box its hint and its phone input type.
        SearchChooseLayout search = new SearchChooseLayout(activity, Arrays.asList(
                new SearchItemData("客户", "输入客户电话", InputType.TYPE_CLASS_PHONE)));
        final List<String> changes = new ArrayList<>();
        final int[] cancels = {0};
        search.setListener(new BaseSearchWidget.OnTextChangeListener() {
            @Override
            public void OnChange(String text, boolean isMan) {
                // A trailing ! marks reports whose isMan flag is true, so plain changes and forced
                // searches fit in one list of strings.
                changes.add(text + (isMan ? "!" : ""));
            }
        }).setOnCannelListener(new BaseSearchWidget.OnCannelListener() {
            @Override
            public void OnCannel() {
                cancels[0]++;
            }
        });

        assertEquals("输入客户电话", search.getEditText().getHint().toString());
        assertEquals(InputType.TYPE_CLASS_PHONE, search.getEditText().getInputType());
        // One search type leaves nothing to switch to.
        assertEquals(View.GONE, search.getView().findViewById(R.id.name).getVisibility());

        search.getEditText().setText("1381");
        // The search action reports the same text again, now as forced, so the list becomes 1381
        // then 1381!.
        search.getEditText().onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        search.getView().findViewById(R.id.tvSearchCancel).performClick();

        assertEquals(Arrays.asList("1381", "1381!"), changes);
        // The only search type is numbered 1, not 0.
        assertEquals(1, search.getSearchType());
        assertTrue(cancels[0] == 1);
    }
}
