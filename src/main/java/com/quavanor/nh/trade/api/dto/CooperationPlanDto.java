/*
 * An empty type that is only marked Serializable; it declares no fields or methods.
 */
package com.quavanor.nh.trade.api.dto;

import java.io.Serializable;

public class CooperationPlanDto implements Serializable {
}
