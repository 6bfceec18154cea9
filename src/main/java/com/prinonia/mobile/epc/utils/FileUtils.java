/*
 * Guesses a file's kind from the end of its path or URL.
 */
package com.prinonia.mobile.epc.utils;

import java.util.Locale;

public class FileUtils {

    private static boolean endsWith(String path, String... suffixes) {
        if (path == null) {
            return false;
        }
        // Lower-casing with ROOT makes "A.PNG" match, and the query is cut off so that "a.pdf?x=1"
        // counts as a pdf. A null path is never a match.
        String lower = path.toLowerCase(Locale.ROOT);
        int query = lower.indexOf('?');
        if (query >= 0) {
            lower = lower.substring(0, query);
        }
        for (String suffix : suffixes) {
            if (lower.endsWith(suffix)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isImage(String path) {
        return endsWith(path, ".jpg", ".jpeg", ".png", ".gif", ".bmp", ".webp");
    }

    public static boolean isPdfFile(String path) {
        return endsWith(path, ".pdf");
    }

    public static boolean isDocFile(String path) {
        return endsWith(path, ".doc", ".docx");
    }
}
