/*
 * Holds one node's name, remark, a list of auditor real names, creator and operator ids, operator
 * name and operate time as a serializable bean.
 */
package com.quavanor.nh.ddxf.pojo.packages;

import java.io.Serializable;
import java.util.List;

public class ApproveNode implements Serializable {
    private String nodeName;
    private String approveRemark;
    private List<String> auditRealNames;
    /**
     * createBy and operateUserId are both nullable Long ids; nothing here links them, so either
     * may be set without the other.
     */
    private Long createBy;
    private Long operateUserId;
    private String operateUserName;
    /**
     * Long wrapper with no unit fixed here; null means not set, and unboxing it into a long throws
     * NullPointerException.
     */
    private Long operateTime;

    public String getNodeName() {
        return nodeName;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public String getApproveRemark() {
        return approveRemark;
    }

    public void setApproveRemark(String approveRemark) {
        this.approveRemark = approveRemark;
    }

    /**
     * Returns the stored list itself, so callers adding names change this node.
     */
    public List<String> getAuditRealNames() {
        return auditRealNames;
    }

    public void setAuditRealNames(List<String> auditRealNames) {
        this.auditRealNames = auditRealNames;
    }

    public Long getCreateBy() {
        return createBy;
    }

    public void setCreateBy(Long createBy) {
        this.createBy = createBy;
    }

    public Long getOperateUserId() {
        return operateUserId;
    }

    public void setOperateUserId(Long operateUserId) {
        this.operateUserId = operateUserId;
    }

    public String getOperateUserName() {
        return operateUserName;
    }

    public void setOperateUserName(String operateUserName) {
        this.operateUserName = operateUserName;
    }

    public Long getOperateTime() {
        return operateTime;
    }

    public void setOperateTime(Long operateTime) {
        this.operateTime = operateTime;
    }
}
