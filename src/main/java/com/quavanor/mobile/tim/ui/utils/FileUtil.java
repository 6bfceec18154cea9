/*
 * Builds the IM download folder from the kit's configured app cache dir and creates it, and turns
 * byte counts into short size text. FILE_DOWNLOAD_DIR stays null until initPath runs, and initPath
 * needs the kit configs set up first.
 */
package com.quavanor.mobile.tim.ui.utils;

import com.quavanor.mobile.tim.ui.TUIKit;

import java.io.File;
import java.text.DecimalFormat;

/**
 * Files of the IM kit: the download folder under the cache dir, and file sizes for display.
 */
public class FileUtil {
    public static String FILE_DOWNLOAD_DIR;

    public static void initPath() {
        FILE_DOWNLOAD_DIR = TUIKit.getConfigs().getGeneralConfig().getAppCacheDir() + "/file/download/";
        // mkdirs also creates any missing parent folders.
        new File(FILE_DOWNLOAD_DIR).mkdirs();
    }

    /**
     * Bytes as B, KB, MB or GB with two decimals, e.g. 1536 gives "1.50KB".
     */
    public static String FormetFileSize(long size) {
        DecimalFormat df = new DecimalFormat("#0.00");
        // The thresholds are powers of 1024 and each branch divides by its unit, e.g. 5242880
        // gives 5242880 / 1048576 = "5.00MB" and 500 gives "500.00B".
        if (size < 1024) {
            return df.format((double) size) + "B";
        } else if (size < 1048576) {
            return df.format((double) size / 1024) + "KB";
        } else if (size < 1073741824) {
            return df.format((double) size / 1048576) + "MB";
        }
        return df.format((double) size / 1073741824) + "GB";
    }
}
