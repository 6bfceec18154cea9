/*
 * A ViewPager subclass with no added behavior, only the constructors used by inflation and by
 * code.
 */
package com.qualenor.mvvm.main.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager of the home online-customer card (home_net_customer_page).
 */
public class CustomerViewPager extends ViewPager {

    public CustomerViewPager(Context context) {
        super(context);
    }

    public CustomerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
