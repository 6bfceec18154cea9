/*
 * Serializable bean describing one guided visit. It holds proof-of-visit state (scanned QR code,
 * verified SMS code, self-help and regular proofs), the linked customer, agent, estate and coupon,
 * and ids tying the visit to a referral, clue and project. It also holds timestamps, a
 * confirmation status and tags. Accessors copy values in and out with no validation, and no method
 * reads one field to set another, so any agreement between related fields is up to the code that
 * fills the object.
 */
package com.evrivo.customer.entity;

import com.quavanor.nh.ddxf.option.output.project.EstateInfo;

import java.io.Serializable;
import java.util.List;

public class GuideDetailInfo implements Serializable {

    /**
     * 是否有扫码过的二维码：true: 是 false：否
     */
    private boolean hasScanQrCode;

    /**
     * 是否验证过短信验证码 true: 是 false：否
     */
    private boolean hasVerifySmsCode;

    /**
     * Kept apart from hasSelfGuideProof; setting one never updates the other, so a reader may see
     * a proof object with the flag false, or the reverse.
     */
    private SelfHelpGuideProofInfo selfHelpGuideProof;

    /**
     * Primitive ids in this class default to 0 when never set, so 0 cannot be told apart from an
     * unset id.
     */
    private long projectId;

    private GuideProofInfo guideProof;

    private CustomerInfo customer;

    private AgentInfo agent;

    /**
     * The estate type comes from an external package, so its contents and its serializability are
     * outside this class.
     */
    private EstateInfo estate;

    private CouponInfoWithWorkflow coupon;

    private long guideId;

    private boolean hideMobileGuide;

    private long referralId;

    /**
     * Apply, confirm and create times are plain longs; no unit or epoch is fixed in this class.
     */
    private long applyGuideTime;

    private long confirmGuideTime;

    /**
     * Status codes are not defined in this class, and an unset status reads as 0.
     */
    private int confirmStatus;

    private boolean hasSelfGuideProof;

    private long createTime;
    private long clueId;

    private ConfirmUserInfo confirmUser;

    /**
     * The setter keeps the given list reference, so the caller and this object share one list.
     */
    private List<ReferralTag> guideTags;
    // 接待销售
    private String guideSeller;


    /**
     * Accessors with the is prefix expose the properties hasScanQrCode and hasVerifySmsCode under
     * JavaBeans rules.
     */
    public boolean isHasScanQrCode() {
        return hasScanQrCode;
    }

    public void setHasScanQrCode(boolean hasScanQrCode) {
        this.hasScanQrCode = hasScanQrCode;
    }

    public boolean isHasVerifySmsCode() {
        return hasVerifySmsCode;
    }

    public void setHasVerifySmsCode(boolean hasVerifySmsCode) {
        this.hasVerifySmsCode = hasVerifySmsCode;
    }

    public SelfHelpGuideProofInfo getSelfHelpGuideProof() {
        return selfHelpGuideProof;
    }

    public void setSelfHelpGuideProof(SelfHelpGuideProofInfo selfHelpGuideProof) {
        this.selfHelpGuideProof = selfHelpGuideProof;
    }

    public GuideProofInfo getGuideProof() {
        return guideProof;
    }

    public void setGuideProof(GuideProofInfo guideProof) {
        this.guideProof = guideProof;
    }

    public CustomerInfo getCustomer() {
        return customer;
    }

    public void setCustomer(CustomerInfo customer) {
        this.customer = customer;
    }

    public AgentInfo getAgent() {
        return agent;
    }

    public void setAgent(AgentInfo agent) {
        this.agent = agent;
    }

    public EstateInfo getEstate() {
        return estate;
    }

    public void setEstate(EstateInfo estate) {
        this.estate = estate;
    }

    public CouponInfoWithWorkflow getCoupon() {
        return coupon;
    }

    public void setCoupon(CouponInfoWithWorkflow coupon) {
        this.coupon = coupon;
    }

    public long getGuideId() {
        return guideId;
    }

    public void setGuideId(long guideId) {
        this.guideId = guideId;
    }

    public long getReferralId() {
        return referralId;
    }

    public void setReferralId(long referralId) {
        this.referralId = referralId;
    }

    /**
     * Separate from the customer's own hideMobileReferral and hideNum flags; nothing in this class
     * links them.
     */
    public boolean isHideMobileGuide() {
        return hideMobileGuide;
    }

    public void setHideMobileGuide(boolean hideMobileGuide) {
        this.hideMobileGuide = hideMobileGuide;
    }

    public long getApplyGuideTime() {
        return applyGuideTime;
    }

    public void setApplyGuideTime(long applyGuideTime) {
        this.applyGuideTime = applyGuideTime;
    }

    public long getConfirmGuideTime() {
        return confirmGuideTime;
    }

    public void setConfirmGuideTime(long confirmGuideTime) {
        this.confirmGuideTime = confirmGuideTime;
    }

    public int getConfirmStatus() {
        return confirmStatus;
    }

    public void setConfirmStatus(int confirmStatus) {
        this.confirmStatus = confirmStatus;
    }

    public boolean isHasSelfGuideProof() {
        return hasSelfGuideProof;
    }

    public void setHasSelfGuideProof(boolean hasSelfGuideProof) {
        this.hasSelfGuideProof = hasSelfGuideProof;
    }

    public long getClueId() {
        return clueId;
    }

    public void setClueId(long clueId) {
        this.clueId = clueId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public ConfirmUserInfo getConfirmUser() {
        return confirmUser;
    }

    public void setConfirmUser(ConfirmUserInfo confirmUser) {
        this.confirmUser = confirmUser;
    }

    public List<ReferralTag> getGuideTags() {
        return guideTags;
    }

    public void setGuideTags(List<ReferralTag> guideTags) {
        this.guideTags = guideTags;
    }

    public long getProjectId() {
        return projectId;
    }

    public void setProjectId(long projectId) {
        this.projectId = projectId;
    }

    public String getGuideSeller() {
        return guideSeller;
    }

    public void setGuideSeller(String guideSeller) {
        this.guideSeller = guideSeller;
    }
}
