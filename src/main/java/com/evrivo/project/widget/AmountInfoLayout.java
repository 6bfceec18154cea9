/*
 * Lays out a horizontal row that reads "[percent] % + [amount] 元", where the two inputs share the
 * free width equally. setData fills the row from a PercentAndAmount and converts the amount from
 * fen to yuan. getData reads the row back, converting yuan to fen and rounding the percent to two
 * places. The value getters parse leniently, so text that is not a number counts as 0.
 */
package com.evrivo.project.widget;

import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.math.BigDecimal;

/**
 * Input of a share of the house price in percent plus a fixed amount in yuan, e.g. "3 % + 5000 元".
 * Amounts leave and enter this view in fen.
 */
public class AmountInfoLayout extends LinearLayout {

    private final EditText etPercent;
    private final EditText etAmount;

    public AmountInfoLayout(Context context) {
        this(context, null);
    }

    public AmountInfoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Inputs and labels are added in reading order, which fixes their places in the row.
        etPercent = addInput(context, "比例");
        addLabel(context, "% +");
        etAmount = addInput(context, "金额");
        addLabel(context, "元");
    }

    private EditText addInput(Context context, String hint) {
        EditText editText = new EditText(context);
        editText.setHint(hint);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
        // Width 0 with weight 1 gives each input half of the space the labels leave.
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return editText;
    }

    private void addLabel(Context context, String text) {
        TextView textView = new TextView(context);
        textView.setText(text);
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setData(PercentAndAmount data) {
        // Example: percent 3.50 shows as "3.5". toPlainString keeps a value such as 10 from
        // showing as "1E+1" after the zeros are stripped.
        etPercent.setText(data.percent == null ? "" : data.percent.stripTrailingZeros().toPlainString());
        // Example: amount 500000 fen becomes 5000.00, which shows as "5000".
        etAmount.setText(data.amount == null ? "" : new BigDecimal(data.amount).movePointLeft(2).stripTrailingZeros().toPlainString());
    }

    /**
     * What was entered; an empty field gives null, the amount is in fen.
     */
    public PercentAndAmount getData() {
        // The percent goes through a double. A field holding only "-" is not empty but parses to
        // 0, which gives 0.00.
        BigDecimal percent = isPercentEmpty() ? null : new BigDecimal(etPercentValue());
        // Example: "12.5" yuan gives Math.round(1250.0), which is 1250 fen.
        Long amount = isAmountEmpty() ? null : Math.round(etAmountContentValue() * 100);
        // Example: a percent entered as 3.456 is returned as 3.46.
        return new PercentAndAmount(percent == null ? null : percent.setScale(2, BigDecimal.ROUND_HALF_UP), amount);
    }

    public boolean isEmpty() {
        return isPercentEmpty() && isAmountEmpty();
    }

    public boolean isPercentEmpty() {
        return TextUtils.isEmpty(etPercent.getText().toString().trim());
    }

    private boolean isAmountEmpty() {
        return TextUtils.isEmpty(etAmount.getText().toString().trim());
    }

    /**
     * The percent entered; 0 when empty or not a number.
     */
    public double etPercentValue() {
        return parse(etPercent);
    }

    /**
     * The amount entered, in yuan; 0 when empty or not a number.
     */
    public double etAmountContentValue() {
        return parse(etAmount);
    }

    /**
     * Any text that Double.parseDouble rejects, an empty field included, gives 0.
     */
    private static double parse(EditText editText) {
        try {
            return Double.parseDouble(editText.getText().toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static class PercentAndAmount {
        public BigDecimal percent;
        public Long amount;

        public PercentAndAmount(BigDecimal percent, Long amount) {
            this.percent = percent;
            this.amount = amount;
        }
    }
}
