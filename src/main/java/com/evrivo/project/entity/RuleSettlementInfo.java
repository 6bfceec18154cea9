/*
 * Empty serializable class; there is nothing to read or set.
 */
package com.evrivo.project.entity;

import java.io.Serializable;

public class RuleSettlementInfo implements Serializable {
}
