/*
 * Serializable type declaring no fields or methods, so instances hold no state.
 */
package com.quavanor.nh.ddxf.option.output.project;

import java.io.Serializable;

public class BaseOperationPlanProcessResp implements Serializable {
}
