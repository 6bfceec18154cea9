/*
 * Declares a serializable work-order output type with no fields or methods.
 */
package com.quavanor.nh.ddxf.option.output.working;

import java.io.Serializable;

public class WorkOrderOutput implements Serializable {
}
