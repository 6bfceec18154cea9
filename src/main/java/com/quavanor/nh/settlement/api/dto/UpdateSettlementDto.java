package com.quavanor.nh.settlement.api.dto;

import java.io.Serializable;

/**
 * The body of a settlement's factoring change: its project, its status and whether factoring is on.
 */
public class UpdateSettlementDto implements Serializable {
    private long projectId;
    private int status;
    private boolean enable;

    public void setProjectId(long projectId) {
        this.projectId = projectId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }
}
