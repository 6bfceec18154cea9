/*
 * Holds one node of a search-filter tree read from JSON through Gson's SerializedName mapping.
 * Each node keeps its children in subItems as nodes of the same type, and it carries its own
 * selection state, selected and selectedChildCount, which callers change through the setters.
 * getFilterSValue, getRemark and getRedirectParam turn absent values into strings instead of
 * returning null. clone copies a node shallowly, so the copy shares its children and its
 * additional info with the original.
 */
package com.quavanor.mobile.entities;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class EsfSearchFilterVo implements Cloneable, Serializable {
    //是否选中此条件
    @SerializedName("selected")
    private boolean selected = false;

    //选中的子条件数量
    @SerializedName("selectedChildCount")
    private int selectedChildCount = 0;

    /**
     * Returned exactly as stored; null when the JSON has no such key.
     */
    @SerializedName("filterKey")
    private String filterKey;

    /**
     * Boxed Long, so an absent JSON value stays null. getFilterSValue falls back to it only when
     * filterSValue is empty.
     */
    @SerializedName("filterValue")
    private Long filterValue;

    @SerializedName("filterSValue")
    private String filterSValue; //使用String类型filterValue

    /**
     * Tries the string value first, then the numeric one, then an empty string, so it never
     * returns null. Examples: filterSValue null and filterValue 12 gives "12"; filterSValue "a"
     * and filterValue 12 gives "a"; both null gives "".
     */
    public String getFilterSValue() {
        // TextUtils.isEmpty is true for both null and "", so either case falls through to
        // filterValue.
        if (!TextUtils.isEmpty(filterSValue)) {
            return filterSValue;
        }
        if (filterValue != null) {
            return filterValue.toString();
        }
        return "";
    }

    public void setFilterSValue(String filterSValue) {
        this.filterSValue = filterSValue;
    }

    //条件组的样式
    @SerializedName("filterGroupStyle")
    private int filterGroupStyle;

    //条件的样式
    @SerializedName("filterItemStyle")
    private int filterItemStyle;

    //条件的name
    @SerializedName("name")
    private String name;

    /**
     * Plain int that defaults to 0; only setHeight sets it, and nothing in this class derives it
     * from other fields.
     */
    private int height;

    //子条件
    @SerializedName("subFilterItems")
    private List<EsfSearchFilterVo> subItems;

    //可选 true:多选 false:默认单选
    @SerializedName("multiple")
    private Boolean multiple;

    //当前filter item的附加信息
    @SerializedName("additionalField")
    private FilterItemAdditionalVo additionalField;

    //描述
    @SerializedName("remark")
    private String remark;

    //标签跳转地址
    @SerializedName("redirectParam")
    private String redirectParam;

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getFilterGroupStyle() {
        return filterGroupStyle;
    }

    public void setFilterGroupStyle(int filterGroupStyle) {
        this.filterGroupStyle = filterGroupStyle;
    }

    public int getFilterItemStyle() {
        return filterItemStyle;
    }

    public void setFilterItemStyle(int filterItemStyle) {
        this.filterItemStyle = filterItemStyle;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's edits change this node. It is null
     * when the JSON gave no children.
     */
    public List<EsfSearchFilterVo> getSubItems() {
        return subItems;
    }

    public void setSubItems(List<EsfSearchFilterVo> subItems) {
        this.subItems = subItems;
    }

    public String getFilterKey() {
        return filterKey;
    }

    public void setFilterKey(String filterKey) {
        this.filterKey = filterKey;
    }

    public Long getFilterValue() {
        return filterValue;
    }

    public void setFilterValue(Long filterValue) {
        this.filterValue = filterValue;
    }

    /**
     * May return null when unset; unboxing it directly in a condition would throw
     * NullPointerException.
     */
    public Boolean getMultiple() {
        return multiple;
    }

    public void setMultiple(Boolean multiple) {
        this.multiple = multiple;
    }

    public FilterItemAdditionalVo getAdditionalField() {
        return additionalField;
    }

    public void setAdditionalField(FilterItemAdditionalVo additionalField) {
        this.additionalField = additionalField;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getSelectedChildCount() {
        return selectedChildCount;
    }

    /**
     * Stored as given. Nothing in this class recomputes it from the selected flags of subItems, so
     * callers must keep the two in step.
     */
    public void setSelectedChildCount(int selectedChildCount) {
        this.selectedChildCount = selectedChildCount;
    }

    /**
     * Maps a null remark to "", so setRemark(null) reads back as an empty string.
     */
    public String getRemark() {
        return remark == null ? "" : remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Same null-to-empty mapping as getRemark.
     */
    public String getRedirectParam() {
        return redirectParam == null ? "" : redirectParam;
    }

    public void setRedirectParam(String redirectParam) {
        this.redirectParam = redirectParam;
    }

    /**
     * Object.clone copies fields one by one. The clone gets its own primitives, such as selected
     * and selectedChildCount, but shares the same subItems list and additionalField object.
     * Selecting a child through the clone therefore also selects it in the original.
     */
    @Override
    public EsfSearchFilterVo clone() throws CloneNotSupportedException {
        return (EsfSearchFilterVo) super.clone();
    }

    /**
     * Serializable so it can be serialized along with the enclosing node's additionalField.
     */
    public static class FilterItemAdditionalVo implements Cloneable, Serializable {
        @SerializedName("desc")
        private String desc;//描述
        /**
         * Integer rather than int, so a bound missing from the JSON is null instead of 0.
         */
        @SerializedName("min")
        private Integer min;//最小值
        @SerializedName("max")
        private Integer max;//最大值
        @SerializedName("minDesc")
        private String minDesc;
        @SerializedName("maxDesc")
        private String maxDesc;


        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public Integer getMin() {
            return min;
        }

        public void setMin(Integer min) {
            this.min = min;
        }

        public Integer getMax() {
            return max;
        }

        public void setMax(Integer max) {
            this.max = max;
        }

        public String getMinDesc() {
            return minDesc;
        }

        public void setMinDesc(String minDesc) {
            this.minDesc = minDesc;
        }

        public String getMaxDesc() {
            return maxDesc;
        }

        public void setMaxDesc(String maxDesc) {
            this.maxDesc = maxDesc;
        }

        /**
         * A shallow copy that acts as a full copy here, because every field is a String or an
         * Integer and both are immutable.
         */
        @Override
        public FilterItemAdditionalVo clone() throws CloneNotSupportedException {
            return (FilterItemAdditionalVo) super.clone();
        }
    }

}
