package com.quavanor.nh.settlement.api.dto;

import java.io.Serializable;

public class SettlementDetailDto implements Serializable {
}
