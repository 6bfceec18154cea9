/*
 * Renders views into bitmaps for long screenshots. It handles an already measured view, a view
 * forced to an exact size, an X5 WebView, ScrollView and NestedScrollView contents, and a
 * RecyclerView list. Most methods size a Bitmap from measured or content dimensions and draw onto
 * a Canvas backed by it. shotRecyclerView combines these steps: it captures an optional header
 * with getViewBp and renders each item from startIndex, either from its on-screen view or from a
 * freshly created and bound holder. It then stacks all the pieces onto one canvas.
 */
package com.quavanor.mobile.dialog.share;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Picture;
import android.util.Log;
import android.util.LruCache;
import android.view.View;
import android.widget.ScrollView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.quavanor.mobile.R;
import com.tencent.smtt.sdk.WebView;

import java.util.Objects;

/**
 * 生成长图主要的一些方法
 */
public class ShareUtils {

    /**
     * 把一个View转换成图片
     * @param view
     * @return
     */
    public static Bitmap getCacheBitmapFromView(View view) {
        // Relies on an earlier measure pass. A view that was never measured reports 0 here, and
        // Bitmap.createBitmap throws IllegalArgumentException for a zero width or height.
        int width = view.getMeasuredWidth();
        int height = view.getMeasuredHeight();// View测量后的宽高
        // RGB_565 has no alpha channel, so any area the view leaves transparent stays black.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);// 根据View的宽、高，创建一个bitmap对象
        Canvas canvas = new Canvas(bitmap);// 创建一个canvas来使用bitmap绘图
        view.draw(canvas);
        return bitmap;
    }

    /**
     * 按指定宽高测量并布局View后截图
     * @param view
     * @return
     */
    public static Bitmap getViewBp(View view, int width, int  height) {
        if (null == view) {
            return null;
        }
        // The drawing cache is switched off and destroyed again on both return paths below.
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        // EXACTLY specs force the given size regardless of layout params; for example, width 1080
        // and height 300 yield a 1080x300 capture.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
        view.measure(widthSpec, heightSpec);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

        // A zero or negative size would make createBitmap throw, so null is returned instead.
        if (view.getMeasuredWidth() <= 0 || view.getMeasuredHeight() <= 0) {
            view.setDrawingCacheEnabled(false);
            view.destroyDrawingCache();
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache(), 0, 0, view.getMeasuredWidth(),
                view.getMeasuredHeight());
        view.setDrawingCacheEnabled(false);
        view.destroyDrawingCache();

        return bitmap;
    }


