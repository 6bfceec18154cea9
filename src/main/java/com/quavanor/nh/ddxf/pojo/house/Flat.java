/*
 * Declares a serializable house type that holds no fields or methods.
 */
package com.quavanor.nh.ddxf.pojo.house;

import java.io.Serializable;

public class Flat implements Serializable {
}
