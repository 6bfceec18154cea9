/*
 * Summarises unreceipted amounts: one overall devel total and, for alert levels one to three, an
 * amount with a matching percentage string. Values are only stored and returned; no sum or
 * percentage is worked out here.
 */
package com.quavanor.nh.ddxf.option.output.alert;

import java.io.Serializable;

public class ReceiptAlertSummaryResp implements Serializable {
    /**
     * All amounts are boxed Longs, so an unset level reads as null; nothing here requires the
     * three level amounts to add up to develUnReceiptAmount.
     */
    private Long develUnReceiptAmount;
    private Long levelOneAlertUnReceiptAmount;
    /**
     * Each percentage is a preformatted String, independent of the amount fields, so updating an
     * amount leaves its string unchanged.
     */
    private String levelOneAlertUnReceiptPercentStr;
    private Long levelTwoAlertUnReceiptAmount;
    /**
     * Levels two and three name their strings with AmountPercentStr while level one uses
     * UnReceiptPercentStr, so code mapping these by name must follow each spelling.
     */
    private String levelTwoAlertUnReceiptAmountPercentStr;
    private Long levelThreeAlertUnReceiptAmount;
    private String levelThreeAlertUnReceiptAmountPercentStr;

    public Long getDevelUnReceiptAmount() {
        return develUnReceiptAmount;
    }

    public void setDevelUnReceiptAmount(Long develUnReceiptAmount) {
        this.develUnReceiptAmount = develUnReceiptAmount;
    }

    public Long getLevelOneAlertUnReceiptAmount() {
        return levelOneAlertUnReceiptAmount;
    }

    public void setLevelOneAlertUnReceiptAmount(Long levelOneAlertUnReceiptAmount) {
        this.levelOneAlertUnReceiptAmount = levelOneAlertUnReceiptAmount;
    }

    public String getLevelOneAlertUnReceiptPercentStr() {
        return levelOneAlertUnReceiptPercentStr;
    }

    public void setLevelOneAlertUnReceiptPercentStr(String levelOneAlertUnReceiptPercentStr) {
        this.levelOneAlertUnReceiptPercentStr = levelOneAlertUnReceiptPercentStr;
    }

    public Long getLevelTwoAlertUnReceiptAmount() {
        return levelTwoAlertUnReceiptAmount;
    }

    public void setLevelTwoAlertUnReceiptAmount(Long levelTwoAlertUnReceiptAmount) {
        this.levelTwoAlertUnReceiptAmount = levelTwoAlertUnReceiptAmount;
    }

    public String getLevelTwoAlertUnReceiptAmountPercentStr() {
        return levelTwoAlertUnReceiptAmountPercentStr;
    }

    public void setLevelTwoAlertUnReceiptAmountPercentStr(String levelTwoAlertUnReceiptAmountPercentStr) {
        this.levelTwoAlertUnReceiptAmountPercentStr = levelTwoAlertUnReceiptAmountPercentStr;
    }

    public Long getLevelThreeAlertUnReceiptAmount() {
        return levelThreeAlertUnReceiptAmount;
    }

    public void setLevelThreeAlertUnReceiptAmount(Long levelThreeAlertUnReceiptAmount) {
        this.levelThreeAlertUnReceiptAmount = levelThreeAlertUnReceiptAmount;
    }

    public String getLevelThreeAlertUnReceiptAmountPercentStr() {
        return levelThreeAlertUnReceiptAmountPercentStr;
    }

    public void setLevelThreeAlertUnReceiptAmountPercentStr(String levelThreeAlertUnReceiptAmountPercentStr) {
        this.levelThreeAlertUnReceiptAmountPercentStr = levelThreeAlertUnReceiptAmountPercentStr;
    }
}
