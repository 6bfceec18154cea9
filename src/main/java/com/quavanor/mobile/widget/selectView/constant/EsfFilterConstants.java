/*
 * Integer codes that tell how a filter group is laid out (GROUP_STYLE_*) and how an item behaves
 * (ITEM_STYLE_*). Values repeat across and within the two families, so a code means something only
 * when its family is known.
 */
package com.quavanor.mobile.widget.selectView.constant;

public class EsfFilterConstants {
    public static final int GROUP_STYLE_1_LIST = 3;
    public static final int GROUP_STYLE_2_LIST = 1;
    public static final int GROUP_STYLE_4_LIST = 4;
    public static final int GROUP_STYLE_DATE = 7;
    public static final int GROUP_STYLE_MIX = 2;
    public static final int GROUP_STYLE_PRICE = 5;
    public static final int GROUP_STYLE_QUICK_FILTER = 9;
    /**
     * Shares 3 with GROUP_STYLE_1_LIST, so a group style of 3 matches both names.
     */
    public static final int GROUP_STYLE_SORT = 3;
    public static final int GROUP_STYLE_TRIPLE_LAYER = 8;
    public static final int GROUP_STYLE_TYPE = 6;
    public static final int ITEM_STYLE_BUTTON_SELECTION = 1;
    public static final int ITEM_STYLE_MIN_MAX_VALUE = 2;
    public static final int ITEM_STYLE_SELECT_ALL_NET = 14;
    public static final int ITEM_STYLE_SELECT_COMPANY = 13;
    public static final int ITEM_STYLE_SELECT_DEPARTMENT = 10;
    public static final int ITEM_STYLE_SELECT_RELATED_USER = 11;
    public static final int ITEM_STYLE_SORT = 3;

    private EsfFilterConstants() {
    }
}
