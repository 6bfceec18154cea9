/*
 * Serializable class that declares no fields, so an instance holds no values.
 */
package com.quavanor.nh.ddxf.option.input.house;

import java.io.Serializable;

public class CollectionInput implements Serializable {
}
