/*
 * Holds this module's data binding variable ids, which the mapper uses as keys to look up names.
 */
package com.prinonia.mobile.epc;

/**
 * Integer keys, each distinct: _all is 0 and the rest run 1 to 8.
 */
public class BR {
  /**
   * In data binding, id 0 stands for all properties at once, as in notifyChange.
   */
  public static final int _all = 0;

  public static final int chosenOption = 4;

  public static final int dialogDataList = 6;

  public static final int event = 2;

  public static final int fatherViewModel = 7;

  public static final int itemData = 5;

  public static final int itemEvent = 3;

  public static final int viewModel = 1;

  /**
   * Differs from viewModel only by letter case, so these are two separate keys.
   */
  public static final int viewmodel = 8;
}
