/*
 * Gson bean for the attr part of an attachment message, which holds its list of file entries.
 */
package com.quavanor.mobile.tim.ui.template.bean;

import java.util.List;

public class ImAttachmentInfo {
    private List<TimFileInfo> file_list;

    public List<TimFileInfo> getFile_list() {
        return file_list;
    }

    public void setFile_list(List<TimFileInfo> file_list) {
        this.file_list = file_list;
    }
}
