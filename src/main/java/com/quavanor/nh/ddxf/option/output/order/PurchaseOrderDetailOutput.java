/*
 * Carries the full detail of one purchase order as a serializable bean. It holds scalar header
 * values such as ids, times and status codes, and nested parts: the customer list, house resource,
 * contributor, attachments, event history, commission breakdown and integer tags. Setters store
 * the given references and getters return them unchanged, so lists and nested objects are shared
 * with whoever supplied them. toString prints most fields for logging but leaves out the two
 * package fields.
 */
package com.quavanor.nh.ddxf.option.output.order;

import com.quavanor.nh.ddxf.option.output.neworder.OrderCustomerModel;
import com.quavanor.nh.ddxf.pojo.house.HouseResource;
import com.quavanor.nh.ddxf.pojo.order.AttachInfo;
import com.quavanor.nh.ddxf.pojo.order.OrderContrib;
import com.quavanor.nh.ddxf.pojo.order.OrderEventResp;

import java.io.Serializable;
import java.util.List;

/**
 * 订单详细信息
 */
public class PurchaseOrderDetailOutput implements Serializable {

    /**
     * A fixed serialVersionUID lets a stream written by one build be read by another while changes
     * stay serialization-compatible. Editing this number makes earlier serialized instances fail
     * with InvalidClassException.
     */
    private static final long serialVersionUID = -8615446076128190841L;

    /**
     * 订单ID，基本信息
     */
    private Long orderId;


    private Long carrierId;

    /**
     * 楼盘ID
     */
    private Long estateId;

    /**
     * 项目编号
     */
    private Long projectId;

    /**
     * 项目名称
     */
    private String projectName;

    /**
     * 分行编号
     */
    private Long branchId;

    /**
     * 创建时间
     */
    private Long createTime;

    /**
     * 备注
     */
    private String orderNote;

    /**
     * 购买时间
     */
    private Long purchaseDate;

    /**
     * 订单状态
     */
    private Byte orderStatus;

    /**
     * 合同状态
     */
    private Byte contractStatus;

    /**
     * 签合同时间
     */
    private Long contractTime;

    /**
     * 合同日期
     */
    private Long contractDate;

    /**
     * 订单客户信息
     */
    private List<OrderCustomerModel> orderCustomerRespList;

    /**
     * 订单楼盘信息
     */
    private HouseResource orderEstateResp;

    /**
     * 订单贡献者信息
     */
    private OrderContrib orderContribResp;

    /**
     * 订单附件信息
     */
    private List<AttachInfo> attachRespList;

    /**
     * 操作记录
     */
    private List<OrderEventResp> orderEventRespList;

    /**
     * 佣金明细
     */
    private OrderCommissionResp orderCommissionResp;

    /**
     * 订单标签信息
     */
    private List<Integer> orderTags;

    /**
     * This field and packageName are declared after orderTags and are not part of toString, so
     * they never appear in its output.
     */
    private Long packageId;

    private String packageName;


