/*
 * One page of work orders: the paging info plus the items on that page.
 */
package com.qualenor.main.entity;

import com.quavanor.common.basic.page.PageInfo;

import java.io.Serializable;
import java.util.List;

public class IMWorkOrderResponse implements Serializable {

    public PageInfo pageInfo;
    public List<IMWorkOrderInfo> pageData;
}
