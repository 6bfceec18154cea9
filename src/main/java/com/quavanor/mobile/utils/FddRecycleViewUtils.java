/*
 * Estimates how far a RecyclerView driven by a VirtualLayoutManager has scrolled vertically. Each
 * getScrollY call caches the height of every newly visible item. It then adds the cached heights
 * of all items above the first visible one, plus the part of that item scrolled past the top.
 * Positions never seen on screen count as zero, so the result is exact only once they have been
 * shown.
 */
package com.quavanor.mobile.utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.VirtualLayoutManager;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * @描述 计算RecycleView 的滚动距离
 */
public class FddRecycleViewUtils {
    private FddRecycleViewUtils utils;
    
    public FddRecycleViewUtils with(RecyclerView recyclerView) {
        if (utils == null) {
            utils = new FddRecycleViewUtils(recyclerView);
        }
        return utils;
    }
    
    public FddRecycleViewUtils(RecyclerView recyclerView) {
        WeakReference<RecyclerView> recyclerViewWeakReference = new WeakReference<>(recyclerView);
        itemHeights = new WeakHashMap<>();
        nowItemPos = 0;
        // The RecyclerView must be non-null, and any layout manager other than
        // VirtualLayoutManager fails this cast.
        layoutManager = (VirtualLayoutManager) recyclerViewWeakReference.get().getLayoutManager();
    }
    
    private Map<Integer, Integer> itemHeights;
    // 当前位置Item
    private int nowItemPos = 0;
    private VirtualLayoutManager layoutManager;
    
    /**
     * 获取滚动距离
     *
     * @return
     */
    public synchronized int getScrollY() {
        int first = layoutManager.findFirstVisibleItemPosition();
        int last = layoutManager.findLastVisibleItemPosition();
        
        // 记录可见Item的高度，遇到高度为0的Item时停止记录
        for (int i = first; i <= last; i++) {
            View itemView = layoutManager.findViewByPosition(i);
            if (!itemHeights.containsKey(i) && itemView != null) {
                int height = itemView.getHeight();
                // A zero height means the view is not measured yet; stopping here leaves it and
                // later positions uncached, so a later call can record them.
                if (height == 0) break;
                itemHeights.put(i, height);
            }
        }
        
        int scrollY = 0;
        for (int i = 0; i < first; i++) {
            if (itemHeights.get(i) != null) {
                scrollY += itemHeights.get(i);
            }
        }
        
        if (first != nowItemPos) {
            nowItemPos = first;
        }
        // 最后减去第一个的top,可以求得第一个可见Item的实际高度,再减去。就可以求出 滚动的距离
        View firstView = layoutManager.findViewByPosition(first);
        if (firstView != null) {
            // getTop is zero or negative here, so this adds the hidden part: with cached heights
            // 100, 100 and 100 for positions 0 to 2, first 3 and top -40, the result is 300 + 40 =
            // 340.
            scrollY -= firstView.getTop();
        }
        return scrollY;
    }
}
