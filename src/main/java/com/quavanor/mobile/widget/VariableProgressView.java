/*
 * Sets the bar's progress drawable once, when the view is built. If
 * CommonConstant.isDevelopSetting is on, it assembles a two-layer drawable in code: a rounded
 * background in a resource color, under a rounded fill in the color from
 * CustomizeStyleUtils.getDevelopSettingMainColor(). The fill is wrapped in a ClipDrawable so only
 * part of it shows, set by the progress. Otherwise a ready-made drawable resource is used. Both
 * constructors end up in the two-argument one.
 */
package com.quavanor.mobile.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ProgressBar;

import androidx.annotation.RequiresApi;

import com.quavanor.mobile.R;
import com.prinonia.mobile.epc.manager.CommonConstant;
import com.prinonia.mobile.epc.utils.CustomizeStyleUtils;

public class VariableProgressView extends ProgressBar {

    public VariableProgressView(Context context) {
        this(context, null);
    }

    public VariableProgressView(final Context context, AttributeSet attrs) {
        super(context, attrs);
        getAttrs(context, attrs);//获取xml属性
        initUIStyle();//初始化样式
    }

    @SuppressLint("ResourceAsColor")
    private void getAttrs(Context context, AttributeSet attrs) {
    }

    @SuppressLint("ResourceAsColor")
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void initUIStyle() {
        // The flag is read only here, during construction, so changing it later does not restyle
        // bars that already exist.
        if (CommonConstant.isDevelopSetting) {
            int colorInt = CustomizeStyleUtils.getDevelopSettingMainColor();

            GradientDrawable colorDrawable = new GradientDrawable();
            // GradientDrawable takes the radius in pixels, not dp, so the rounding looks smaller
            // on denser screens.
            colorDrawable.setCornerRadius(10);//设置角度
            colorDrawable.setColor(colorInt);
            //ClipDrawable：可以根据某个属性改变本身的样式 例如：可以根据ProgressBar的值改变自身的宽度和高度
            ClipDrawable clipDrawable = new ClipDrawable(colorDrawable, Gravity.LEFT, ClipDrawable.HORIZONTAL);

            //自定义一层背景
            GradientDrawable bgDrawable = new GradientDrawable();
            bgDrawable.setCornerRadius(10);//设置角度
            bgDrawable.setColor(getResources().getColor(R.color.color_efecf2));
            // Layer 0 is drawn first, so the background sits beneath the fill. No layer ids are
            // set, so the level ProgressBar sets goes to the whole LayerDrawable, which passes it
            // to each layer; only the ClipDrawable turns it into a visible width.
            Drawable[] drawables = new Drawable[]{bgDrawable, clipDrawable};
            LayerDrawable layerDrawable = new LayerDrawable(drawables);
            setProgressDrawable(layerDrawable);
        } else {
            setProgressDrawable(getResources().getDrawable(R.drawable.style_process_def_1890ff_radio_3));
        }
    }

    public void resetStyle() {
    }
}
