/*
 * Wraps the system clipboard service. One helper writes a plain-text clip and the other reads text
 * back. The reader returns an empty string when there is no clip, no item or no text.
 */
package com.elroro.hydrofoil;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class AndroidCommonUtils {
    public static void copyFromText(Context context, String value) {
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(context.CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText("text copy", value));
    }
    public static String getCopyText(Context context) {
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(context.CLIPBOARD_SERVICE);
        String textCopy = "";
        ClipData clip = cmb.getPrimaryClip();
        if (clip != null && clip.getItemCount() > 0) {
            // Reads the last item of the clip, so for a clip with three items this is index 2.
            CharSequence text = clip.getItemAt(clip.getItemCount() - 1).getText();
            if (text != null) {
                textCopy = text.toString();
            }
        }
        return textCopy;
    }
}
