/*
 * Records one customer event: an int source code, the Agent and Staff involved and a long event
 * time, as a serializable value.
 */
package com.quavanor.nh.ddxf.pojo.customer;

import com.quavanor.nh.ddxf.pojo.agent.Agent;
import com.quavanor.nh.ddxf.pojo.staff.Staff;
import java.io.Serializable;

public class CustomerDynamic implements Serializable {
    /**
     * Primitive int, so an unset source reads 0.
     */
    private int customerSource;
    private Agent agent;
    private Staff staff;
    /**
     * A long with no unit fixed here; an unset time reads 0, and nothing orders events by it.
     */
    private long eventTime;

    public int getCustomerSource() {
        return customerSource;
    }

    public void setCustomerSource(int customerSource) {
        this.customerSource = customerSource;
    }

    public Agent getAgent() {
        return agent;
    }

    public void setAgent(Agent agent) {
        this.agent = agent;
    }

    public Staff getStaff() {
        return staff;
    }

    public void setStaff(Staff staff) {
        this.staff = staff;
    }

    public long getEventTime() {
        return eventTime;
    }

    public void setEventTime(long eventTime) {
        this.eventTime = eventTime;
    }
}
