/*
 * Immutable description of one pager page: the adapter creates the fragment from the class and
 * hands it the arguments.
 */
package com.quavanor.mobile.adapter;

import android.os.Bundle;

/**
 * One page of a FragmentPagerItemAdapter: title, fragment class and its arguments.
 */
public class FragmentPagerItem {

    private final CharSequence mTitle;
    private final Class<?> mClazz;
    private final Bundle mArgs;

    /**
     * clazz must have a public no-argument constructor, because the adapter creates it with
     * newInstance.
     */
    public FragmentPagerItem(CharSequence title, Class<?> clazz, Bundle args) {
        mTitle = title;
        mClazz = clazz;
        mArgs = args;
    }

    public CharSequence getTitle() {
        return mTitle;
    }

    public Class<?> getClazz() {
        return mClazz;
    }

    public Bundle getArgs() {
        return mArgs;
    }
}
