/*
 * Represents a customer with id, name, mobile, source, a status list, gender, flags for mobile
 * visibility and masking, an ID card number and a note. It can be built empty or from a
 * CustomerEntity, and two helpers turn the numeric gender into a title suffix: 1 gives the male
 * form, 2 the female form, anything else none.
 */
package com.quavanor.nh.ddxf.pojo.customer;

import java.io.Serializable;
import java.util.List;

public class Customer implements Serializable{
	private static final long serialVersionUID = 8131351593119565349L;
	private long custId;
	private String custName;
	private String custMobile;

	private int custSource;
	private List<Integer> custStatus;
	private int isCanLookFullCustMobile;
	private int gender;

	public String custIdCardNo;// 客户身份证号

	private String custNote; //客户备注

	private int hideMobileFlag;

	public Customer(){
	}
	
	/**
	 * Copies only name, mobile, ID card number and note; custId and gender stay 0, so
	 * getDisplayName returns the bare name until setGender is called.
	 */
	public Customer(CustomerEntity customerEntity) {
		this.custName = customerEntity.getCustomerName();
		this.custMobile = customerEntity.getCustomerMobile();
		this.custIdCardNo = customerEntity.getCustomerIdCard();
		this.custNote = customerEntity.getCustomerNote();
	}
	
	public int getHideMobileFlag() {
		return hideMobileFlag;
	}



	public void setHideMobileFlag(int hideMobileFlag) {
		this.hideMobileFlag = hideMobileFlag;
	}



	public String getCustIdCardNo() {
		return custIdCardNo;
	}

	public void setCustIdCardNo(String custIdCardNo) {
		this.custIdCardNo = custIdCardNo;
	}



	public long getCustId() {
		return custId;
	}

	public void setCustId(long custId) {
		this.custId = custId;
	}

	public String getCustName() {
		return custName;
	}

	public void setCustName(String custName) {
		this.custName = custName;
	}

	public String getCustMobile() {
		return custMobile;
	}

	public void setCustMobile(String custMobile) {
		this.custMobile = custMobile;
	}

	public int getCustSource() {
		return custSource;
	}

	public void setCustSource(int custSource) {
		this.custSource = custSource;
	}

	public List<Integer> getCustStatus() {
		return custStatus;
	}

	public void setCustStatus(List<Integer> custStatus) {
		this.custStatus = custStatus;
	}

	public int getIsCanLookFullCustMobile() {
		return isCanLookFullCustMobile;
	}

	public void setIsCanLookFullCustMobile(int isCanLookFullCustMobile) {
		this.isCanLookFullCustMobile = isCanLookFullCustMobile;
	}

	public int getGender() {
		return gender;
	}

	public void setGender(int gender) {
		this.gender = gender;
	}

	public String getCustNote() {
		return custNote;
	}

	public void setCustNote(String custNote) {
		this.custNote = custNote;
	}
	
	/**
	 * Appends a title chosen by gender, e.g. name X with gender 2 gives X(女士) and with gender 0
	 * gives X; a null name yields the text null followed by the suffix, through string
	 * concatenation.
	 */
	public String getDisplayName() {
		switch (this.gender) {
		case 1:
			return this.custName+"(先生)";
		case 2:
			return this.custName+"(女士)";
		default:
			return this.custName;
		}		
	}

	/**
	 * Returns only the suffix that getDisplayName appends, or an empty string for any gender other
	 * than 1 or 2.
	 */
	public String getGenderStr(){
        switch (this.gender) {
            case 1:
                return "(先生)";
            case 2:
                return "(女士)";
            default:
                return "";
        }
    }
}
