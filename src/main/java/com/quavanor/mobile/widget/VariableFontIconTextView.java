/*
 * Reads the RoundStyleView attributes (corner radii, alpha, fill, border colour, border flag,
 * main_level and a style code) when the view is built. When CommonConstant.isDevelopSetting is
 * true, it hands them to CustomizeStyleUtils to restyle this FontIconView. The style code picks
 * one of three paths: a border style, a text-colour style, or a full fill-and-border style.
 */
package com.quavanor.mobile.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.quavanor.mobile.R;
import com.prinonia.mobile.epc.manager.CommonConstant;
import com.prinonia.mobile.epc.utils.CustomizeStyleUtils;
import com.prinonia.mobile.epc.utils.StringUtils;
import com.prinonia.mobile.epc.widget.FontIconView;

/**
 * 主要作用为开发配置面板设置控件的圆角
 */
public class VariableFontIconTextView extends FontIconView {
    /*圆角*/
    int topLeftRadius;
    int topRightRadius;
    int bottomLeftRadius;
    int bottomRightRadius;
    int radius;

    /*透明度*/
    String alpha;
    /*背景色*/
    int solid;
    /*边框颜色*/
    int borderColor;
    /*边框是否设置边框宽度*/
    boolean isHasBorderWidth;

    int main_level;

    int c_view_style;

    public VariableFontIconTextView(Context context) {
        this(context, null);
    }

    public VariableFontIconTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getAttrs(context, attrs);
        initUIStyle();
    }

    @SuppressLint("ResourceAsColor")
    private void getAttrs(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundStyleView);
        // getDimension returns pixels as a float, and the cast truncates the value.
        topLeftRadius = (int) typedArray.getDimension(R.styleable.RoundStyleView_r_topLeftRadius, 0);
        topRightRadius = (int) typedArray.getDimension(R.styleable.RoundStyleView_r_topRightRadius, 0);
        bottomLeftRadius = (int) typedArray.getDimension(R.styleable.RoundStyleView_r_bottomLeftRadius, 0);
        bottomRightRadius = (int) typedArray.getDimension(R.styleable.RoundStyleView_r_bottomRightRadius, 0);
        radius = (int) typedArray.getDimension(R.styleable.RoundStyleView_r_radius, 0);
        alpha = typedArray.getString(R.styleable.RoundStyleView_r_alpha);
        solid = typedArray.getColor(R.styleable.RoundStyleView_r_solid, 0);
        borderColor = typedArray.getColor(R.styleable.RoundStyleView_r_borderColor, 0);
        isHasBorderWidth = typedArray.getBoolean(R.styleable.RoundStyleView_r_borderWidth, false);
        // main_level and c_view_style are read with getColor, so each comes back as an int; an
        // absent attribute gives 0, which selects the last branch of initUIStyle.
        main_level = typedArray.getColor(R.styleable.RoundStyleView_main_level, 0);

        c_view_style = typedArray.getColor(R.styleable.RoundStyleView_r_view_style,0);

        typedArray.recycle();
    }

    private void initUIStyle() {

        // Styling runs once, from the constructor, and only when the develop-setting flag is set;
        // otherwise the view keeps FontIconView's look.
        if(CommonConstant.isDevelopSetting){
            if(c_view_style == 1){
                // A positive uniform radius takes precedence over the four corner radii.
                if(radius > 0){
                    CustomizeStyleUtils.settingStyleTansalteBorder(this,radius);
                }else{
                    CustomizeStyleUtils.settingStyleTansalteBorder(this,topLeftRadius,topRightRadius,bottomRightRadius,bottomLeftRadius);
                }
            }else if(c_view_style == 2){
                CustomizeStyleUtils.settingStyleTextColor(this);
            }else{
                // A missing alpha falls back to "ff", and the border flag becomes a border width
                // of 1 or 0.
                CustomizeStyleUtils.settingStyleTansalte(this, StringUtils.isNull(alpha) ? "ff" : alpha, topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius, borderColor, isHasBorderWidth ? 1.0F : 0.0F, solid, radius, false,main_level);
            }
        }
    }


    /**
     * Only forwards to super.
     */
    @Override
    public void invalidate() {
        super.invalidate();
    }

}
