/*
 * Wraps a list of CommonMessage entries as pageData, a serializable page of messages; the setter
 * stores the given list itself.
 */
package com.quavanor.nh.ddxf.option.output.user;

import com.quavanor.nh.ddxf.pojo.msg.CommonMessage;

import java.io.Serializable;
import java.util.List;

public class CommonMessageOutput implements Serializable {
    private List<CommonMessage> pageData;

    public List<CommonMessage> getPageData() {
        return pageData;
    }

    public void setPageData(List<CommonMessage> pageData) {
        this.pageData = pageData;
    }
}
