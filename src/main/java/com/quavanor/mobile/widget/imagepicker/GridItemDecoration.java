/*
 * Spaces grid cells evenly. Each cell gives up the same total horizontal width, split so that
 * neighbouring offsets add up to one gap; rows after the first get the gap above.
 */
package com.quavanor.mobile.widget.imagepicker;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps between grid cells: each column gives up an equal share of the gaps, and every row
 * after the first gets the gap above it.
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;
    private final int spanCount;

    public GridItemDecoration(int space, int spanCount) {
        this.space = space;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        // With space 12 and 3 columns: column 0 gets left 0 and right 8, column 1 gets 4 and 4,
        // column 2 gets 8 and 0, so every gap between cells is 12 and every cell loses 8.
        outRect.left = column * space / spanCount;
        outRect.right = space - (column + 1) * space / spanCount;
        outRect.top = position >= spanCount ? space : 0;
    }
}
