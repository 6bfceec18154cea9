/*
 * Holds an audit result and a remark. opResult is a boxed Integer, so it stays null until set,
 * where a primitive int would default to 0.
 */
package com.evrivo.project.entity.input;

import java.io.Serializable;

public class ProjectOperationProcessAuditInput implements Serializable {
    private Integer opResult;
    private String remark;

    public Integer getOpResult() {
        return opResult;
    }

    public void setOpResult(Integer opResult) {
        this.opResult = opResult;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
