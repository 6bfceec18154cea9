/*
 * Request to search properties by name within one city, paged by page number with a fixed page
 * size.
 */
package com.qualenor.agent.entity.request;

import java.io.Serializable;

public class MapSearchPropertyRequest implements Serializable {

    public String houseName;
    public long cityId;
    public int pageNo;
    public int pageSize = 15;     //固定为15条每页

}
