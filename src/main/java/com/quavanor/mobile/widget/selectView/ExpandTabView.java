/*
 * Shows a horizontal bar of equal-width filter titles, one per top-level EsfSearchFilterVo, and
 * opens a DialogFragment popup under the bar when a title is tapped. setValue fills the confirmed
 * list mData and rebuilds the titles. Popup creation waits for the first global layout, so the
 * bar's measured height and screen position are known. Each tap copies mData into the working list
 * mTempFilterData, which the popup edits; confirming copies it back and reports it to
 * OnFilterDataChangedListener. The popup's show and dismiss callbacks recolour the title, rotate
 * its arrow and append the selected-leaf count.
 */
package com.quavanor.mobile.widget.selectView;

import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RotateDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.quavanor.mobile.R;
import com.quavanor.mobile.entities.EsfSearchFilterVo;
import com.quavanor.mobile.widget.selectView.constant.EsfFilterConstants;
import com.quavanor.mobile.widget.selectView.dialog.PriceFilterDialog;
import com.quavanor.mobile.widget.selectView.filterbar.OnFilterDialogListener;
import com.quavanor.mobile.widget.selectView.filterbar.OnFilterViewChangeListener;
import com.quavanor.mobile.widget.selectView.helper.EsfFilterEntityHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ExpandTabView extends LinearLayout {

    /**
     * Not read anywhere in the shown code; popups are tagged with their title text instead.
     */
    private static final String DIALOG_AREA = "dialog_area";

    private DisplayMetrics mMetrics = null;
    /**
     * Title containers keyed by group index; rebuildMenus adds them as children in index order, so
     * child i is group i.
     */
    private SparseArray<View> items = new SparseArray<>(4);
    /**
     * Popup dialogs keyed by group index; only groups of price style get an entry, so taps on
     * other titles find no popup and open nothing.
     */
    private SparseArray<DialogFragment> popups = new SparseArray<>(4);
    /**
     * Confirmed filter state, replaced by a copy of mTempFilterData only when a popup's confirm
     * fires.
     */
    private List<EsfSearchFilterVo> mData = new ArrayList<>();
    /**
     * Working copy that popups edit; it is recloned from mData on every title tap, so unconfirmed
     * edits are discarded. Null whenever mData is empty.
     */
    private List<EsfSearchFilterVo> mTempFilterData;
    private List<EsfSearchFilterVo> mSelected = new ArrayList<>();
    private int totalCount = 0;
    private boolean showHouseCount = true;

    private boolean isMultiple = false;
    private int primaryColor;

    private HashMap<Integer, List<EsfSearchFilterVo>> cache = new HashMap<>();
    private OnStateChangedListener onStateChangedListener;
    private OnFilterDataChangedListener onFilterDataChangedListener;
    private OnTitleClickIntercept mOnTitleClickIntercept;
    /**
     * When true, popup height is the bar's bottom edge on screen, recomputed at show time; when
     * false, the stored height field is used.
     */
    private boolean shouldDialogAlwaysBehindMe = true;
    /**
     * Vertical offset for popups, set to boundHeight plus the bar's measured height once layout
     * has run.
     */
    private int height;
    /**
     * Extra offset from setHeight; it keeps the caller's value while height is overwritten after
     * layout.
     */
    private int boundHeight;
    private boolean hasBottomLine = false;
    private Paint linePaint = new Paint();
    private String permissionCode;

    /**
     * Handles taps on every title; a second tap on the title that is already open closes its popup
     * instead of reopening it.
     */
    protected View.OnClickListener onTitleClickListener = new View.OnClickListener() {
        // Index of the last tapped title, shared across all titles because one listener instance
        // is attached to all of them.
        private int mPrevPosition = -1;

        @Override
        public void onClick(View v) {
            // An intercept that returns true consumes the tap before any popup state is touched.
            if (mOnTitleClickIntercept != null && mOnTitleClickIntercept.OnInterceptClick(v)) {
                return;
            }
            // The tapped view is the FrameLayout from buildTitleText; its tag is the TextView, and
            // the TextView's tag is the Integer group index.
            TextView title = findTitleByItem(v);
            //当前单击的ITEM对应的索引值
            int position = (int) title.getTag();
            // A fresh clone per tap means a popup always opens on the last confirmed state.
            mTempFilterData = deepCloneList(mData);
            // clearMenus empties popups without rebuilding them, so they are rebuilt lazily here
            // on the next tap.
            if (popups.size() == 0) {
                rebuildPopups();
            }
            // The title is only selected while its popup is showing (onShow sets it, onDismiss
            // clears it), so this branch closes an open popup.
            if (mPrevPosition == position && v.isSelected()) {
                if (popups.get(position) != null && popups.get(position).isVisible()) {
                    popups.get(position).dismiss();
                }
            } else {
                // A popup still visible from an earlier show is dismissed first, so show() is
                // never called on a fragment that is already added.
                if (popups.get(position) != null) {
                    if (popups.get(position).isVisible()) {
                        popups.get(position).dismiss();
                    }
                    showGroup(position, title, popups.get(position));
                }
            }
            mPrevPosition = position;
        }
    };


    public void setOnStateChangedListener(OnStateChangedListener onStateChangedListener) {
        this.onStateChangedListener = onStateChangedListener;
    }

    public interface OnStateChangedListener {
        public void isShow(boolean isShow);
    }

    public interface OnFilterDataChangedListener {
        public void onDataChanged(List<EsfSearchFilterVo> data, boolean isTemp);
    }

    public interface OnDataChangeListener {
        public void setFilterData(EsfSearchFilterVo v);
    }

    public static interface OnTitleClickIntercept {
        public boolean OnInterceptClick(View v);
    }

    public ExpandTabView(Context context) {
        this(context, null);
    }

    public ExpandTabView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ExpandTabView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    /**
     * Forces horizontal orientation so titles sit side by side, and caches metrics used for dp
     * conversions in buildTitleText.
     */
    private void initView(Context context) {
        super.setOrientation(LinearLayout.HORIZONTAL);
        mMetrics = context.getResources().getDisplayMetrics();
        primaryColor = ContextCompat.getColor(context, R.color.colorPrimary);
        linePaint.setColor(Color.parseColor("#EEEEEE"));
    }

    /**
     * Walks the ContextWrapper chain, for example a themed wrapper around the activity, until it
     * reaches a FragmentActivity. Returns null if none is found, which makes setValue and
     * showGroup do nothing.
     */
    public FragmentActivity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) {
                return (FragmentActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }

        return null;
    }

    public void clearMenus() {
        popups.clear();
    }

    /**
     * Recreates popups from a fresh clone of mData, using the current measured height; used after
     * clearMenus or clearSelect.
     */
    private void rebuildPopups() {
        height = boundHeight + getMeasuredHeight();
        mTempFilterData = deepCloneList(mData);
        int size = mData.size();
        for (int i = 0; i < size; i++) {
            int filterGroupStyle = mTempFilterData.get(i).getFilterGroupStyle();
            if (filterGroupStyle == EsfFilterConstants.GROUP_STYLE_PRICE) {
                popups.append(i, initPriceFilter(i, mTempFilterData.get(i)));
            }
        }
    }

    /**
     * Clears titles and popups, then builds one title per group at once. Popups are created in a
     * one-shot layout listener, because initPriceFilter needs the measured height and screen
     * position, which are zero before layout.
     */
    private void rebuildMenus() {
        items.clear();
        popups.clear();
        super.removeAllViews();
        ViewTreeObserver.OnGlobalLayoutListener listener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed on first call so popups are not recreated on every later layout pass.
                getViewTreeObserver()
                        .removeGlobalOnLayoutListener(this);
                // height is the bound height plus the measured height: 100 and 48 give 148.
                height = boundHeight + getMeasuredHeight();
                int size = mData.size();
                for (int i = 0; i < size; i++) {
                    ViewGroup group = buildTitleText(i);
                    TextView text = findTitleByItem(group);
                    text.setText(mData.get(i).getName());
                    text.setContentDescription(mData.get(i).getName());
                    // Gives each popup its own group object from a fresh clone, so mTempFilterData
                    // holds the last clone after the loop.
                    mTempFilterData = deepCloneList(mData);
                    int filterGroupStyle = mTempFilterData.get(i).getFilterGroupStyle();
                    if (filterGroupStyle == EsfFilterConstants.GROUP_STYLE_PRICE) {
                        popups.append(i, initPriceFilter((int) text.getTag(), mTempFilterData.get(i)));
                    }
                }
            }
        };
        this.getViewTreeObserver().addOnGlobalLayoutListener(listener);

        int size = mData.size();
        for (int i = 0; i < size; i++) {
            ViewGroup group = buildTitleText(i);
            TextView text = findTitleByItem(group);
            text.setText(mData.get(i).getName());
            text.setContentDescription(mData.get(i).getName());
            // Restores the primary colour and the "(n)" suffix for groups that already carry
            // selections when the bar is rebuilt.
            if (mData.get(i).getSelectedChildCount() > 0) {
                updateTitleColorState(text, false, mData.get(i).getSelectedChildCount());
            }
            items.put(i, group);
        }
        size = items.size();
        for (int i = 0; i < size; i++) {
            addView(items.get(i));
        }
    }

    /**
     * Builds the price popup for group index and wires its callbacks back to this bar. The height
     * passed in is where the dialog should start on screen.
     */
    private DialogFragment initPriceFilter(final int index, EsfSearchFilterVo vo) {
        int h;
        if (shouldDialogAlwaysBehindMe) {
            int[] location = new int[2];
            getLocationOnScreen(location);
            // Bar bottom in screen coordinates; for example, a top of 200 and a height of 48 give
            // 248.
            h = location[1] + getMeasuredHeight();
        } else {
            h = height;
        }
        DialogFragment target = new PriceFilterDialog.Builder().setHeight(h).setPrimaryColor(primaryColor).setFilterData(vo).setListener(
                new OnFilterDialogListener() {
                    @Override
                    public void onConfirmClick(EsfSearchFilterVo vo) {
                        // Only a confirm promotes the working copy to mData; listeners get it with
                        // isTemp false.
                        mData = deepCloneList(mTempFilterData);
                        if (onFilterDataChangedListener != null) {
                            onFilterDataChangedListener.onDataChanged(mData, false);
                        }
                    }

                    @Override
                    public void onTempDataChanged(EsfSearchFilterVo vo) {
                        // Live edits are reported as temporary data, presumably for a result-count
                        // preview, and only when the house count is shown.
                        if (onFilterDataChangedListener != null && showHouseCount) {
                            onFilterDataChangedListener.onDataChanged(mTempFilterData, true);
                        }
                    }

                    @Override
                    public void onDismiss(OnFilterViewChangeListener listener) {
                        // Single-element array so the anonymous callback can increment it.
                        final int[] selectedCount = {0};
                        EsfFilterEntityHelper.traverseAndDo(mData.get(index), new EsfFilterEntityHelper.SomethingCanDo() {
                            @Override
                            public void doSomething(EsfSearchFilterVo vo) {
                                // Counts only selected leaves (items with no sub-items) of this
                                // group in the confirmed mData. Two selected price ranges give a
                                // title like "Price(2)"; edits that were never confirmed are not
                                // counted.
                                if (vo != null && vo.isSelected() && vo.getSubItems() == null) {
                                    selectedCount[0]++;
                                }
                            }
                        });

                        setTitleSelectedState(index, false, selectedCount[0]);
                        if (onStateChangedListener != null) {
                            onStateChangedListener.isShow(false);
                        }
                    }

                    @Override
                    public void onShow() {
                        setTitleSelectedState(index, true, 0);
                        if (onStateChangedListener != null) {
                            onStateChangedListener.isShow(true);
                        }
                    }
                }
        ).create();
        return target;
    }

    public void setOnFilterDataChangedListener(OnFilterDataChangedListener onFilterDataChangedListener) {
        this.onFilterDataChangedListener = onFilterDataChangedListener;
    }

    /**
     * Stores the count and pushes the new confirm-button text into every popup that implements
     * OnFilterViewChangeListener. For example, 12 gives 共有12套房源, or 确定 when the count is hidden.
     */
    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
        int size = popups.size();
        for (int i = 0; i < size; i++) {
            DialogFragment fragment = popups.valueAt(i);
            if (fragment instanceof OnFilterViewChangeListener) {
                if (showHouseCount) {
                    ((OnFilterViewChangeListener) fragment).onConfirmButtonTextChanged("共有" + totalCount + "套房源", true);
                } else {
                    ((OnFilterViewChangeListener) fragment).onConfirmButtonTextChanged("确定", true);
                }
            }
        }
    }

    /**
     * Keeps at most one popup visible, refreshes the popup's button text and data, and shows it
     * with the title text as its fragment tag.
     */
    private void showGroup(int position, TextView title, DialogFragment popupFragment) {
        // 遍历其他按钮如果popupViews还在显示的话则进行隐藏
        int size = popups.size();
        for (int i = 0; i < size; i++) {
            DialogFragment dialogFragment = popups.valueAt(i);
            if (dialogFragment != popupFragment && dialogFragment.isVisible()) {
                dialogFragment.dismiss();
            }
        }
        // The other popups are dismissed even when this one cannot be shown.
        if (getActivity() == null || popupFragment == null) {
            return;
        }
        if (popupFragment instanceof OnFilterViewChangeListener) {
            if (showHouseCount) {
                ((OnFilterViewChangeListener) popupFragment).onConfirmButtonTextChanged("共有" + totalCount + "套房源", true);
            } else {
                ((OnFilterViewChangeListener) popupFragment).onConfirmButtonTextChanged("确定", true);

            }
        }
        // Popups that take data get this group's working copy, the one recloned on the current
        // tap.
        if (popupFragment instanceof OnDataChangeListener) {
            ((OnDataChangeListener) popupFragment).setFilterData(mTempFilterData.get(position));
        }

        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // A leftover fragment with the same tag is removed first, so two copies with that tag are
        // not left in the manager.
        Fragment fragmentByTag = fragmentManager.findFragmentByTag(title.getText().toString());
        if (fragmentByTag != null) {
            transaction.remove(fragmentByTag).commitAllowingStateLoss();
        }

        Bundle arguments = popupFragment.getArguments();
        if (arguments != null) {
            // Recomputed here, not just at creation, so the popup lines up with the bar even if
            // the bar has moved since initPriceFilter ran.
            if (shouldDialogAlwaysBehindMe && popupFragment instanceof PriceFilterDialog) {
                int[] location = {0, 0};
                getLocationOnScreen(location);
                arguments.putInt("height", location[1] + getMeasuredHeight());
            }
            // Passes on whether the host window uses a light status bar (API 23+), read from the
            // decor view's system UI flags.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && getContext() instanceof FragmentActivity) {
                arguments.putBoolean("light_status_bar",
                        (((FragmentActivity) getContext()).getWindow().getDecorView().getSystemUiVisibility()
                                & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) == View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
        popupFragment.show(getActivity().getSupportFragmentManager(), title.getText().toString());
        // Runs the show transaction at once, so the fragment is added and visible before this
        // method returns.
        fragmentManager.executePendingTransactions();
    }

    /**
     * position indexes children directly, so it relies on child i being the title of group i.
     * Selecting the container also selects the TextView and its arrow, because the text duplicates
     * parent state.
     */
    public void setTitleSelectedState(int position, boolean isSelected, int selectedChildCount) {
        View child = getChildAt(position);
        child.setSelected(isSelected);
        updateTitleColorState(findTitleByItem(child), isSelected, selectedChildCount);
    }

    /**
     * Throws for any view not built by buildTitleText, whose tag must be its TextView.
     */
    private TextView findTitleByItem(View btnGroup) {
        if (!(btnGroup.getTag() instanceof TextView)) {
            throw new IllegalArgumentException("wrong usage!");
        }
        return (TextView) btnGroup.getTag();
    }

    /**
     * Uses the primary colour while open, when the R.raw.filter_0 keyed tag is set, or when
     * selections exist; otherwise it uses the dark default. Only when closed is the text
     * rewritten: everything from the first "(" is dropped, then "(count)" is added, so "Price(2)"
     * with count 3 becomes "Price(3)" and with 0 becomes "Price".
     */
    private void updateTitleColorState(TextView title, boolean isSelected, int selectedTexCount) {
        if (isSelected || title.getTag(R.raw.filter_0) != null || selectedTexCount > 0) {
            title.setTextColor(primaryColor);
            startArrowAnimation(isSelected, title);
        } else {
            title.setTextColor(ContextCompat.getColor(getContext(), R.color.color_212121));
            startArrowAnimation(isSelected, title);
        }
        if (!isSelected) {
            String[] titleWithCount = title.getText().toString().split("\\(");
            if (selectedTexCount > 0) {
                title.setText(titleWithCount[0] + "(" + selectedTexCount + ")");
            } else {
                title.setText(titleWithCount[0]);
            }
        }
    }

    /**
     * RotateDrawable maps level 0..10000 onto its rotation range. Opening animates 0 to 5000 and
     * closing 5000 to 10000, each over 300 ms. The drawable must be the right-hand compound
     * drawable set in buildTitleText.
     */
    private void startArrowAnimation(boolean isOpen, TextView title) {
        int level = isOpen ? 0 : 5000;
        ObjectAnimator animator = ObjectAnimator.ofInt((RotateDrawable) title.getCompoundDrawables()[2], "level", level, level + 5000);
        animator.setDuration(300);
        animator.start();
    }


    /**
     * 生成TextView
     */
    protected ViewGroup buildTitleText(int position) {
        // Builds one title cell: a single-line, end-ellipsized TextView with a rotating arrow,
        // centred inside a clickable FrameLayout.
        TextView result = new TextView(getContext());
        result.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        result.setGravity(Gravity.CENTER);
        int paddingHorizontal = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, mMetrics));
        result.setPadding(paddingHorizontal, 0, paddingHorizontal, 0);
        // mutate() gives each title its own drawable state, so rotating one arrow does not rotate
        // the others.
        RotateDrawable drawable = (RotateDrawable) ContextCompat.getDrawable(getContext(), R.drawable.filter_icon_rotate_drawable).mutate();
        int[][] states = {
                new int[]{android.R.attr.state_selected},
                new int[]{},
        };
        // The arrow is tinted with the primary colour when selected; otherwise the colour is 0,
        // which is fully transparent.
        int[] colors = new int[]{
                primaryColor,
                0,
        };
        drawable.setTintList(new ColorStateList(states, colors));
        drawable.setTintMode(PorterDuff.Mode.SRC_ATOP);
        result.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        result.setCompoundDrawablePadding(Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, mMetrics)));
        result.setDuplicateParentStateEnabled(true);
        result.setTextColor(Color.BLACK);

        result.setSingleLine(true);
        result.setEllipsize(TextUtils.TruncateAt.END);
        // The Integer index read back by the click listener and rebuildMenus.
        result.setTag(position);

        FrameLayout frameLayout = new FrameLayout(getContext());
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER;
        frameLayout.addView(result, lp);
        frameLayout.setForeground(getSelectableItemBackground(getContext()));
        // Each title after the first gets a 1 px by 12 dp divider on its left edge; its colour is
        // set to transparent.
        if (position > 0) {
            View view = new View(getContext());
            view.setBackgroundColor(Color.TRANSPARENT);
            FrameLayout.LayoutParams separatorParams = new FrameLayout.LayoutParams(0, 0);
            separatorParams.width = 1;
            separatorParams.height = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, mMetrics));
            separatorParams.gravity = Gravity.START | Gravity.CENTER_VERTICAL;
            frameLayout.addView(view, separatorParams);
        }
        frameLayout.setClickable(true);
        frameLayout.setOnClickListener(onTitleClickListener);
        // findTitleByItem depends on this tag.
        frameLayout.setTag(result);

        // Zero width with weight 1 splits the bar equally; for example, four titles on a 1080 px
        // bar get 270 px each.
        LayoutParams titleParams = new LayoutParams(0, LayoutParams.MATCH_PARENT);
        titleParams.weight = 1.0f;
        frameLayout.setLayoutParams(titleParams);
        return frameLayout;
    }

    public void setShowHouseCount(boolean showHouseCount) {
        this.showHouseCount = showHouseCount;
    }

    /**
     * 设置是否是多选联动模式
     *
     * @param isMultiple
     */
    public void setMultipleProcedurer(boolean isMultiple) {
        this.isMultiple = isMultiple;
    }

    public boolean isMultiple() {
        return isMultiple;
    }

    @BindingAdapter("filterPrimaryColor")
    public static void setFilterPrimaryColor(ExpandTabView expandTabView, @ColorInt int color) {
        expandTabView.setPrimaryColor(color);
    }

    @BindingAdapter("set_value")
    public static void setValue(ExpandTabView expandTabView, List<EsfSearchFilterVo> value) {
        expandTabView.setValue(value, false);
    }

    @BindingAdapter("set_height")
    public static void setHeight(ExpandTabView expandTabView, int height) {
        expandTabView.setHeight(height);
    }

    @BindingAdapter("has_bottom_line")
    public static void setHasBottomLine(ExpandTabView expandTabView, boolean hasBottomLine) {
        expandTabView.setHasBottomLine(hasBottomLine);
    }

    @BindingAdapter("total_count")
    public static void setTotalCount(ExpandTabView expandTabView, int totalCount) {
        expandTabView.setTotalCount(totalCount);
    }

    @BindingAdapter("set_listener")
    public static void setOnFilterDataChangedListener(ExpandTabView expandTabView, OnFilterDataChangedListener listener) {
        expandTabView.setOnFilterDataChangedListener(listener);
    }

    @BindingAdapter("set_title_listener")
    public static void setOnTitleClickListener(ExpandTabView expandTabView, OnTitleClickIntercept listener) {
        expandTabView.setOnTitleClickIntercept(listener);
    }

    @BindingAdapter("set_state_listener")
    public static void setOnStateChangeListener(ExpandTabView expandTabView, OnStateChangedListener listener) {
        expandTabView.setOnStateChangedListener(listener);
    }

    @BindingAdapter("show_house_count")
    public static void setShowHouseCount(ExpandTabView expandTabView, boolean showHouseCount) {
        expandTabView.setShowHouseCount(showHouseCount);
    }

    @BindingAdapter("multiple_procedurer")
    public static void setMultipleProcedurer(ExpandTabView expandTabView, boolean isMultiple) {
        expandTabView.setMultipleProcedurer(isMultiple);
    }

    /**
     * A true value only drops the popups; the next tap rebuilds them through rebuildPopups.
     */
    @BindingAdapter("clear_pop")
    public static void clear(ExpandTabView expandTabView, Boolean clear) {
        if (clear) {
            Log.e("clearMenu", "=====");
            expandTabView.clearMenus();
        }
    }

    public void setOnTitleClickIntercept(OnTitleClickIntercept mOnTitleClickIntercept) {
        this.mOnTitleClickIntercept = mOnTitleClickIntercept;
    }

    @BindingAdapter("filter_org_permission_code")
    public static void setPermissionCode(ExpandTabView expandTabView, String permissionCode) {
        expandTabView.setPermissionCode(permissionCode);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (hasBottomLine) {
            // Drawn half a pixel above the bottom edge so a 1 px line falls inside the view's
            // bounds.
            canvas.drawLine(0, getMeasuredHeight() - .5f, getMeasuredWidth(), getMeasuredHeight() - .5f, linePaint);
        }
    }

    /**
     * Resolves the theme's selectableItemBackground for touch feedback; returns null if the theme
     * does not define it.
     */
    private static Drawable getSelectableItemBackground(Context context) {
        TypedValue outValue = new TypedValue();
        boolean gotValue = context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);

        if (gotValue) {
            return ContextCompat.getDrawable(context, outValue.resourceId);
        }
        return null;
    }

    /**
     * Sets both fields; height is later overwritten with boundHeight plus the measured height,
     * while boundHeight keeps the caller's value.
     */
    public void setHeight(int height) {
        this.height = height;
        this.boundHeight = height;
    }

    public void setHasBottomLine(boolean hasBottomLine) {
        this.hasBottomLine = hasBottomLine;
    }

    public void setShouldDialogAlwaysBehindMe(boolean shouldDialogAlwaysBehindMe) {
        this.shouldDialogAlwaysBehindMe = shouldDialogAlwaysBehindMe;
    }

    public void setPrimaryColor(int primaryColor) {
        this.primaryColor = primaryColor;
    }

    /**
     * Without forceBinding, only the first non-empty value is applied, so repeated data-binding
     * updates do not reset the user's choices. forceBinding rebuilds everything from value.
     */
    public void setValue(List<EsfSearchFilterVo> value, boolean forceBinding) {
        if (getActivity() == null) { //没有获取到当前所在Activity，说明不是从Activity中添加的
            return;
        }
        if (!forceBinding && this.mData != null && this.mData.size() != 0) {
            return;
        }

        // mData is cleared before the copy, so value must not be mData itself, or it would be
        // emptied first.
        mData.clear();
        if (value != null && !value.isEmpty()) {
            mData.addAll(value);
        }

        rebuildMenus();
    }

    public void setPermissionCode(String permissionCode) {
        this.permissionCode = permissionCode;
    }

    /**
     * Deselects each group and its direct sub-items in mData, resets every title to its plain
     * colour and text, then rebuilds popups from the cleared data. Deeper levels are not touched.
     */
    public void clearSelect() {
        if (mData != null) {
            cache.clear();
            mSelected.clear();
            for (int i = 0; i < mData.size(); i++) {
                if (mData.get(i) != null) {
                    mData.get(i).setSelected(false);
                    if (mData.get(i).getSubItems() != null) {
                        for (EsfSearchFilterVo item : mData.get(i).getSubItems()) {
                            item.setSelected(false);
                        }
                    }
                }
                // Called for each index even when the group is null, so a child view must exist
                // for every entry.
                setTitleSelectedState(i, false, 0);
            }
            rebuildPopups();
        }
    }

    public void clear() {
        if (mData != null) {
            cache.clear();
            mSelected.clear();
            // A separate list is passed because setValue clears mData before copying from its
            // argument.
            ArrayList<EsfSearchFilterVo> hehe = new ArrayList<>();
            hehe.addAll(mData);
            setValue(hehe, true);
        }
    }

    /**
     * Uses dismissAllowingStateLoss, so this can be called after the activity has saved its state
     * without throwing.
     */
    public void closeAll() {
        if (popups == null || popups.size() <= 0) {
            return;
        }

        for (int i = 0; i < popups.size(); i++) {
            DialogFragment fragment = popups.valueAt(i);
            if (fragment != null && fragment.isVisible()) {
                fragment.dismissAllowingStateLoss();
            }
        }
    }

    /**
     * Returns null, not an empty list, when the input is null or empty or holds only nulls. Null
     * entries are skipped, so indices can shift if the input contains nulls.
     */
    @SuppressWarnings("unchecked")
    public static List<EsfSearchFilterVo> deepCloneList(List<EsfSearchFilterVo> initial) {
        if (initial == null || initial.isEmpty()) {
            return null;
        }
        List<EsfSearchFilterVo> result = null;
        for(EsfSearchFilterVo vo : initial){
            if(vo != null){
                if(result == null){
                    result = new ArrayList<>();
                }
                result.add(Toolkit.deepCopy(EsfSearchFilterVo.class, vo));
            }
        }
        return result;
    }

    /**
     * Compares the full display height with the usable height; any difference is treated as a
     * visible navigation bar.
     */
    private boolean isNavigationBarShow(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        Point realSize = new Point();
        display.getSize(size);
        display.getRealSize(realSize);
        return realSize.y != size.y;
    }

    /**
     * Returns 0 when no bar is detected; otherwise it looks up the system navigation_bar_height
     * dimension in pixels.
     */
    private int getNavigationBarHeight(Activity activity) {
        if (!isNavigationBarShow(activity)) {
            return 0;
        }
        Resources resources = activity.getResources();
        int resourcesId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        return resources.getDimensionPixelSize(resourcesId);
    }

    protected View getTarget() {
        return this;
    }
}
