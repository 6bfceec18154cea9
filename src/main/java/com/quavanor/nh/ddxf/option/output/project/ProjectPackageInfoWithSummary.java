/*
 * Serializable wrapper around one nested Summary, which carries a summed payable percentage and a
 * summed payable amount. PMProjectDetailOutput holds a list of these wrappers.
 */
package com.quavanor.nh.ddxf.option.output.project;

import java.io.Serializable;

public class ProjectPackageInfoWithSummary implements Serializable {
    private Summary summary;

    public Summary getSummary() {
        return summary;
    }

    public void setSummary(Summary summary) {
        this.summary = summary;
    }

    /**
     * Summary is a static nested class, so it can be created and serialized without an outer
     * instance.
     */
    public static class Summary implements Serializable {
        /**
         * Both sums are boxed, a Double and a Long, so either can be null when it was not filled
         * in.
         */
        private Double sumPayablePercentOfPrice;
        private Long sumPayableAmount;

        public Double getSumPayablePercentOfPrice() {
            return sumPayablePercentOfPrice;
        }

        public void setSumPayablePercentOfPrice(Double sumPayablePercentOfPrice) {
            this.sumPayablePercentOfPrice = sumPayablePercentOfPrice;
        }

        public Long getSumPayableAmount() {
            return sumPayableAmount;
        }

        public void setSumPayableAmount(Long sumPayableAmount) {
            this.sumPayableAmount = sumPayableAmount;
        }
    }
}
