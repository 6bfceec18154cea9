/*
 * Element type of ProjectDetailEntity.BusinessTrend.guideNumTrends; it declares no fields or
 * methods.
 */
package com.quavanor.nh.ddxf.option.output.report;

import java.io.Serializable;

public class GuideNumTrend implements Serializable {
}
