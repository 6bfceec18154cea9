/*
 * Small file checks used by the media module.
 */
package com.quavanor.media.util;

import android.text.TextUtils;

import java.io.File;

public class FileUtils {

    /**
     * True for an existing file that is not empty.
     */
    public static boolean isFileValid(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        File file = new File(path);
        // A directory, a missing path and a zero-length file all count as invalid.
        return file.isFile() && file.length() > 0;
    }
}
