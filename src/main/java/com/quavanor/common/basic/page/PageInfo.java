/*
 * Serializable holder for the total count of a paged list answer.
 */
package com.quavanor.common.basic.page;

import java.io.Serializable;

/**
 * Paging facts of a list answer.
 */
public class PageInfo implements Serializable {
    public int total;
}
