/*
 * Groups one package's rules two ways: three typed lists as received, plus the combined mRulesList
 * of RulesInfo rows. The bean does no work of its own. Setting a typed list leaves mRulesList as
 * it was, so whoever changes those lists must also rebuild the combined one.
 */
package com.evrivo.project.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A commission package of a project with its three rule lists. mRulesList is filled on the client
 * from those lists.
 */
public class ProjectPackageInfo implements Serializable {
    /**
     * Any of the four lists stays null until its setter runs. The getters return the stored list
     * itself, so a caller that edits it changes this object's list.
     */
    private List<SettlementPayableRuleInfo> settlementPayableRules;
    private List<CustReceivableRulesInfo> custReceivableRules;
    private List<DevelReceivableRulesInfo> develReceivableRules;
    /**
     * Accessors keep the m of the field name, as getmRulesList and setmRulesList.
     */
    private List<RulesInfo> mRulesList;

    public List<SettlementPayableRuleInfo> getSettlementPayableRules() {
        return settlementPayableRules;
    }

    public void setSettlementPayableRules(List<SettlementPayableRuleInfo> settlementPayableRules) {
        this.settlementPayableRules = settlementPayableRules;
    }

    public List<CustReceivableRulesInfo> getCustReceivableRules() {
        return custReceivableRules;
    }

    public void setCustReceivableRules(List<CustReceivableRulesInfo> custReceivableRules) {
        this.custReceivableRules = custReceivableRules;
    }

    public List<DevelReceivableRulesInfo> getDevelReceivableRules() {
        return develReceivableRules;
    }

    public void setDevelReceivableRules(List<DevelReceivableRulesInfo> develReceivableRules) {
        this.develReceivableRules = develReceivableRules;
    }

    public List<RulesInfo> getmRulesList() {
        return mRulesList;
    }

    public void setmRulesList(List<RulesInfo> mRulesList) {
        this.mRulesList = mRulesList;
    }
}
