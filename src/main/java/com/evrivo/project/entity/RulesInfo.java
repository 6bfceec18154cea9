/*
 * Wraps one entry of a package's combined rule list, holding a CustReceivableRulesInfo, a
 * DevelReceivableRulesInfo or a SettlementPayableRuleInfo. The three setters are independent, so
 * the one-of-three rule depends on whoever builds the row. A reader finds the row's kind by
 * testing each getter for null.
 */
package com.evrivo.project.entity;

import java.io.Serializable;

/**
 * One row of a package's rule list; exactly one of the three rules is set.
 */
public class RulesInfo implements Serializable {
    private CustReceivableRulesInfo custReceivableRulesInfo;
    private DevelReceivableRulesInfo develReceivableRulesInfo;
    /**
     * Named settlementPayableRules although it holds a single rule, and its accessor names follow
     * that field name.
     */
    private SettlementPayableRuleInfo settlementPayableRules;

    public CustReceivableRulesInfo getCustReceivableRulesInfo() {
        return custReceivableRulesInfo;
    }

    public void setCustReceivableRulesInfo(CustReceivableRulesInfo custReceivableRulesInfo) {
        this.custReceivableRulesInfo = custReceivableRulesInfo;
    }

    public DevelReceivableRulesInfo getDevelReceivableRulesInfo() {
        return develReceivableRulesInfo;
    }

    public void setDevelReceivableRulesInfo(DevelReceivableRulesInfo develReceivableRulesInfo) {
        this.develReceivableRulesInfo = develReceivableRulesInfo;
    }

    public SettlementPayableRuleInfo getSettlementPayableRules() {
        return settlementPayableRules;
    }

    public void setSettlementPayableRules(SettlementPayableRuleInfo settlementPayableRules) {
        this.settlementPayableRules = settlementPayableRules;
    }
}
