/*
 * Declares a serializable staff config type with no fields or methods.
 */
package com.quavanor.nh.ddxf.pojo.staff;

import java.io.Serializable;

public class StaffConfig implements Serializable {
}
