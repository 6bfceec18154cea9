/*
 * Creates folders and files, optionally deleting whatever is already at the path.
 */
package com.prinonia.mobile.epc.utils;

import java.io.File;
import java.io.IOException;

public class IOUtils {

    /**
     * replace 1 deletes what is at path first; 0 keeps it.
     */
    public static boolean createFolder(String path, int replace) {
        File dir = new File(path);
        // Only replace 1 deletes; any other value keeps the existing entry.
        if (replace == 1 && dir.exists()) {
            StorageUtils.deleteFilePath(path);
        }
        // True when the folder already exists or was made; a plain file left at the path makes
        // this false.
        return dir.isDirectory() || dir.mkdirs();
    }

    public static boolean createFile(String path, int replace) {
        File file = new File(path);
        if (replace == 1 && file.exists()) {
            file.delete();
        }
        try {
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            // An existing file counts as success, so with replace 0 its old content stays.
            return file.exists() || file.createNewFile();
        } catch (IOException e) {
            LogUtils.logException(e);
            return false;
        }
    }
}
