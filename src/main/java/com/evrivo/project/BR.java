/*
 * Gives integer ids to data-binding property names. Id 0, _all, is the data-binding convention for
 * a change that affects every property.
 */
package com.evrivo.project;

public class BR {
    public static final int _all = 0;
    public static final int event = 2;
    public static final int itemEvent = 3;
    public static final int viewModel = 1;
    public static final int chosenOption = 4;
    public static final int dialogDataList = 6;
    public static final int itemData = 5;
    public static final int fatherViewModel = 7;
    public static final int viewmodel = 8;
}
