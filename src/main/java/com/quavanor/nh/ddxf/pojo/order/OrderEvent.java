/*
 * Declares a serializable order event type containing no fields.
 */
package com.quavanor.nh.ddxf.pojo.order;

import java.io.Serializable;

public class OrderEvent implements Serializable {
}
