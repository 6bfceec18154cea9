/*
 * Serializable page of results: the items plus a PageInfo whose only field is the total count,
 * which callers can compare with the items they hold.
 */
package com.quavanor.nh.ddxf.constant;

import java.io.Serializable;
import java.util.List;

public class PageResultOutput<T> implements Serializable {
    private List<T> pageData;
    private PageInfo pageInfo;

    public List<T> getPageData() {
        return pageData;
    }

    public void setPageData(List<T> pageData) {
        this.pageData = pageData;
    }

    public PageInfo getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }

    public static class PageInfo implements Serializable {
        /**
         * An unset total reads as 0, never null.
         */
        private int total;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }
}
