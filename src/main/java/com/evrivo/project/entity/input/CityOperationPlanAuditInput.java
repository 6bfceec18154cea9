package com.evrivo.project.entity.input;

import java.io.Serializable;

public class CityOperationPlanAuditInput implements Serializable {
}