    public Long getOrderId() {
        return orderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public Long getCarrierId() {
        return carrierId;
    }

    public void setCarrierId(Long carrierId) {
        this.carrierId = carrierId;
    }

    public Long getEstateId() {
        return estateId;
    }

    public void setEstateId(Long estateId) {
        this.estateId = estateId;
    }

    public Long getProjectId() {
        return projectId;
    }

    public void setProjectId(Long projectId) {
        this.projectId = projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public Long getBranchId() {
        return branchId;
    }

    public void setBranchId(Long branchId) {
        this.branchId = branchId;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public String getOrderNote() {
        return orderNote;
    }

    public void setOrderNote(String orderNote) {
        this.orderNote = orderNote;
    }

    public Long getPurchaseDate() {
        return purchaseDate;
    }

    public void setPurchaseDate(Long purchaseDate) {
        this.purchaseDate = purchaseDate;
    }

    public Byte getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(Byte orderStatus) {
        this.orderStatus = orderStatus;
    }

    /**
     * Returns a nullable Byte. Assigning it to an int, such as the contract status in the base
     * response, unboxes it and throws NullPointerException when it is null.
     */
    public Byte getContractStatus() {
        return contractStatus;
    }

    public void setContractStatus(Byte contractStatus) {
        this.contractStatus = contractStatus;
    }

    public Long getContractTime() {
        return contractTime;
    }

    public void setContractTime(Long contractTime) {
        this.contractTime = contractTime;
    }

    public Long getContractDate() {
        return contractDate;
    }

    public void setContractDate(Long contractDate) {
        this.contractDate = contractDate;
    }

    /**
     * Returns the stored list itself, not a copy. Adding or removing entries through the result
     * changes this object's contents.
     */
    public List<OrderCustomerModel> getOrderCustomerRespList() {
        return orderCustomerRespList;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here. Passing null leaves the field null.
     */
    public void setOrderCustomerRespList(List<OrderCustomerModel> orderCustomerRespList) {
        this.orderCustomerRespList = orderCustomerRespList;
    }

    public HouseResource getOrderEstateResp() {
        return orderEstateResp;
    }

    public void setOrderEstateResp(HouseResource orderEstateResp) {
        this.orderEstateResp = orderEstateResp;
    }

    public OrderContrib getOrderContribResp() {
        return orderContribResp;
    }

    public void setOrderContribResp(OrderContrib orderContribResp) {
        this.orderContribResp = orderContribResp;
    }

    public List<AttachInfo> getAttachRespList() {
        return attachRespList;
    }

    public void setAttachRespList(List<AttachInfo> attachRespList) {
        this.attachRespList = attachRespList;
    }

    public List<OrderEventResp> getOrderEventRespList() {
        return orderEventRespList;
    }

    public void setOrderEventRespList(List<OrderEventResp> orderEventRespList) {
        this.orderEventRespList = orderEventRespList;
    }

    public OrderCommissionResp getOrderCommissionResp() {
        return orderCommissionResp;
    }

    public void setOrderCommissionResp(OrderCommissionResp orderCommissionResp) {
        this.orderCommissionResp = orderCommissionResp;
    }

    public List<Integer> getOrderTags() {
        return orderTags;
    }

    public void setOrderTags(List<Integer> orderTags) {
        this.orderTags = orderTags;
    }

    /**
     * Joins fields by string concatenation, so null values print as "null". Nested objects and
     * lists appear through their own toString.
     */
    @Override
    public String toString() {
        // The label printed is PurchaseOrderDetailResp, not the class name. Log searches must
        // match that text as written.
        return "PurchaseOrderDetailResp{" +
                "orderId=" + orderId +
                ", carrierId=" + carrierId +
                ", estateId=" + estateId +
                ", projectId=" + projectId +
                ", projectName='" + projectName + '\'' +
                ", branchId=" + branchId +
                ", createTime=" + createTime +
                ", orderNote='" + orderNote + '\'' +
                ", purchaseDate=" + purchaseDate +
                ", orderStatus=" + orderStatus +
                ", contractStatus=" + contractStatus +
                ", contractTime=" + contractTime +
                ", contractDate=" + contractDate +
                ", orderCustomerRespList=" + orderCustomerRespList +
                ", orderEstateResp=" + orderEstateResp +
                ", orderContribResp=" + orderContribResp +
                ", attachRespList=" + attachRespList +
                ", orderEventRespList=" + orderEventRespList +
                ", orderCommissionResp=" + orderCommissionResp +
                ", orderTags=" + orderTags +
                '}';
    }

    /**
     * Reached only through this getter and its setter. The package fields are absent from
     * toString, so log output cannot confirm their values.
     */
    public Long getPackageId() {
        return packageId;
    }

    public void setPackageId(Long packageId) {
        this.packageId = packageId;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}
