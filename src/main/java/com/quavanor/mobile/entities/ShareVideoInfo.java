/*
 * Serializable type with no fields, methods or data.
 */
package com.quavanor.mobile.entities;

import java.io.Serializable;

public class ShareVideoInfo implements Serializable {
}
