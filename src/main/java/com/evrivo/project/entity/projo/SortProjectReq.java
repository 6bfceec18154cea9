/*
 * Holds a store id and project ids, with the list order kept as given.
 */
package com.evrivo.project.entity.projo;

import java.io.Serializable;
import java.util.List;

public class SortProjectReq implements Serializable {
    public long storeId;
    public List<Long> projectIds;
}
