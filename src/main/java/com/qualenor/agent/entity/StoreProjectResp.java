/*
 * A search result; every boxed field may be null.
 */
package com.qualenor.agent.entity;

import java.io.Serializable;

/**
 * A search hit: type 1 is a store, 2 a project.
 */
public class StoreProjectResp implements Serializable {
    public Long id;
    public String name;
    public Integer type;
    public Location location;
}
