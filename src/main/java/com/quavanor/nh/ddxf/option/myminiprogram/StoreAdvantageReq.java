/*
 * Serializable class that declares nothing, so its instances carry no values.
 */
package com.quavanor.nh.ddxf.option.myminiprogram;

import java.io.Serializable;

public class StoreAdvantageReq implements Serializable {
}
