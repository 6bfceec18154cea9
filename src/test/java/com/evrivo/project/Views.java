/*
 * Searches a view tree depth-first in pre-order for the first shown view matching either a text
 * fragment or an id, and clicks by text. It fails with an assertion when nothing matches.
 */
package com.evrivo.project;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Finds the views the project tests click (by shown text or id). */
public final class Views {

    private Views() {
    }

    /** The first shown TextView under root whose text contains text. */
    public static View text(View root, String text) {
        // The text only needs to contain the fragment, and isShown also requires every ancestor to
        // be visible and attached. A hidden group is still walked, but none of its children can
        // pass the check.
        if (root.isShown() && root instanceof TextView && ((TextView) root).getText().toString().contains(text)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first shown view under root with the id. */
    public static View shown(View root, int id) {
        // The first match in pre-order wins, so a shown parent with the id is returned before any
        // child that has it too.
        if (root.getId() == id && root.isShown()) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = shown(((ViewGroup) root).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static void click(View root, String text) {
        // Unlike Ui.click, this clicks only the first shown view that contains the text, and it
        // throws when there is none.
        View view = text(root, text);
        if (view == null) {
            throw new AssertionError("nothing shows \"" + text + "\"");
        }
        view.performClick();
    }
}
