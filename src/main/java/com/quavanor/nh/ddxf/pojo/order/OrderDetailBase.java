/*
 * Gathers the details of one order: its id, estate and project, the customers, a contribution
 * record, position and event lists, attachments, a note and several status codes. Fields are plain
 * values set through setters with no validation. Primitive ids and statuses default to 0 or false,
 * so an unset value cannot be told apart from a real zero. Only getCustomers guards against null;
 * the other list getters return whatever was stored, possibly null.
 */
package com.quavanor.nh.ddxf.pojo.order;

import com.quavanor.nh.ddxf.pojo.customer.Customer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 订单信息类
 */

public class OrderDetailBase implements Serializable{

	/**
	 * Kept fixed so serialized order details keep deserializing while compatible fields are added.
	 */
	private static final long serialVersionUID = 3501857675355222287L;
	private long orderId;
	private String estateName;
	private List<Customer> customers;
	private OrderContrib orderContrib;
	private List<OrderPos> orderPosList;
	private List<OrderEvent> orderEvents;
	private int estateId;
	private int orderType;
	private long projectId;
	private boolean hasOrderContribChanges;
	private boolean orderContribAppealing;
	private int purchaseStatus;
	private int refundStatus;
	private int cooperationType;
	
	private OrderAttachment orderAttachment;
	private List<AttachInfo> orderAttaches;
	private String orderNote;

	public OrderDetailBase() {}
	
	public String getOrderNote() {
		return orderNote;
	}

	public void setOrderNote(String orderNote) {
		this.orderNote = orderNote;
	}
	
	public int getRefundStatus() {
		return refundStatus;
	}

	public void setRefundStatus(int refundStatus) {
		this.refundStatus = refundStatus;
	}

	public int getPurchaseStatus() {
		return purchaseStatus;
	}

	public void setPurchaseStatus(int purchaseStatus) {
		this.purchaseStatus = purchaseStatus;
	}

	public long getOrderId() {
		return orderId;
	}
	public void setOrderId(long orderId) {
		this.orderId = orderId;
	}
	/**
	 * A null list yields a new empty ArrayList that is not stored, so items added to the returned
	 * list are lost; call setCustomers to keep them. Once a list is set, that same instance is
	 * returned and changes to it do show.
	 */
	public List<Customer> getCustomers() {
		if(customers == null) {
			return new ArrayList<>();
		}
		return customers;
	}
	public void setCustomers(List<Customer> customers) {
		this.customers = customers;
	}
	public String getEstateName() {
		return estateName;
	}
	public void setEstateName(String estateName) {
		this.estateName = estateName;
	}
	public OrderContrib getOrderContrib() {
		return orderContrib;
	}
	public void setOrderContrib(OrderContrib orderContrib) {
		this.orderContrib = orderContrib;
	}
	public List<OrderEvent> getOrderEvents() {
		return orderEvents;
	}
	public void setOrderEvents(List<OrderEvent> orderEvents) {
		this.orderEvents = orderEvents;
	}

	public int getEstateId() {
		return estateId;
	}

	public void setEstateId(int estateId) {
		this.estateId = estateId;
	}


	public List<OrderPos> getOrderPosList() {
		return orderPosList;
	}


	public void setOrderPosList(List<OrderPos> orderPosList) {
		this.orderPosList = orderPosList;
	}

	public int getOrderType() {
		return orderType;
	}

	public void setOrderType(int orderType) {
		this.orderType = orderType;
	}

	public long getProjectId() {
		return projectId;
	}

	public void setProjectId(long projectId) {
		this.projectId = projectId;
	}

	public boolean isHasOrderContribChanges() {
		return hasOrderContribChanges;
	}

	public void setHasOrderContribChanges(boolean hasOrderContribChanges) {
		this.hasOrderContribChanges = hasOrderContribChanges;
	}

	/**
	 * Backed by no field: every instance of this class answers false, whatever refund data it
	 * holds.
	 */
	public boolean isOriginRefundWay() {
		return false;
	}

	public int getCooperationType() {
		return cooperationType;
	}

	public void setCooperationType(int cooperationType) {
		this.cooperationType = cooperationType;
	}

	public OrderAttachment getOrderAttachment() {
		return orderAttachment;
	}

	public void setOrderAttachment(OrderAttachment orderAttachment) {
		this.orderAttachment = orderAttachment;
	}
	
	/**
	 * Returns the stored list as is, so callers must handle null here, unlike getCustomers.
	 */
	public List<AttachInfo> getOrderAttaches() {
		return orderAttaches;
	}

	public void setOrderAttaches(List<AttachInfo> orderAttaches) {
		this.orderAttaches = orderAttaches;
	}

	
}
