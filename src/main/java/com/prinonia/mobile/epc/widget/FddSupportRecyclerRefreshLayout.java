/*
 * Makes the refresh layout build a SupportRecycleView and hand it out with that type.
 */
package com.prinonia.mobile.epc.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.quavanor.mobile.base.widgets.refresh.FddRecyclerRefreshLayout;

/**
 * The refresh layout with its own SupportRecycleView, as the data-binding layouts use it.
 */
public class FddSupportRecyclerRefreshLayout extends FddRecyclerRefreshLayout {

    public FddSupportRecyclerRefreshLayout(Context context) {
        super(context);
    }

    public FddSupportRecyclerRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FddSupportRecyclerRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected RecyclerView createRecyclerView(Context context) {
        return new SupportRecycleView(context);
    }

    @Override
    public SupportRecycleView getRecyclerView() {
        // Narrows the return type so callers can use SupportRecycleView methods without their own
        // cast.
        return (SupportRecycleView) super.getRecyclerView();
    }
}
