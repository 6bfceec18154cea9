package com.qualenor.main.home.entity;

import java.io.Serializable;

/**
 * Description: 个人信息数据响应
 */
public class PersonDataResponse implements Serializable {

    /**
     * memberName : 1
     * actionUrl : 1
     * activatedAgentNum : {"value":1,"actionUrl":1}
     * purchaseNum : {"value":1,"actionUrl":1}
     * referralNum : {"value":1,"actionUrl":1}
     * guideNum : {"value":1,"actionUrl":1}
     * storeVisitNum : {"value":1,"actionUrl":1}
     * phoneVisitNum : {"value":1,"actionUrl":1}
     */

    public String memberName;
    /**
     * Each of the six item fields may be null independently; value and actionUrl belong to the
     * item, not to this object.
     */
    public String actionUrl;
    public PersonDataItemResponse activatedAgentNum;
    public PersonDataItemResponse purchaseNum;
    public PersonDataItemResponse referralNum;
    public PersonDataItemResponse guideNum;
    public PersonDataItemResponse storeVisitNum;
    public PersonDataItemResponse phoneVisitNum;
}
