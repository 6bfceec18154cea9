/*
 * Serializable type with no fields or methods, so its instances carry no data.
 */
package com.quavanor.nh.ddxf.option.output.business;

import java.io.Serializable;

public class Filter implements Serializable {
}
