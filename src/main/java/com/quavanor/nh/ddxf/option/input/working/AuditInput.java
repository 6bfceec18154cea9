package com.quavanor.nh.ddxf.option.input.working;

import java.io.Serializable;

public class AuditInput implements Serializable {
    private int approveAction;

    public int getApproveAction() {
        return approveAction;
    }

    public void setApproveAction(int approveAction) {
        this.approveAction = approveAction;
    }
}
