/*
 * Shows a filter popup made of option groups, each a row of tag items, and keeps track of which
 * tags are picked in each group. The selection lives in mSelectedGroup, one SparseArray per group
 * keyed by item index. initSelectedGroup rebuilds it from a key-to-values map and then refreshes
 * mMoreOptionMap. SubMenuAdaapter draws one row per group and gives each row an ItemAdapter, whose
 * click handlers edit that group's SparseArray and then report the current picks through
 * OnItemSelectListener. Confirm passes the non-default picks to OnSelectListener and closes the
 * popup, while clear restores the defaults captured at construction.
 */
package com.quavanor.mobile.pop.selectview;

import android.content.Context;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.itemdecoration.LineItemDecoration;
import com.quavanor.mobile.R;
import com.quavanor.mobile.pop.BasePopupBuyWindow;
import com.quavanor.mobile.utils.CollectionUtils;
import com.quavanor.mobile.utils.StringUtils;
import com.quavanor.mobile.widget.LineFeedLayoutManager;
import com.prinonia.mobile.epc.MyContext;
import com.prinonia.mobile.epc.manager.CommonConstant;
import com.prinonia.mobile.epc.utils.CustomizeStyleUtils;
import com.prinonia.mobile.epc.utils.LogUtils;
import com.prinonia.mobile.epc.widget.FontIconView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectMorePopupWindow extends BasePopupBuyWindow implements View.OnClickListener {

    private View mClearView;
    private TextView mConfirmView;

    /**
     * Groups in display order; index i here is the same index used in mSelectedGroup and as the
     * SubMenuAdaapter row position.
     */
    private List<SelectOption> mMoreOption;
    private SubMenuAdaapter mSubMenuAdaapter;
    /**
     * Group key to selected values; dismiss only reads whether it is empty, and it is empty after
     * clear or after confirming nothing but default values.
     */
    private Map<String, List<String>> mMoreOptionMap;
    private OnSelectListener mOnSelectListener;


    private OnItemSelectListener mItemSelectListener;

    /**
     * mSelectedOptions is the working map that all-single clicks write into, and it is the
     * caller's own map when a non-null one was passed; mDefalutOptions is the snapshot that clear
     * and the setters rebuild from.
     */
    private Map<String, List<String>> mSelectedOptions, mDefalutOptions;

    /**
     * Each SparseArray maps item index to true, and only the presence of a key marks an item as
     * selected.
     */
    private SparseArray[] mSelectedGroup;

    /**
     * When set, every group acts as single choice, each group starts on item 0 if no options are
     * given, and clicks go through mSelectedOptions.
     */
    private boolean allSingle = false;
    /**
     * When false, any group with no selected values gets item 0 selected by initSelectedGroup.
     */
    private boolean canUnSelectAll = false;

    private boolean showSelectNum = false;

    private ViewGroup anchorView = null;

    /**
     * options must be non-null because its size fixes the group array; the array is created before
     * initSelectedGroup fills it, and initViews runs last because the adapters read that state.
     */
    public SelectMorePopupWindow(Context context, List<SelectOption> options,
                                 Map<String, List<String>> selectedOptions) {
        super(context);
        this.mMoreOption = options;
        this.mSelectedOptions = selectedOptions;
        // The defaults keep their own copy of the map, so later clicks do not change them.
        // If it is null here, clearing later resets to the no-selection state.
        this.mDefalutOptions = selectedOptions == null ? null : new HashMap<>(selectedOptions);
        mMoreOptionMap = new HashMap<>();
        mSelectedGroup = new SparseArray[mMoreOption.size()];
        initSelectedGroup(selectedOptions);
        // The null check comes after initSelectedGroup, so a null argument still takes the default
        // path there.
        if (mSelectedOptions == null) {
            mSelectedOptions = new HashMap<>();
        }
        initViews();
    }

    /**
     * With blankClose, outside touches reach the interceptor as ACTION_OUTSIDE and close the
     * popup; other touches are left to normal handling.
     */
    public SelectMorePopupWindow(Context context, List<SelectOption> options,
                                 Map<String, List<String>> selectedOptions, boolean blankClose) {
        this(context, options, selectedOptions);
        if (blankClose) {
            setOutsideTouchable(true);
            setFocusable(true);
            setTouchInterceptor(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                        dismiss();
                        return true;
                    }
                    return false;
                }
            });
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pop_filter_more_layout;
    }

    /**
     * The blank area and llContent are also registered with this listener, so a click on either
     * one closes the popup without confirming.
     */
    @Override
    public void onClick(View v) {
        if (v == mConfirmView) {
            onConfirmViewClicked();
        } else if (v == mClearView) {
            onClearViewClicked();
        } else {
            dismiss();
        }
    }

    /**
     * Rebuilds from the defaults because allSingle changes what a missing selection means; current
     * picks are lost, and the list is not redrawn here.
     */
    public void setAllSingleChoice(boolean isAll) {
        this.allSingle = isAll;
        initSelectedGroup(mDefalutOptions);
    }

    /**
     * Rebuilds from the defaults for the same reason as setAllSingleChoice; the list is not
     * redrawn here.
     */
    public void canUnSelectAll(boolean canUnSelectAll) {
        this.canUnSelectAll = canUnSelectAll;
        initSelectedGroup(mDefalutOptions);
    }

    public void setShowSelectNum(boolean show) {
        this.showSelectNum = show;
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.mOnSelectListener = onSelectListener;
    }

    public void setItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.mItemSelectListener = onItemSelectListener;
    }

    /**
     * 设置选择的选项
     */
    public void setSelectOptions(Map<String, List<String>> options) {
        // Groups are rebuilt from the argument before a null map is replaced, so null gives the
        // default state; then the list is redrawn and the item listener gets the filtered map.
        initSelectedGroup(options);
        mSelectedOptions = options;
        if (mSelectedOptions == null) {
            mSelectedOptions = new HashMap<>();
        }
        mSubMenuAdaapter.notifyDataSetChanged();
        updateSelectView();
        //更新popview里选择项数目的显示
        if (showSelectNum) {
            updateSelectNum();
        }
    }

    /**
     * For example, with options {"color": ["red"]} and items [all, red, blue], the group becomes
     * {1: true}. A listed value that matches no item still counts as selected, so that group stays
     * empty rather than falling back to item 0.
     */
    private void initSelectedGroup(Map<String, List<String>> options) {
        // Every group is reset first, so selections from an earlier call never carry over.
        for (int i = 0; i < mMoreOption.size(); i++) {
            mSelectedGroup[i] = new SparseArray<Boolean>();
        }
        if (options != null) {
            for (int i = 0; i < mMoreOption.size(); i++) {
                SelectOption selectOption = mMoreOption.get(i);
                List<String> selected = options.get(selectOption.getKey());
                boolean isSelected = false;
                if (CollectionUtils.isNotEmpty(selected)) {
                    List<SelectTagItem> items = selectOption.getItems();
                    for (int j = 0; j < items.size(); j++) {
                        if (selected.contains(items.get(j).getValue())) {
                            mSelectedGroup[i].put(j, true);
                        }
                    }
                    isSelected = true;
                }
                if (!canUnSelectAll && !isSelected) {
                    mSelectedGroup[i].put(0, true);
                }
            }
        } else {
            //选择项全部默认选择第一项
            if (allSingle) {
                // Without allSingle, groups stay empty here, and ItemAdapter may fill in item 0
                // when the row is drawn.
                for (int i = 0; i < mMoreOption.size(); i++) {
                    mSelectedGroup[i].put(0, true);
                }
            }
        }
        initMoreOptionMap();
    }

    /**
     * 将当前选择的option转换为Map<String, List<String>>类型
     */
    private void initMoreOptionMap() {
        // A new map is built each time, so a map handed out earlier is not changed. Every group
        // gets an entry, even if its list is empty.
        mMoreOptionMap = new HashMap<>();
        for (int i = 0; i < mSelectedGroup.length; i++) {
            List<SelectTagItem> items = mMoreOption.get(i).getItems();
            SparseArray aSelect = mSelectedGroup[i];
            List<String> selectStrs = new ArrayList<>();
            if (aSelect != null && aSelect.size() > 0) {
                for (int j = 0; j < aSelect.size(); j++) {
                    // keyAt returns keys in ascending order, so values come out in item order and
                    // not in click order.
                    String value = items.get(aSelect.keyAt(j)).getValue();
                    selectStrs.add(value);
                }
            }
            mMoreOptionMap.put(mMoreOption.get(i).getKey(), selectStrs);
        }
    }

    private void initViews() {
        // Wires the group list and the three buttons; mSubMenuAdaapter must exist before
        // setSelectOptions or clear can redraw it.
        View contentView = getContentView();
        RecyclerView mListView = contentView.findViewById(R.id.listView);
        mListView.setLayoutManager(new LinearLayoutManager(context));
        mListView.addItemDecoration(new LineItemDecoration(context, 0.5f, R.color.cm_divider_color));
        mSubMenuAdaapter = new SubMenuAdaapter();
        mListView.setAdapter(mSubMenuAdaapter);
        mSubMenuAdaapter.addData(mMoreOption);
        mClearView = contentView.findViewById(R.id.clear);
        mConfirmView = contentView.findViewById(R.id.confirm);
        View blankView = contentView.findViewById(R.id.blankView);
        mClearView.setOnClickListener(this);
        mConfirmView.setOnClickListener(this);
        blankView.setOnClickListener(this);
        contentView.findViewById(R.id.llContent).setOnClickListener(this);
    }

    /**
     * 将当前选择项内容返回（不含默认值）
     */
    private Map<String, List<String>> getSelectMap() {
        // For example, a group with items [all, red], selection {0, 1} and default value "all"
        // gives ["red"]. A group holding only its default or blank values is left out of the map.
        Map<String, List<String>> selectMap = new HashMap<>();
        for (int i = 0; i < mSelectedGroup.length; i++) {
            List<SelectTagItem> items = mMoreOption.get(i).getItems();
            SparseArray aSelect = mSelectedGroup[i];
            // Groups that share a key merge into one list, and the contains check stops a value
            // from being added twice.
            List<String> selectStrs = selectMap.get(mMoreOption.get(i).getKey());
            if (selectStrs == null) {
                selectStrs = new ArrayList<>();
            }
            String defaultValue = mMoreOption.get(i).getDefaultValue();
            if (defaultValue == null) {
                defaultValue = "";
            }
            if (aSelect != null && aSelect.size() > 0) {
                for (int j = 0; j < aSelect.size(); j++) {
                    String value = items.get(aSelect.keyAt(j)).getValue();
                    if (StringUtils.hasText(value) && !defaultValue.equals(value) && !selectStrs.contains(value)) {
                        selectStrs.add(value);
                    }
                }
            }
            if (!selectStrs.isEmpty()) {
                selectMap.put(mMoreOption.get(i).getKey(), selectStrs);
            }
        }
        return selectMap;
    }

    private void onConfirmViewClicked() {
        // The confirmed map replaces mMoreOptionMap before dismiss runs, so dismiss marks the
        // anchor text selected only if something other than a default was confirmed.
        mMoreOptionMap = getSelectMap();
        if (mOnSelectListener != null) {
            mOnSelectListener.OnSelect(mMoreOptionMap);
        }
        dismiss();
    }

    private void onClearViewClicked() {
        // Resets to the defaults and redraws, but leaves mMoreOptionMap empty and notifies no
        // listener, so a later dismiss without confirming shows the anchor as unselected.
        initSelectedGroup(mDefalutOptions);
        mSubMenuAdaapter.notifyDataSetChanged();
        mMoreOptionMap.clear();
        mConfirmView.setText("确定");
    }

    /**
     * Does nothing until the views are found; the constructor finds them, so this is a no-op only
     * if that lookup fails.
     */
    public void updateSubmitText(String text) {
        if (mConfirmView != null) {
            mConfirmView.setText(text);
        }
    }

    private void updateSelectView() {
        // Sends the filtered map from getSelectMap, so default and blank values never reach this
        // listener.
        if (mItemSelectListener != null) {
            mItemSelectListener.OnItemSelect(getSelectMap());
        }
    }

    private void updateSelectNum() {

        for (int i = 0; i < mSelectedGroup.length; i++) {
            List<SelectTagItem> items = mMoreOption.get(i).getItems();
            SparseArray aSelect = mSelectedGroup[i];
            String defaultValue = mMoreOption.get(i).getDefaultValue();
            if (defaultValue == null) {
                defaultValue = "";
            }
            if (aSelect != null) {
                for (int j = 0; j < aSelect.size(); j++) {
                    String value = items.get(aSelect.keyAt(j)).getValue();
                    if (StringUtils.hasText(value)) {
                        defaultValue.equals(value);
                    }
                }
            }
        }
    }

    public void setAnchorView(ViewGroup anchorView) {
        this.anchorView = anchorView;
    }

    @Override
    public void show(View anchor, int width, int height) {
        super.show(anchor, width, height);
        String icon_filter = context.getResources().getString(R.string.icon_filter);
        if (anchorView != null) {
            int count = anchorView.getChildCount();
            for (int i = 0; i < count; i++) {
                View v = anchorView.getChildAt(i);
                if (v instanceof TextView) {
                    v.setSelected(true);
                }
                if (v instanceof FontIconView) {
                    FontIconView fontIconView = (FontIconView) v;
                    if (icon_filter.equals(fontIconView.getText().toString())) {
                        fontIconView.setText(context.getResources().getString(R.string.icon_filter_up));
                    }
                }
            }
        }
    }

    @Override
    public void dismiss() {
        String icon_filter_up = context.getResources().getString(R.string.icon_filter_up);
        if (anchorView != null) {
            int count = anchorView.getChildCount();
            for (int i = 0; i < count; i++) {
                View v = anchorView.getChildAt(i);
                boolean isTextView = v instanceof TextView;
                if (isTextView) {
                    v.setSelected(false);
                }
                boolean isFontIcon = v instanceof FontIconView;
                if (isFontIcon) {
                    FontIconView fontIconView = (FontIconView) v;
                    if (icon_filter_up.equals(fontIconView.getText().toString())) {
                        fontIconView.setText(context.getResources().getString(R.string.icon_filter));
                    }
                }
                if (isTextView && !isFontIcon) {
                    // Only views that are TextViews and not FontIconViews get this final state.
                    v.setSelected(!mMoreOptionMap.isEmpty());
                }
            }
        }
        super.dismiss();
    }

    public interface OnSelectListener {
        /**
         * Receives the confirmed map, which holds only groups with non-default picks.
         */
        void OnSelect(Map<String, List<String>> map);
    }

    public interface OnItemSelectListener {
        /**
         * Called after each tag click and from setSelectOptions, with the same filtered map as
         * confirm.
         */
        void OnItemSelect(Map<String, List<String>> map);
    }

    /**
     * Binds one row per group; the row position is passed on so each ItemAdapter edits the
     * matching entry in mSelectedGroup.
     */
    class SubMenuAdaapter extends BaseQuickAdapter<SelectOption, BaseViewHolder> {

        public SubMenuAdaapter() {
            super(R.layout.item_pop_filter_list);
        }

        @Override
        protected void convert(BaseViewHolder helper, SelectOption item) {
            helper.setText(R.id.tvLabel, item.getTitle());
            RecyclerView tagList = helper.getView(R.id.tagList);
            // A new layout manager and adapter are made on each bind, so every redraw of a group
            // rebuilds its tags from the current selection.
            LineFeedLayoutManager flowlayout = new LineFeedLayoutManager();
            flowlayout.setAutoMeasureEnabled(true);
            tagList.setLayoutManager(flowlayout);
            tagList.setAdapter(new ItemAdapter(item.getItems(), helper.getAdapterPosition(), item.isMultiSelect()));
        }
    }

    /**
     * Tag list for one group; subMenuIndex picks the group's SparseArray, and isMultiSelect
     * chooses between toggling and replacing the selection on click.
     */
    class ItemAdapter extends BaseQuickAdapter<SelectTagItem, BaseViewHolder> {

        int subMenuIndex;


        boolean isMultiSelect = false;

        public ItemAdapter(List<SelectTagItem> data, int index, boolean isMultiSelect) {
            super(R.layout.item_pop_select_tag, data);
            this.isMultiSelect = isMultiSelect;
            this.subMenuIndex = index;
        }

        @Override
        protected void convert(final BaseViewHolder helper, SelectTagItem item) {
            final TextView tvTag = helper.getView(R.id.tvTag);
            tvTag.setText(item.getTitle());
            tvTag.setBackgroundResource(R.drawable.cm_bg_select_tag);
            tvTag.setTextColor(MyContext.get().getResources().getColor(R.color.cm_select_blue_black));
            final int position = helper.getAdapterPosition();
            final SparseArray aSelect = mSelectedGroup[subMenuIndex];
            //如果非全部单选、不允许取消全选、非多选且全不选，则默认选择第一个
            if (!allSingle && !canUnSelectAll && !isMultiSelect) {
                // This changes the selection during drawing, so an empty single-choice group gets
                // item 0 when it is first shown.
                if (aSelect.size() == 0) {
                    aSelect.put(0, true);
                }
            }
            boolean selected = aSelect.get(position) != null;
            tvTag.setSelected(selected);
            // Only applies when the developer style flag is on, and only to tags that are
            // selected.
            if (CommonConstant.isDevelopSetting && selected) {
                CustomizeStyleUtils.settingStyleTansalte(tvTag, 4f);
            }

            // position is captured at bind time, so clicks rely on the list being redrawn after
            // any change in its items.
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //如果是全部单选，则直接更新界面和选项状态
                    if (allSingle) {
                        // Writing into mSelectedOptions and rebuilding keeps the other groups'
                        // values, so only the clicked group changes. Any exception is logged, and
                        // the listener below is still called.
                        try {
                            String key = mMoreOption.get(subMenuIndex).getKey();
                            String value = mMoreOption.get(subMenuIndex).getItems().get(position).getValue();
                            List<String> tempValue = new ArrayList<>();
                            tempValue.add(value);
                            mSelectedOptions.put(key, tempValue);
                            initSelectedGroup(mSelectedOptions);
                            tvTag.setSelected(true);
                            mSubMenuAdaapter.notifyDataSetChanged();
                        } catch (Exception e) {
                            LogUtils.logException(e);
                        }
                    } else {
                        if (!isMultiSelect) {
                            // Clearing first keeps at most one item selected in a single-choice
                            // group.
                            aSelect.clear();
                            //允许取消全选，则每次点击切换选中状态
                            if (canUnSelectAll) {
                                // The new state is read from the view, so clicking the selected
                                // tag again leaves the group empty.
                                boolean flag = !tvTag.isSelected();
                                tvTag.setSelected(flag);
                                if (flag) {
                                    aSelect.put(position, true);
                                }
                                // Redrawing the group removes the highlight from whichever tag was
                                // selected before.
                                notifyDataSetChanged();
                            } else {
                                tvTag.setSelected(true);
                                aSelect.put(position, true);
                                notifyDataSetChanged();
                            }
                        } else {
                            //多选时切换当前项的选中状态
                            if (aSelect.get(position) != null) {
                                tvTag.setSelected(false);
                                aSelect.remove(position);
                            } else {
                                tvTag.setSelected(true);
                                aSelect.put(position, true);
                            }
                        }
                    }
                    //通知选择项变化
                    updateSelectView();
                    //更新popview里选择项数目的显示
                    if (showSelectNum) {
                        updateSelectNum();
                    }
                }
            });
        }
    }

}
