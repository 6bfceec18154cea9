/*
 * Serializable base for table models, inheriting BaseColumns' _ID and _COUNT names.
 */
package com.prinonia.mobile.epc.manager;

import android.provider.BaseColumns;

import java.io.Serializable;

public abstract class BaseModel implements BaseColumns, Serializable {
  private static final long serialVersionUID = 1L;
}
