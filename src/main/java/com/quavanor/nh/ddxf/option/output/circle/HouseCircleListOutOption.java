/*
 * Binds the generic PageResultOutput to HouseCircleOutput items and declares no members of its
 * own.
 */
package com.quavanor.nh.ddxf.option.output.circle;

import com.quavanor.nh.ddxf.constant.PageResultOutput;

public class HouseCircleListOutOption extends PageResultOutput<HouseCircleOutput> {
}
