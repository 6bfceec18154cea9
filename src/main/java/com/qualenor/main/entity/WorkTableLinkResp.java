/*
 * Serializable holder of five link strings for the work table. Each setter stores its argument as
 * given and each getter returns it, so an unset link reads null.
 */
package com.qualenor.main.entity;

import java.io.Serializable;

/**
 * The fields are private, so other code reaches them only through the accessor pairs below. No
 * accessor checks, trims or copies its value.
 */
public class WorkTableLinkResp implements Serializable {

        //深度合作楼盘清单
        private String subEstateListUrl;
        //总推荐清单
        private String totalEstateListUrl;
        //运营明细
        private String operationDetailUrl;
        //数量
        private String quantityUrl;
        //分行/合作经纪人 简报明细
        private String briefReportDetailUrl;

        public String getBriefReportDetailUrl() {
            return briefReportDetailUrl;
        }

        public void setBriefReportDetailUrl(String briefReportDetailUrl) {
            this.briefReportDetailUrl = briefReportDetailUrl;
        }

        public String getOperationDetailUrl() {
            return operationDetailUrl;
        }

        public void setOperationDetailUrl(String operationDetailUrl) {
            this.operationDetailUrl = operationDetailUrl;
        }

        public String getQuantityUrl() {
            return quantityUrl;
        }

        public void setQuantityUrl(String quantityUrl) {
            this.quantityUrl = quantityUrl;
        }

        public String getSubEstateListUrl() {
            return subEstateListUrl;
        }

        public void setSubEstateListUrl(String subEstateListUrl) {
            this.subEstateListUrl = subEstateListUrl;
        }

        public String getTotalEstateListUrl() {
            return totalEstateListUrl;
        }

        public void setTotalEstateListUrl(String totalEstateListUrl) {
            this.totalEstateListUrl = totalEstateListUrl;
        }

}
