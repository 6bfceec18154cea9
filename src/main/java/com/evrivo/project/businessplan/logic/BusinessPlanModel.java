/*
 * Turns the manager sub-table actions of an operation plan into calls on getCommonNewApi and
 * returns their Flowables for the presenter. Audit and comment share
 * ProjectOperationProcessAuditInput: an audit sets the result and the remark, a comment sets only
 * the remark, and in both the id goes beside the input rather than inside it.
 */
package com.evrivo.project.businessplan.logic;

import com.evrivo.project.entity.input.ProjectOperationProcessAuditInput;
import com.evrivo.project.net.ProjectRequestModel;
import com.qualenor.fdd_net.CommonResponse;
import com.quavanor.nh.ddxf.option.input.project.OperationPlanProcessSendMailReq;
import com.quavanor.nh.ddxf.option.output.project.OperationPlanProcessResp;

import io.reactivex.Flowable;

/**
 * Requests of a project's manager sub-table (operation plan process).
 */
public class BusinessPlanModel extends ProjectRequestModel implements IManagerSubTableContract.Model {

    @Override
    public Flowable<CommonResponse<OperationPlanProcessResp>> getManagerSubTable(long planId) {
        return getCommonNewApi().getManageSubTable(planId);
    }

    @Override
    public Flowable<CommonResponse<Boolean>> deleteManagerSubTable(long planId) {
        return getCommonNewApi().deleteManagerSubTable(planId);
    }

    @Override
    public Flowable<CommonResponse<Boolean>> auditManagerSubTable(long planId, int opResult, String remark) {
        ProjectOperationProcessAuditInput input = new ProjectOperationProcessAuditInput();
        input.setOpResult(opResult);
        input.setRemark(remark);
        // The same planId that loads and deletes the sub-table keys the audit.
        return getCommonNewApi().auditProjectManageSubTable(planId, input);
    }

    @Override
    public Flowable<CommonResponse<Boolean>> addOperationProcessComment(long planInstId, String content) {
        ProjectOperationProcessAuditInput input = new ProjectOperationProcessAuditInput();
        input.setRemark(content);
        return getCommonNewApi().addOperationProcessComment(planInstId, input);
    }

    @Override
    public Flowable<CommonResponse<Boolean>> emailProjectProcessPlan(long planInstId, String emails) {
        // The emails go as one string in whatever form the caller built it, and the plan instance
        // id is sent as the process id.
        OperationPlanProcessSendMailReq req = new OperationPlanProcessSendMailReq();
        req.setProcessId(planInstId);
        req.setEmails(emails);
        return getCommonNewApi().emailProjectProcessPlan(req);
    }
}
