/*
 * Gathers one guide confirmation's details into a single serializable bean. It holds numeric ids
 * for the guide and the house, embedded Customer, Agent and Staff objects, a list of
 * GuideTypeDetail entries and a free-text refusal reason. Setters only assign and getters only
 * return, with no checks.
 */
package com.quavanor.nh.ddxf.option.output.customer;

import com.quavanor.nh.ddxf.pojo.agent.Agent;
import com.quavanor.nh.ddxf.pojo.customer.Customer;
import com.quavanor.nh.ddxf.pojo.customer.GuideTypeDetail;
import com.quavanor.nh.ddxf.pojo.staff.Staff;
import java.io.Serializable;
import java.util.List;

public class GuideConfirmDetailOutput implements Serializable {
    private Long guideId;
    private Long houseId;
    /**
     * Customer, Agent, Staff and each GuideTypeDetail are held by reference. Java serialization
     * writes them too, so each of those classes must be serializable or writing fails.
     */
    private Customer customer;
    /**
     * Boxed so that an unset confirm way reads as null rather than 0.
     */
    private Integer confirmWay;
    /**
     * The list passed in is the one returned, so edits through either reference affect both. A
     * null list stays null.
     */
    private List<GuideTypeDetail> guideTypeDetailList;
    private Agent agent;
    private Staff staff;
    private String refuseGuideReason;

    public Long getGuideId() {
        return guideId;
    }

    public void setGuideId(Long guideId) {
        this.guideId = guideId;
    }

    public Long getHouseId() {
        return houseId;
    }

    public void setHouseId(Long houseId) {
        this.houseId = houseId;
    }

    public Customer getCustomer() {
        return customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public Integer getConfirmWay() {
        return confirmWay;
    }

    public void setConfirmWay(Integer confirmWay) {
        this.confirmWay = confirmWay;
    }

    public List<GuideTypeDetail> getGuideTypeDetailList() {
        return guideTypeDetailList;
    }

    public void setGuideTypeDetailList(List<GuideTypeDetail> guideTypeDetailList) {
        this.guideTypeDetailList = guideTypeDetailList;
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

    public String getRefuseGuideReason() {
        return refuseGuideReason;
    }

    public void setRefuseGuideReason(String refuseGuideReason) {
        this.refuseGuideReason = refuseGuideReason;
    }
}
