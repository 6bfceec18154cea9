/*
 * Builds a horizontal row in code: a wrap-content name label and a value EditText that takes the
 * rest of the width. The name, hint, initial value and editability come from styleable attributes.
 * The initial value is also kept as a default that resetValue restores, and setDefaultValue can
 * change it later. When editing is off, the value box drops its key listener, focus and click
 * handling. Several setters and getters are plain aliases of one another.
 */
package com.quavanor.mobile.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavanor.mobile.R;

/**
 * Form row: a name on the left and its value on the right. The value box takes input only when
 * nvl_editable is set; otherwise taps go to the row's own click listener.
 */
public class NameValueLayout extends LinearLayout {
    /**
     * Fixed at construction; getTitleView hands out this view, so callers may restyle it directly.
     */
    private final TextView tvName;
    private final EditText etValue;
    /**
     * Starts as "" so that resetValue clears the box when no nvl_value attribute was given.
     */
    private String defaultValue = "";

    public NameValueLayout(Context context) {
        // Forwards a null AttributeSet, so every attribute takes its default and the row is
        // editable only if nothing turns it on.
        this(context, null);
    }

    public NameValueLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Converts 12dp to whole pixels, used for all vertical padding and the gap after the name.
        // On a density of 2.0 this gives 24 px.
        int pad = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics()));
        tvName = new TextView(context);
        tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvName.setTextColor(0xFF666666);
        // The name has no left padding but a right pad, which keeps a 12dp gap before the value.
        tvName.setPadding(0, pad, pad, pad);
        addView(tvName, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        etValue = new EditText(context);
        etValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        etValue.setTextColor(0xFF212121);
        etValue.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        // Removing the background takes away the EditText's underline, so the value reads like
        // plain text aligned to the right end.
        etValue.setBackground(null);
        etValue.setPadding(0, pad, 0, pad);
        // Width 0 with weight 1 makes the value fill whatever the wrap-content name leaves over.
        addView(etValue, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        // Attributes are read only after both child views exist, because their values are applied
        // to those views.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.NameValueLayout);
        tvName.setText(ta.getString(R.styleable.NameValueLayout_nvl_name));
        etValue.setHint(ta.getString(R.styleable.NameValueLayout_nvl_hint));
        String value = ta.getString(R.styleable.NameValueLayout_nvl_value);
        if (value != null) {
            // The default is only replaced when the attribute is present; otherwise it keeps its
            // "" start value.
            defaultValue = value;
            etValue.setText(value);
        }
        boolean editable = ta.getBoolean(R.styleable.NameValueLayout_nvl_editable, false);
        // The editable flag is read into a local before recycling, since the TypedArray must not
        // be used after recycle.
        ta.recycle();
        if (!editable) {
            // With no key listener, movement method, focus or click handling, the EditText cannot
            // be typed into and does not consume taps.
            etValue.setKeyListener(null);
            etValue.setMovementMethod(null);
            etValue.setFocusable(false);
            etValue.setClickable(false);
            etValue.setLongClickable(false);
        }
    }

    public TextView getTitleView() {
        return tvName;
    }

    public EditText getEtValue() {
        return etValue;
    }

    public String getName() {
        return tvName.getText().toString();
    }

    public void setName(String name) {
        tvName.setText(name);
    }

    public void setTitleText(String name) {
        setName(name);
    }

    public String getValue() {
        return etValue.getText().toString();
    }

    /**
     * A null value clears the box.
     */
    public void setValue(String value) {
        // The same null-to-empty rule covers resetValue when setDefaultValue was given null.
        etValue.setText(value == null ? "" : value);
    }

    public void setRightText(String value) {
        setValue(value);
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(String defaultValue) {
        // Only stores the value; the shown text stays as it is until resetValue is called.
        this.defaultValue = defaultValue;
    }

    /**
     * Puts back the default value (the nvl_value attribute or the last setDefaultValue).
     */
    public void resetValue() {
        setValue(defaultValue);
    }

    public void setValueColor(int color) {
        etValue.setTextColor(color);
    }

    public void setMaxLength(int maxLength) {
        // Replaces every existing input filter with a single length limit. With 11, any input past
        // 11 characters is cut off.
        etValue.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }
}
