/*
 * Gathers the inputs for creating settlement rules on one project: lists of receivable-settleable
 * rules, agent settleable criteria and agent settleable rules from the settlement DTO package,
 * plus two Integer rule codes and a project id. Every list is stored and returned by reference, so
 * each may be null, empty or shared with the caller.
 */
package com.quavanor.nh.trade.api.dto;

import com.quavanor.nh.settlement.api.dto.SettlementAgentSettleableCriteriaDto;
import com.quavanor.nh.settlement.api.dto.SettlementAgentSettleableRuleDto;
import com.quavanor.nh.settlement.api.dto.SettlementReceivableSettleableRuleDto;
import java.io.Serializable;
import java.util.List;

public class AddSettlementDto implements Serializable {
    private List<SettlementReceivableSettleableRuleDto> receivableSettleableRules;
    private List<SettlementAgentSettleableCriteriaDto> agentSettleableCriterias;
    private List<SettlementAgentSettleableRuleDto> settlementAgentSettleableRules;
    /**
     * rule_type and rule_operate keep snake_case names, so their accessors are getRule_type,
     * setRule_type and the like, and bean tools see properties rule_type and rule_operate.
     */
    private Integer rule_type;
    private Integer rule_operate;
    /**
     * Nullable Long project id; nothing here ties the rule lists to it or checks that it is set.
     */
    private Long projectId;

    public List<SettlementReceivableSettleableRuleDto> getReceivableSettleableRules() {
        return receivableSettleableRules;
    }

    public void setReceivableSettleableRules(List<SettlementReceivableSettleableRuleDto> receivableSettleableRules) {
        this.receivableSettleableRules = receivableSettleableRules;
    }

    public List<SettlementAgentSettleableCriteriaDto> getAgentSettleableCriterias() {
        return agentSettleableCriterias;
    }

    public void setAgentSettleableCriterias(List<SettlementAgentSettleableCriteriaDto> agentSettleableCriterias) {
        this.agentSettleableCriterias = agentSettleableCriterias;
    }

    public List<SettlementAgentSettleableRuleDto> getSettlementAgentSettleableRules() {
        return settlementAgentSettleableRules;
    }

    public void setSettlementAgentSettleableRules(List<SettlementAgentSettleableRuleDto> settlementAgentSettleableRules) {
        this.settlementAgentSettleableRules = settlementAgentSettleableRules;
    }

    public Integer getRule_type() {
        return rule_type;
    }

    public void setRule_type(Integer rule_type) {
        this.rule_type = rule_type;
    }

    public Integer getRule_operate() {
        return rule_operate;
    }

    public void setRule_operate(Integer rule_operate) {
        this.rule_operate = rule_operate;
    }

    public Long getProjectId() {
        return projectId;
    }

    public void setProjectId(Long projectId) {
        this.projectId = projectId;
    }
}
