/*
 * Serializable class without fields or methods, so it carries no data.
 */
package com.quavanor.nh.ddxf.option.input.org;

import java.io.Serializable;

public class ChangeStaffInput implements Serializable {
}
