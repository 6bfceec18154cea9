/*
 * Serializable class with no fields, so its instances carry no values.
 */
package com.quavanor.nh.ddxf.option.input.report;

import java.io.Serializable;

public class BranchMonthTargetInput implements Serializable {
}
