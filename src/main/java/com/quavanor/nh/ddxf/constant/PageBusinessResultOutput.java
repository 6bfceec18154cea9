/*
 * Serializable page of results: the items, a PageInfo and a count of valid coupons. Its PageInfo
 * holds three Long amounts and no item total. Every field is boxed and starts as null, so callers
 * must check for null before unboxing.
 */
package com.quavanor.nh.ddxf.constant;

import java.io.Serializable;
import java.util.List;

public class PageBusinessResultOutput<T> implements Serializable {
    private List<T> pageData;
    private PageInfo pageInfo;
    /**
     * Boxed, so if no count is set it stays null rather than 0.
     */
    private Integer validCouponCount;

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

    public Integer getValidCouponCount() {
        return validCouponCount;
    }

    public void setValidCouponCount(Integer validCouponCount) {
        this.validCouponCount = validCouponCount;
    }

    /**
     * Has the same nested name as PageResultOutput.PageInfo but is a separate type; the two cannot
     * be used in place of each other.
     */
    public static class PageInfo implements Serializable {
        private Long exchangedAmounts;
        private Long waitingExchangeAmounts;
        private Long remainBudget;

        public Long getExchangedAmounts() {
            return exchangedAmounts;
        }

        public void setExchangedAmounts(Long exchangedAmounts) {
            this.exchangedAmounts = exchangedAmounts;
        }

        public Long getWaitingExchangeAmounts() {
            return waitingExchangeAmounts;
        }

        public void setWaitingExchangeAmounts(Long waitingExchangeAmounts) {
            this.waitingExchangeAmounts = waitingExchangeAmounts;
        }

        public Long getRemainBudget() {
            return remainBudget;
        }

        public void setRemainBudget(Long remainBudget) {
            this.remainBudget = remainBudget;
        }
    }
}
