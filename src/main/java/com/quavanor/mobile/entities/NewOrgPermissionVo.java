/*
 * Serializable type that declares no fields or methods.
 */
package com.quavanor.mobile.entities;

import java.io.Serializable;

public class NewOrgPermissionVo implements Serializable {
}
