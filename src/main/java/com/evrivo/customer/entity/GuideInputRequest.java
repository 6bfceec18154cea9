package com.evrivo.customer.entity;

import java.util.List;

/**
 * A request body for entering a guide record, holding agent and customer contact details, the
 * time, proof urls, a remark and the seller. It is not Serializable, and the setters accept any
 * value without validation.
 */
public class GuideInputRequest {

    private String agentMobile;
    private String customerName;
    private String customerMobile;
    /**
     * A raw int. This class defines no mapping from its values to genders, and an unset value
     * reads as 0.
     */
    private int customerGender;
    /**
     * A primitive long, so it reads as 0 if never set. No unit is enforced here.
     */
    private long guideTime;
    /**
     * The list is stored by reference, so the caller's later edits to it show up in this request.
     */
    private List<String> proofUrls;
    private String remark;
    private String guideSeller;

    public String getAgentMobile() {
        return agentMobile;
    }

    public void setAgentMobile(String agentMobile) {
        this.agentMobile = agentMobile;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerMobile() {
        return customerMobile;
    }

    public void setCustomerMobile(String customerMobile) {
        this.customerMobile = customerMobile;
    }

    public int getCustomerGender() {
        return customerGender;
    }

    public void setCustomerGender(int customerGender) {
        this.customerGender = customerGender;
    }

    public long getGuideTime() {
        return guideTime;
    }

    public void setGuideTime(long guideTime) {
        this.guideTime = guideTime;
    }

    public List<String> getProofUrls() {
        return proofUrls;
    }

    public void setProofUrls(List<String> proofUrls) {
        this.proofUrls = proofUrls;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getGuideSeller() {
        return guideSeller;
    }

    public void setGuideSeller(String guideSeller) {
        this.guideSeller = guideSeller;
    }
}
