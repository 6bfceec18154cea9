/*
 * Immutable description of one filter group: key names the request parameter, multiSelect allows
 * several tags at once, and items are the tags offered in order.
 */
package com.quavanor.mobile.pop.selectview;

import java.util.List;

/**
 * A filter group of SelectMorePopupWindow: its request key, title, tags, whether several tags may
 * be chosen, and the value that means "no filter".
 */
public class SelectOption {
    private final String key;
    private final String title;
    private final List<SelectTagItem> items;
    private final boolean multiSelect;
    private final String defaultValue;

    public SelectOption(String key, String title, List<SelectTagItem> items, boolean multiSelect, String defaultValue) {
        this.key = key;
        this.title = title;
        // The list is kept as passed, not copied; the lists from SelectDataUtil come from
        // Arrays.asList and are fixed-size.
        this.items = items;
        this.multiSelect = multiSelect;
        this.defaultValue = defaultValue;
    }

    public String getKey() {
        return key;
    }

    public String getTitle() {
        return title;
    }

    public List<SelectTagItem> getItems() {
        return items;
    }

    public boolean isMultiSelect() {
        return multiSelect;
    }

    public String getDefaultValue() {
        return defaultValue;
    }
}
