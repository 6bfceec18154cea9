/*
 * Serializable type with no members; its instances carry no data at all.
 */
package com.quavanor.nh.ddxf.option.input.im;

import java.io.Serializable;

public class ImMsgInput implements Serializable {
}
