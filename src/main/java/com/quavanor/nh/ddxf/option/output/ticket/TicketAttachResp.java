/*
 * Serializable bean that holds a single attachment URL string, null until setAttachUrl stores one.
 */
package com.quavanor.nh.ddxf.option.output.ticket;

import java.io.Serializable;

public class TicketAttachResp implements Serializable {
    private String attachUrl;

    public String getAttachUrl() {
        return attachUrl;
    }

    public void setAttachUrl(String attachUrl) {
        this.attachUrl = attachUrl;
    }
}
