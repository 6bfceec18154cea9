/*
 * Declares a serializable settlement update type with no fields or methods.
 */
package com.quavanor.nh.settlement.api.dto;

import java.io.Serializable;

public class UpdateSettlementDto implements Serializable {
}
