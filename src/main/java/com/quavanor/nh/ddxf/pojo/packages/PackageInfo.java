/*
 * Declares a serializable package info type with no fields or methods.
 */
package com.quavanor.nh.ddxf.pojo.packages;

import java.io.Serializable;

public class PackageInfo implements Serializable {
}
