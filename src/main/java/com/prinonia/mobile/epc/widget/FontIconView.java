/*
 * A text view that draws icon-font glyphs from a font in the app's assets.
 */
package com.prinonia.mobile.epc.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView that shows icon-font glyphs from assets/fonts/iconfont.ttf.
 */
public class FontIconView extends AppCompatTextView {

    /**
     * Shared by all instances, so once loaded the font is not read again in this process.
     */
    private static Typeface sIconFont;

    public FontIconView(Context context) {
        this(context, null);
    }

    public FontIconView(Context context, AttributeSet attrs) {
        // Passes the default text view style so the theme's text appearance still applies.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public FontIconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (sIconFont == null) {
            try {
                // A missing or bad font throws RuntimeException, which is ignored; the view keeps
                // its normal typeface and the next instance tries again.
                sIconFont = Typeface.createFromAsset(context.getAssets(), "fonts/iconfont.ttf");
            } catch (RuntimeException ignored) {
            }
        }
        if (sIconFont != null) {
            setTypeface(sIconFont);
        }
    }
}
