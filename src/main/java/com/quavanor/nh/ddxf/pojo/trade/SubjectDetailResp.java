/*
 * Declares a serializable subject detail response type with no fields.
 */
package com.quavanor.nh.ddxf.pojo.trade;

import java.io.Serializable;

public class SubjectDetailResp implements Serializable {
}
