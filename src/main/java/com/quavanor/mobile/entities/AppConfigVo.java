/*
 * Serializable type with no fields, methods or behavior of its own.
 */
package com.quavanor.mobile.entities;

import java.io.Serializable;

public class AppConfigVo implements Serializable {
}
