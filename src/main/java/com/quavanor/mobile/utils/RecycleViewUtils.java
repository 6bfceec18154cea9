/*
 * Only forwards the RecyclerView to FddRecycleViewUtils; it adds no fields or behaviour of its
 * own.
 */
package com.quavanor.mobile.utils;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The scroll offset helper under the name the home fragments use.
 */
public class RecycleViewUtils extends FddRecycleViewUtils {

    public RecycleViewUtils(RecyclerView recyclerView) {
        super(recyclerView);
    }
}
