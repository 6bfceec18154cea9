/*
 * Serializable type with no fields or methods, so instances carry no data.
 */
package com.quavanor.nh.ddxf.option.output.packages;

import java.io.Serializable;

public class PackageListItem implements Serializable {
}
