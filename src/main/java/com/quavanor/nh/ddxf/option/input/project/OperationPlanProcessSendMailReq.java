/*
 * Carries a process id and the email recipients as a single String; nothing here splits or
 * validates that String.
 */
package com.quavanor.nh.ddxf.option.input.project;

import java.io.Serializable;

public class OperationPlanProcessSendMailReq implements Serializable {
    private Long processId;
    private String emails;

    public Long getProcessId() {
        return processId;
    }

    public void setProcessId(Long processId) {
        this.processId = processId;
    }

    public String getEmails() {
        return emails;
    }

    public void setEmails(String emails) {
        this.emails = emails;
    }
}
