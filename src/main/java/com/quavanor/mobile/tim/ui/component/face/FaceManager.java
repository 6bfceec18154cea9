/*
 * Keeps a static list of the emoji asset file names, rebuilt on each load.
 */
package com.quavanor.mobile.tim.ui.component.face;

import com.quavanor.mobile.tim.ui.TUIKit;

import java.util.ArrayList;
import java.util.List;

/**
 * Emoji faces for the chat input: the names of the images in the assets folder "emoji".
 */
public class FaceManager {
    private static final List<String> sFaces = new ArrayList<>();

    public static void loadFaceFiles() {
        // Clearing first makes a repeat call replace the list rather than append duplicates; if
        // listing the folder fails, the list stays empty.
        sFaces.clear();
        try {
            String[] names = TUIKit.getAppContext().getAssets().list("emoji");
            if (names != null) {
                for (String name : names) {
                    sFaces.add(name);
                }
            }
        } catch (Exception e) {
        }
    }
}
