/*
 * Serializable type with no members of its own, so instances carry no data.
 */
package com.quavanor.nh.ddxf.option.output.order;

import java.io.Serializable;

public class AttachResp implements Serializable {
}
