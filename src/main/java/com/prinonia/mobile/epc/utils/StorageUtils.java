/*
 * Finds cache folders and deletes single files or whole folder trees.
 */
package com.prinonia.mobile.epc.utils;

import android.content.Context;

import com.prinonia.mobile.epc.MyContext;

import java.io.File;

public class StorageUtils {

    /**
     * The external cache dir when there is one, else the internal cache dir.
     */
    public static File getCacheDirectory(Context context) {
        // getExternalCacheDir gives null when shared storage is not available, hence the fallback.
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        return dir;
    }

    public static String getVideoPath() {
        File dir = new File(getCacheDirectory(MyContext.get()), "video");
        if (!dir.exists()) {
            // Made on first use; the path is returned even if mkdirs fails.
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    public static boolean deleteFile(Context context, String path) {
        if (StringUtils.isNull(path)) {
            return false;
        }
        File file = new File(path);
        // Handles files and empty folders; a folder that still has contents is not deleted.
        return file.exists() && file.delete();
    }

    /**
     * Deletes a file or a folder with everything below it.
     */
    public static void deleteFilePath(String path) {
        if (StringUtils.isNull(path)) {
            return;
        }
        delete(new File(path));
    }

    private static void delete(File file) {
        // listFiles gives null for a plain file or an unreadable folder, which ends the recursion
        // there.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        // Children go first because a folder must be empty before it can be deleted; failures are
        // not reported.
        file.delete();
    }
}
