/*
 * Paging metadata (total count, page number and page size) held as public fields.
 */
package com.qualenor.agent.entity;

import java.io.Serializable;

public class BaseListResponse implements Serializable {
    public int total;

    public int pageNo;

    public int pageSize;
}
