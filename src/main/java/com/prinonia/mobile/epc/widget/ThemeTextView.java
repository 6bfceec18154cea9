/*
 * Swaps one theme color for another whenever invalidate() is called: text, background fill,
 * background stroke or plain background colors whose RGB matches cm_text_blue become
 * cm_text_green. For a StateListDrawable only the drawable for the current state is examined.
 * GradientDrawable paints and the current text color are private fields, so reflection helpers
 * read and write them, printing and swallowing lookup errors. The original alpha is reapplied
 * after each swap.
 */
package com.prinonia.mobile.epc.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.prinonia.mobile.epc.R;

import java.lang.reflect.Field;

public class ThemeTextView extends TextView {

    public ThemeTextView(Context context) {
        super(context);
    }

    public ThemeTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ThemeTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ThemeTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    /**
     * Only the no-argument invalidate runs the swap, and the colors change before the base class
     * schedules the redraw.
     */
    @Override
    public void invalidate() {
        //兼容颜色配置，将蓝色主题色替换为绿色
        replaceThemeColors();

        super.invalidate();
    }

    /**
     * 可用颜色替代的情况
     */
    private void replaceThemeColors() {
        Drawable background = getBackground();
        if (background instanceof StateListDrawable) {
            background = background.getCurrent();
        }

        if (background instanceof GradientDrawable) {
            GradientDrawable gd = (GradientDrawable) background;
            // getFieldValue looks only at the runtime class's own fields, so a drawable subclass
            // that doesn't declare them yields null and resetPaint does nothing.
            Paint mStrokePaint = (Paint) getFieldValue(gd, "mStrokePaint");
            Paint mFillPaint = (Paint) getFieldValue(gd, "mFillPaint");
            resetPaint(mStrokePaint);
            resetPaint(mFillPaint);
        }

        if (isThemeColor(getCurrentTextColor())) {//文字颜色
            // Overwrites the TextView field that getCurrentTextColor reads; TextView.class is
            // passed because the field is declared there, not on this subclass.
            setFieldValue(TextView.class, this, "mCurTextColor", ContextCompat.getColor(getContext(), R.color.cm_text_green));
        }

        if (background instanceof ColorDrawable) {//背景
            ColorDrawable colorDrawable = (ColorDrawable) background;
            if (isThemeColor(colorDrawable.getColor())) {
                // setColor also takes the alpha of the new color, so the old alpha is saved and
                // restored; e.g. blue at alpha 128 becomes green at alpha 128.
                int alpha = colorDrawable.getAlpha();
                colorDrawable.setColor(ContextCompat.getColor(getContext(), R.color.cm_text_green));
                colorDrawable.setAlpha(alpha);
            }
        }
    }

    private void resetPaint(Paint paint) {
        if (paint != null) {
            // Same alpha-keeping swap as for ColorDrawable backgrounds.
            if (isThemeColor(paint.getColor())) {
                int alpha = paint.getAlpha();
                paint.setColor(ContextCompat.getColor(getContext(), R.color.cm_text_green));
                paint.setAlpha(alpha);
            }
        }
    }

    /**
     * Alpha is ignored, so translucent variants of the blue match too. The reference value comes
     * from cm_text_blue.
     */
    private boolean isThemeColor(@ColorInt int color) {
        int blueColor = ContextCompat.getColor(getContext(), R.color.cm_text_blue);
        return Color.red(color) == Color.red(blueColor)
                && Color.blue(color) == Color.blue(blueColor)
                && Color.green(color) == Color.green(blueColor);
    }

    /**
     * Returns null when the field is missing or inaccessible, after printing the stack trace.
     */
    private <T> Object getFieldValue(T t, String fieldName) {
        try {
            Field field = t.getClass().getDeclaredField(fieldName);
            field.setAccessible(true);
            return field.get(t);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Failures are printed and ignored, leaving the field unchanged.
     */
    private <T> void setFieldValue(Class<?> tClass, T t, String fieldName, Object fieldValue) {
        try {
            Field field = tClass.getDeclaredField(fieldName);
            field.setAccessible(true);
            field.set(t, fieldValue);

        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

}
