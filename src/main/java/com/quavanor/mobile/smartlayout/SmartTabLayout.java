/*
 * Keeps a row of tabs in step with a ViewPager. setViewPager builds one tab per page in tabStrip,
 * from a TabProvider or as a default TextView, and wires tab clicks to setCurrentItem. The pager's
 * scroll callbacks update selectedPosition and selectionOffset, so onDraw slides the underline
 * between tabs; page selection marks the tab selected and scrolls it to the centre. The tab view
 * and provider must be set before setViewPager, since tabs are built only there.
 */
package com.quavanor.mobile.smartlayout;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Tab strip for a ViewPager: one tab per page title, the current tab selected and underlined,
 * a tab click selects its page.
 */
public class SmartTabLayout extends HorizontalScrollView {

    public interface TabProvider {
        View createTabView(ViewGroup container, int position, PagerAdapter adapter);
    }

    public interface OnTabClickListener {
        void onTabClicked(int position);
    }

    /**
     * The only child of the scroll view; it holds the tabs in page order, so child index equals
     * page position.
     */
    private final LinearLayout tabStrip;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 2dp, converted to pixels once at construction.
     */
    private final int indicatorThickness;
    /**
     * Indexed by position modulo length in onDraw, so several colours cycle across the tabs; the
     * first one also colours the selected text of default tabs.
     */
    private int[] indicatorColors = {0xFF1890FF};
    private ViewPager viewPager;
    private TabProvider tabProvider;
    private OnTabClickListener onTabClickListener;
    private int selectedPosition;
    /**
     * Fraction, from 0 to 1, of the swipe from selectedPosition toward the next page.
     */
    private float selectionOffset;

    public SmartTabLayout(Context context) {
        this(context, null);
    }

    public SmartTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setHorizontalScrollBarEnabled(false);
        // Lets a narrow tab row stretch to the full width so weighted tabs share it.
        setFillViewport(true);
        // Scroll views skip onDraw by default; without this the indicator would never be drawn.
        setWillNotDraw(false);
        indicatorThickness = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2,
                getResources().getDisplayMetrics()));
        tabStrip = new LinearLayout(context);
        tabStrip.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabStrip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setCustomTabView(int layoutResId, int textViewId) {
        setCustomTabView(layoutResId, textViewId, 0);
    }

    /**
     * Tabs are inflated from layoutResId; textViewId receives the page title, in textSizeSp when
     * that is above 0.
     */
    public void setCustomTabView(final int layoutResId, final int textViewId, final float textSizeSp) {
        tabProvider = new TabProvider() {
            @Override
            public View createTabView(ViewGroup container, int position, PagerAdapter adapter) {
                // Inflating against the container with attachToRoot false gives the tab
                // LinearLayout params from its layout, which setViewPager then keeps.
                View tab = LayoutInflater.from(container.getContext()).inflate(layoutResId, container, false);
                // With View.NO_ID, the inflated root itself must be the TextView.
                TextView title = textViewId == View.NO_ID ? (TextView) tab : (TextView) tab.findViewById(textViewId);
                if (title != null) {
                    title.setText(adapter.getPageTitle(position));
                    if (textSizeSp > 0) {
                        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
                    }
                }
                return tab;
            }
        };
    }

    public void setCustomTabView(TabProvider provider) {
        tabProvider = provider;
    }

    public void setSelectedIndicatorColors(int... colors) {
        indicatorColors = colors;
        invalidate();
    }

    public void setOnTabClickListener(OnTabClickListener listener) {
        onTabClickListener = listener;
    }

    public View getTabAt(int position) {
        return tabStrip.getChildAt(position);
    }

    public LinearLayout getTabStrip() {
        return tabStrip;
    }

    public void setViewPager(ViewPager pager) {
        // Old tabs are dropped first, so calling again rebuilds the row; a null pager or adapter
        // leaves the row empty.
        tabStrip.removeAllViews();
        viewPager = pager;
        if (pager == null || pager.getAdapter() == null) {
            return;
        }
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Called continuously while swiping; position is the page on the left of the
                // swipe, so the indicator is interpolated toward position + 1.
                selectionOffset = positionOffset;
                selectedPosition = position;
                invalidate();
            }

            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        PagerAdapter adapter = pager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tab = tabProvider == null ? createDefaultTab(adapter.getPageTitle(i)) : tabProvider.createTabView(tabStrip, i, adapter);
            // Tabs without LinearLayout params, such as default tabs, get width 0 and weight 1 so
            // all tabs share the width equally.
            LinearLayout.LayoutParams lp = tab.getLayoutParams() instanceof LinearLayout.LayoutParams
                    ? (LinearLayout.LayoutParams) tab.getLayoutParams()
                    : new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f);
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onTabClickListener != null) {
                        // The listener runs before the page changes.
                        onTabClickListener.onTabClicked(position);
                    }
                    viewPager.setCurrentItem(position);
                }
            });
            tabStrip.addView(tab, lp);
        }
        // Marks the pager's current page at once, since no page callback reports the initial page.
        selectTab(pager.getCurrentItem());
    }

    private void selectTab(int position) {
        selectedPosition = position;
        selectionOffset = 0;
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            tabStrip.getChildAt(i).setSelected(i == position);
        }
        View tab = getTabAt(position);
        if (tab != null) {
            // Scrolls so the tab is centred. Example: view width 1080 and a tab with left 900 and
            // width 200 give 900 - 440 = 460; HorizontalScrollView clamps targets below 0 or past
            // the end.
            smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        }
        invalidate();
    }

    private TextView createDefaultTab(CharSequence title) {
        TextView tab = new TextView(getContext());
        tab.setGravity(Gravity.CENTER);
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        int padding = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics()));
        tab.setPadding(padding, 0, padding, 0);
        // The selected colour is taken from indicatorColors now, so later colour changes do not
        // recolour existing default tabs.
        tab.setTextColor(new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}},
                new int[]{indicatorColors[0], 0xFF212121}));
        tab.setText(title);
        return tab;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = getTabAt(selectedPosition);
        if (tab == null) {
            return;
        }
        float left = tab.getLeft();
        float right = tab.getRight();
        View next = getTabAt(selectedPosition + 1);
        if (next != null && selectionOffset > 0) {
            // Example: tab 0 spans 0–200, tab 1 spans 200–450 and the offset is 0.5, so the
            // underline runs from 100 to 325.
            left += (next.getLeft() - left) * selectionOffset;
            right += (next.getRight() - right) * selectionOffset;
        }
        indicatorPaint.setColor(indicatorColors[selectedPosition % indicatorColors.length]);
        // Drawn along the bottom edge, indicatorThickness pixels tall.
        canvas.drawRect(left, getHeight() - indicatorThickness, right, getHeight(), indicatorPaint);
    }
}
