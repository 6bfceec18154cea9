/*
 * Reads corner radii, alpha, fill, border and a style number from the RoundStyleView attributes
 * into fields. Then, only when CommonConstant.isDevelopSetting is on, it passes them to one
 * CustomizeStyleUtils helper chosen by the style number. The constructor must read the attributes
 * before initUIStyle runs, because initUIStyle uses only the fields. Style 1 takes the border
 * helper, style 2 the text color helper, and any other value, including the default 0, the fill
 * helper.
 */
package com.quavanor.mobile.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;

import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatTextView;

import com.quavanor.mobile.R;
import com.prinonia.mobile.epc.manager.CommonConstant;
import com.prinonia.mobile.epc.utils.CustomizeStyleUtils;
import com.prinonia.mobile.epc.utils.StringUtils;

public class VariableTextView extends AppCompatTextView {

    //圆角弧度
    int radius;
    /**
     * The four per-corner radii are in pixels. The border branch uses them only when radius is 0
     * or less.
     */
    int topLeftRadius;// 上左角
    int topRightRadius;// 上右角
    int bottomLeftRadius;// 下左角
    int bottomRightRadius;// 下右角
    /**
     * Null when the attribute is absent; initUIStyle then passes "ff" instead.
     */
    String alpha;
    int solid;//填充颜色
    int borderColor;
    /**
     * Only a flag: it becomes a border width of 1.0f when true and 0.0f when false.
     */
    boolean isHasBorderWidth;

    int c_view_style; //控件样式
    int main_level;

    public VariableTextView(Context context) {
        this(context, null);
    }

    public VariableTextView(final Context context, AttributeSet attrs) {
        super(context, attrs);
        getAttrs(context, attrs);//获取xml属性
        initUIStyle();//初始化样式

    }

    @SuppressLint("ResourceAsColor")
    private void getAttrs(Context context, AttributeSet attrs) {
        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.RoundStyleView);

        this.topLeftRadius = (int) t.getDimension(R.styleable.RoundStyleView_r_topLeftRadius, 0);
        this.topRightRadius = (int) t.getDimension(R.styleable.RoundStyleView_r_topRightRadius, 0);
        this.bottomLeftRadius = (int) t.getDimension(R.styleable.RoundStyleView_r_bottomLeftRadius, 0);
        this.bottomRightRadius = (int) t.getDimension(R.styleable.RoundStyleView_r_bottomRightRadius, 0);

        // getDimension returns pixels as a float, and the int cast drops the fraction: 10.7
        // becomes 10.
        this.radius = (int) t.getDimension(R.styleable.RoundStyleView_r_radius, 0);
        this.alpha = t.getString(R.styleable.RoundStyleView_r_alpha);
        this.solid = t.getColor(R.styleable.RoundStyleView_r_solid, 0);
        this.borderColor = t.getColor(R.styleable.RoundStyleView_r_borderColor, 0);
        this.isHasBorderWidth = t.getBoolean(R.styleable.RoundStyleView_r_borderWidth, false);

        // These two are read with getColor and default to 0 when unset, so a view with no style
        // number takes the fill branch.
        this.main_level = t.getColor(R.styleable.RoundStyleView_main_level, 0);
        this.c_view_style = t.getColor(R.styleable.RoundStyleView_r_view_style, 0);
        // Recycle only after every value has been copied into a field; the TypedArray must not be
        // read after this.
        t.recycle();
    }

    @SuppressLint("ResourceAsColor")
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void initUIStyle() {
        if (CommonConstant.isDevelopSetting) {
            if (c_view_style == 1) {
                //改变边框颜色
                if (radius > 0) {
                    CustomizeStyleUtils.settingStyleTansalteBorder(this, radius);
                } else {
                    CustomizeStyleUtils.settingStyleTansalteBorder(this, topLeftRadius, topRightRadius,
                            bottomRightRadius, bottomLeftRadius);
                }
            } else if (c_view_style == 2) {
                //改变字体颜色
                CustomizeStyleUtils.settingStyleTextColor(this);
            } else {
                //改变填充颜色
                CustomizeStyleUtils.settingStyleTansalte(this,
                        StringUtils.isNull(alpha) ? ("ff") : alpha, topLeftRadius,
                        topRightRadius, bottomRightRadius,
                        bottomLeftRadius, this.borderColor, this.isHasBorderWidth ? 1.0f : 0.0f,
                        this.solid, this.radius, false, main_level);
            }
        }
    }

    @Override
    public void invalidate() {
        super.invalidate();

    }
}
