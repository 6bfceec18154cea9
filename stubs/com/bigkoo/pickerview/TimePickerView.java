// Stand-in for the Android-PickerView fork's com.bigkoo.pickerview.TimePickerView (not served): a dialog with one
// NumberPicker per column of the Type; "确定" hands the picked time, kept inside the range, to the listener.
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE};

    private final Builder b;
    private final Dialog dialog;
    private final NumberPicker[] pickers = new NumberPicker[FIELDS.length];
    private final Calendar picked = Calendar.getInstance();

    private TimePickerView(Builder builder) {
        b = builder;
        Context context = b.context;
        if (b.date != null) {
            picked.setTimeInMillis(b.date.getTimeInMillis());
        }
        clampToRange(picked);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xffffffff);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(b.titleBgColor);
        int pad = dp(context, 15);
        TextView cancel = button(context, "取消", b.cancelColor, pad);
        TextView title = button(context, b.title, b.titleColor, pad);
        title.setGravity(Gravity.CENTER);
        title.setTextSize(b.titleSize);
        final TextView submit = button(context, "确定", b.submitColor, pad);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        root.addView(bar);

        LinearLayout wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        for (int i = 0; i < FIELDS.length; i++) {
            if (!b.type.columns[i]) {
                continue;
            }
            NumberPicker picker = new NumberPicker(context);
            picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            // Below API 29, NumberPicker has no setTextSize, so this stub ignores the content size
            // there, while the library's wheels always use it.
            if (Build.VERSION.SDK_INT >= 29) {
                picker.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, b.contentSize, context.getResources().getDisplayMetrics()));
            }
            picker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker p, int oldVal, int newVal) {
                    readPickers();
                    updatePickers();
                }
            });
            pickers[i] = picker;
            wheels.addView(picker);
            TextView label = new TextView(context);
            label.setText(b.labels[i]);
            label.setTextSize(b.subCalSize);
            wheels.addView(label);
        }
        root.addView(wheels);
        updatePickers();

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        if (!b.isDialog && dialog.getWindow() != null) {
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                readPickers();
                clampToRange(picked);
                dialog.dismiss();
                if (b.listener != null) {
                    b.listener.onTimeSelect(picked.getTime(), submit);
                }
            }
        });
    }

    private static int dp(Context context, float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics()));
    }

    private static TextView button(Context context, String text, int color, int pad) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(15);
        view.setTextColor(color);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    private void clampToRange(Calendar c) {
        if (b.startDate != null && c.before(b.startDate)) {
            c.setTimeInMillis(b.startDate.getTimeInMillis());
        }
        if (b.endDate != null && c.after(b.endDate)) {
            c.setTimeInMillis(b.endDate.getTimeInMillis());
        }
        int year = c.get(Calendar.YEAR);
        if (year < b.startYear || year > b.endYear) {
            c.set(Calendar.YEAR, Math.max(b.startYear, Math.min(year, b.endYear)));
        }
    }

    private void readPickers() {
        int[] values = new int[FIELDS.length];
        for (int i = 0; i < FIELDS.length; i++) {
            values[i] = pickers[i] == null ? picked.get(FIELDS[i])
                    : pickers[i].getValue() - (FIELDS[i] == Calendar.MONTH ? 1 : 0);
        }
        picked.set(Calendar.DAY_OF_MONTH, 1);
        picked.set(Calendar.YEAR, values[0]);
        picked.set(Calendar.MONTH, values[1]);
        picked.set(Calendar.DAY_OF_MONTH, Math.min(values[2], picked.getActualMaximum(Calendar.DAY_OF_MONTH)));
        picked.set(Calendar.HOUR_OF_DAY, values[3]);
        picked.set(Calendar.MINUTE, values[4]);
    }

    private void updatePickers() {
        int[] min = {Math.max(b.startYear, b.startDate != null ? b.startDate.get(Calendar.YEAR) : b.startYear), 1, 1, 0, 0};
        int[] max = {Math.min(b.endYear, b.endDate != null ? b.endDate.get(Calendar.YEAR) : b.endYear), 12,
                picked.getActualMaximum(Calendar.DAY_OF_MONTH), 23, 59};
        for (int i = 0; i < FIELDS.length; i++) {
            if (pickers[i] != null) {
                int value = picked.get(FIELDS[i]) + (FIELDS[i] == Calendar.MONTH ? 1 : 0);
                pickers[i].setMinValue(min[i]);
                pickers[i].setMaxValue(Math.max(min[i], max[i]));
                pickers[i].setValue(value);
            }
        }
    }

    public void show() {
        dialog.show();
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private Type type = Type.ALL;
        private String title = "";
        private int titleColor = 0xff000000;
        private int submitColor = 0xff057dff;
        private int cancelColor = 0xff057dff;
        private int titleBgColor = 0xfff5f5f5;
        private int startYear = 1900;
        private int endYear = 2100;
        private Calendar startDate;
        private Calendar endDate;
        private Calendar date;
        private int contentSize = 18;
        private int titleSize = 18;
        private int subCalSize = 14;
        private String[] labels = {"年", "月", "日", "时", "分", "秒"};
        private boolean isDialog;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setType(Type type) {
            this.type = type;
            return this;
        }

        public Builder setTitleText(String title) {
            this.title = title;
            return this;
        }

        // a colour of 0 keeps the default
        public Builder setTitleColor(int color) {
            titleColor = color == 0 ? titleColor : color;
            return this;
        }

        public Builder setSubmitColor(int color) {
            submitColor = color == 0 ? submitColor : color;
            return this;
        }

        public Builder setCancelColor(int color) {
            cancelColor = color == 0 ? cancelColor : color;
            return this;
        }

        public Builder setTitleBgColor(int color) {
            titleBgColor = color == 0 ? titleBgColor : color;
            return this;
        }

        public Builder setRange(int startYear, int endYear) {
            this.startYear = startYear;
            this.endYear = endYear;
            return this;
        }

        /** Either end may be null (open). */
        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        public Builder setContentSize(int size) {
            contentSize = size;
            return this;
        }

        public Builder setTitleSize(int size) {
            titleSize = size;
            return this;
        }

        /** Text size of the column labels. */
        public Builder setSubCalSize(int size) {
            subCalSize = size;
            return this;
        }

        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            labels = new String[]{year, month, day, hours, mins, seconds};
            return this;
        }

        /** The fork's quick "近期/稍后" buttons are not reproduced; the columns cover the same choice. */
        public Builder isNear(boolean near) {
            return this;
        }

        public Builder isDialog(boolean isDialog) {
            this.isDialog = isDialog;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
