/*
 * Serializable type declaring no fields or methods, so instances hold no state.
 */
package com.quavanor.nh.ddxf.option.output.org;

import java.io.Serializable;

public class RegionOutput implements Serializable {
}