    /**
     * 获得x5的长截图
     *
     * @param webView
     * @return
     */
    public static Bitmap shotWebX5View(com.tencent.smtt.sdk.WebView webView) {
        // Returns null for a null view or for any exception, including the one createBitmap throws
        // when the content size is zero.
        Bitmap returnBitmap=null;
        if (webView==null){
            return returnBitmap;
        }
        try {
            // ARGB_8888 at full content size costs 4 bytes per pixel; a 1080x10000 page is about
            // 43 MB.
            returnBitmap = Bitmap.createBitmap(webView.getContentWidth(), webView.getContentHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(returnBitmap);
            webView.getX5WebViewExtension().snapshotWholePage(canvas, false, false);
            return returnBitmap;
        } catch (Exception e) {
            return null;
        }

    }


    /**
     * 获得 WebView 快照
     *
     * @param webView
     * @return
     */
    public static Bitmap captureWebView(com.tencent.smtt.sdk.WebView webView) {
        // A null webView throws a NullPointerException at the first call, and the catch turns it
        // into a null result.
        try {
            Picture snapShot = webView.capturePicture();
            int picWidth = snapShot.getWidth();
            int picHeight = snapShot.getHeight();

            // Checked before allocating because createBitmap rejects zero sizes.
            if (picWidth<=0||picHeight<=0){

                return null;
            }

            Bitmap bmp = Bitmap.createBitmap(picWidth, picHeight, Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(bmp);
            snapShot.draw(canvas);
            return bmp;
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * 获得 ScrollView 快照
     *
     * @param scrollView
     * @return
     */
    public static Bitmap shotScrollView(ScrollView scrollView) {
        // ScrollView accepts a single direct child, so the sum is that child's full measured
        // height rather than the visible viewport height.
        int h = 0;
        Bitmap bitmap = null;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            h += scrollView.getChildAt(i).getMeasuredHeight();
        }
        bitmap = Bitmap.createBitmap(scrollView.getMeasuredWidth(), h, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        scrollView.draw(canvas);

        return bitmap;
    }

    /**
     * 获取NestedScrollView的长截图
     *
     * @param nestedScrollView
     * @return
     */
    public static Bitmap shotNestedScrollView(NestedScrollView nestedScrollView) {
        Bitmap bitmap = null;
        int h = 0;
        for (int i = 0; i < nestedScrollView.getChildCount(); i++) {
            h += nestedScrollView.getChildAt(i).getMeasuredHeight();
        }
        bitmap = Bitmap.createBitmap(nestedScrollView.getMeasuredWidth(), h, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        // Paints the app background colour first, so areas the content leaves transparent do not
        // show black in RGB_565.
        canvas.drawColor(ContextCompat.getColor(nestedScrollView.getContext(), R.color.cm_bg_app));
        nestedScrollView.draw(canvas);
        return bitmap;
    }


    /**
     * 获取RecyclerView的长截图
     * @param v
     * @param height
     * @param recyclerView
     * @param startIndex
     * @param stickIndex
     * @return
     */
    public static Bitmap shotRecyclerView(View v ,int height,RecyclerView recyclerView,int startIndex,int stickIndex) {
        // startIndex is the first adapter position to capture. stickIndex
        // is only logged. v, when given, is drawn on top at the list width and the given height.
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        int h = 0;
        Bitmap topBitmap = null;
        if (v!=null){
            topBitmap=getViewBp(v,recyclerView.getWidth(),height);
        }
        Bitmap bitmap;
        // 获取RecyclerView的高度
        if (adapter != null) {
            int count = adapter.getItemCount();
            if (topBitmap!=null){
                // The header's height is added to the total first, so items are placed below it.
                h +=topBitmap.getHeight();
            }
            Paint paint = new Paint();
            // With the default sizeOf each entry counts as 1, so the capacity limits the number of
            // items, not bytes. For example, a 256 MB heap gives 262144 / 8 = 32768 entries.
            LruCache<String, Bitmap> bitmapCache = new LruCache<>((int) (Runtime.getRuntime().maxMemory() / 1024) / 8);
            // 获取Adapter中绑定的ViewHolder对象
            for (int i = startIndex; i < count; i++) {
                Log.e("tag", "tag" + i + "==stickIndex==" + stickIndex);
                // Items without a laid-out holder (off-screen ones) get a new holder created and
                // bound here. Items currently on screen are captured from their existing itemView
                // in the else branch.
                if (recyclerView.findViewHolderForLayoutPosition(i)==null||Objects.requireNonNull(recyclerView.findViewHolderForLayoutPosition(i)).itemView==null){
                    RecyclerView.ViewHolder holder = adapter.createViewHolder(recyclerView, adapter.getItemViewType(i));
                    adapter.bindViewHolder(holder, i);
                    Log.e("tag", "view" + i);
                    final View view = holder.itemView;
                    // Width is pinned to the list's width, and UNSPECIFIED height lets the item
                    // take its natural height.
                    view.measure(
                            View.MeasureSpec.makeMeasureSpec(recyclerView.getWidth(), View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                    view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
                    view.setDrawingCacheEnabled(true);
                    view.buildDrawingCache(true);
                    // 获取Bitmap对象
                    Bitmap drawingCache = view.getDrawingCache();
                    if (null != drawingCache) {
                        // Stored under i - startIndex so the draw loop can walk the keys from
                        // "0" upward in adapter order.
                        bitmapCache.put(String.valueOf(i - startIndex), Bitmap.createBitmap(drawingCache));
                        view.setDrawingCacheEnabled(false);
                        view.destroyDrawingCache();
                    }
                    h += view.getMeasuredHeight();
                }else {
                    // Visible items are copied at their current measured size via
                    // getCacheBitmapFromView.
                    Bitmap itemBitmap = getCacheBitmapFromView(Objects.requireNonNull(recyclerView.findViewHolderForLayoutPosition(i)).itemView);
                    if (itemBitmap != null) {
                        bitmapCache.put(String.valueOf(i - startIndex), Bitmap.createBitmap(itemBitmap));
                        h +=itemBitmap.getHeight();
                    }
                }
            }

            // A zero total means there is nothing to draw; returning early avoids createBitmap
            // throwing.
            if (h <= 0) {
                return null;
            }
            // 输出长图的位图对象
            bitmap = Bitmap.createBitmap(recyclerView.getMeasuredWidth(), h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(ContextCompat.getColor(recyclerView.getContext(), R.color.cm_bg_app));
            int temHeight=0;
            // The header is drawn at the top and then recycled, since only the combined bitmap is
            // returned.
            if (null != topBitmap&&!topBitmap.isRecycled()) {
                canvas.drawBitmap(topBitmap, 0, 0, paint);
                temHeight= topBitmap.getHeight();
                topBitmap.recycle();

            }
            // Walks keys "0", "1" and onward in order, stacking each item under the previous one.
            // For example, a 200 px header followed by items of 150 px and 300 px places the items
            // at y 200 and y 350.
            for (int i = 0; i < bitmapCache.size(); i++) {

                Bitmap itemBitmap =  bitmapCache.get(String.valueOf(i));
                if (null != itemBitmap&&!itemBitmap.isRecycled()){
                    canvas.drawBitmap(itemBitmap, 0,temHeight, paint);
                    temHeight+=itemBitmap.getHeight();
                    // Each item bitmap is recycled right after drawing to free memory before the
                    // large result is returned.
                    itemBitmap.recycle();
                }
            }
        }else {
            return null;
        }
        return bitmap;
    }
}
