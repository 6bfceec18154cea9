/*
 * Holds the shared fields of an approval work order: apply id, current workflow node, end flag,
 * remark, creation time, audit flag, approval nodes and approval status. Every method reads or
 * writes one field, with no logic in between.
 */
package com.quavanor.nh.ddxf.pojo.flow;

import com.quavanor.nh.ddxf.pojo.packages.ApproveNode;

import java.util.List;

public class BaseFlowDto {

    /**
     * A primitive long, so an id that was never set reads as 0 rather than null.
     */
    private long applyId;
    // 节点code码
    private String wfNodeCode;
    // 是否是终点
    private Byte wfIsEnd = -1;
    // 申请备注
    private String applyRemark;
    // 工单创建时间
    private Long createTime;
    private Integer canAudit;

    // 审批节点列表
    private List<ApproveNode> approveNodes;

    // 审批状态描述
    private String approveStatusDesc;

    // 审批状态
    private Byte approveStatus = -1;

    public long getApplyId() {
        return applyId;
    }

    public void setApplyId(long applyId) {
        this.applyId = applyId;
    }

    public String getWfNodeCode() {
        return wfNodeCode;
    }

    public void setWfNodeCode(String wfNodeCode) {
        this.wfNodeCode = wfNodeCode;
    }

    /**
     * wfIsEnd starts at -1 instead of null, so this unboxing works on a fresh object. The setter
     * takes a primitive, so these methods never store null.
     */
    public byte getWfIsEnd() {
        return wfIsEnd;
    }

    public void setWfIsEnd(byte wfIsEnd) {
        this.wfIsEnd = wfIsEnd;
    }

    public String getApplyRemark() {
        return applyRemark;
    }

    public void setApplyRemark(String applyRemark) {
        this.applyRemark = applyRemark;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    /**
     * A boxed Integer with no default, so this returns null until setCanAudit runs.
     */
    public Integer getCanAudit() {
        return canAudit;
    }

    public void setCanAudit(Integer canAudit) {
        this.canAudit = canAudit;
    }

    public List<ApproveNode> getApproveNodes() {
        return approveNodes;
    }

    /**
     * Keeps the caller's list reference with no copy, so later changes to that list show through
     * getApproveNodes.
     */
    public void setApproveNodes(List<ApproveNode> approveNodes) {
        this.approveNodes = approveNodes;
    }

    public String getApproveStatusDesc() {
        return approveStatusDesc;
    }

    public void setApproveStatusDesc(String approveStatusDesc) {
        this.approveStatusDesc = approveStatusDesc;
    }

    /**
     * Same pattern as getWfIsEnd: approveStatus starts at -1, so an object whose status was never
     * set reports -1.
     */
    public byte getApproveStatus() {
        return approveStatus;
    }

    public void setApproveStatus(byte approveStatus) {
        this.approveStatus = approveStatus;
    }
}
