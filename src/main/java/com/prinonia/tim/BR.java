/*
 * Integer ids for bindable names; only 0, _all, is turned back into a string by the mapper's
 * InnerBrLookup.
 */
package com.prinonia.tim;

public class BR {
    public static final int _all = 0;

    public static final int chosenOption = 4;

    public static final int dialogDataList = 6;

    public static final int event = 2;

    public static final int fatherViewModel = 7;

    public static final int itemData = 5;

    public static final int itemEvent = 3;

    public static final int viewModel = 1;

    public static final int viewmodel = 8;
}
