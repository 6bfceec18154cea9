/*
 * Declares a serializable order attach-info type without fields or methods.
 */
package com.quavanor.nh.ddxf.pojo.order;

import java.io.Serializable;

public class AttachInfo implements Serializable {
}
