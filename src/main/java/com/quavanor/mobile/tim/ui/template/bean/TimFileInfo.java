/*
 * Read-only bean for one attachment file with its name, file url, image url, size and upload time,
 * each returned as stored. The long size is the kind of value FileUtil.FormetFileSize turns into
 * B, KB, MB or GB text.
 */
package com.quavanor.mobile.tim.ui.template.bean;

import java.io.Serializable;

/**
 * One file of an attachment message. Field names match the JSON keys; upload_time is in ms.
 */
public class TimFileInfo implements Serializable {
    private String file_name;
    private String file_url;
    private String img_url;
    private long file_size;
    private long upload_time;

    public String getFile_name() {
        return file_name;
    }

    public String getFile_url() {
        return file_url;
    }

    public String getImg_url() {
        return img_url;
    }

    public long getFile_size() {
        return file_size;
    }

    public long getUpload_time() {
        return upload_time;
    }
}
