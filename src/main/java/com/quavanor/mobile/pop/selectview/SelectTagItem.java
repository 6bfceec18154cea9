/*
 * Immutable label and value pair: title is what the user sees, and value is the string joined into
 * the request.
 */
package com.quavanor.mobile.pop.selectview;

/**
 * One choosable tag of a SelectOption group: the text shown and the value sent.
 */
public class SelectTagItem {
    private final String title;
    private final String value;

    public SelectTagItem(String title, String value) {
        this.title = title;
        this.value = value;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }
}
