/*
 * Serializable response type with no fields, so it carries no data.
 */
package com.quavanor.nh.data.resp;

import java.io.Serializable;

public class OperateMetricCardResp implements Serializable {
}
