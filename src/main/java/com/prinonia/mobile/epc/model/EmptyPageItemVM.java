/*
 * Item view model for an empty page. setData stores the EmptyPageEntity for the layout and copies
 * its dynamic padding-top value into dynamicHight. The f_dynamic_hight adapter sets a ViewGroup's
 * height to the display height minus that value after dip2px.
 */
package com.prinonia.mobile.epc.model;

import android.content.Context;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableField;

import com.quavanor.mobile.mvvmcomponent.viewmodel.BaseAdapterViewModel;
import com.prinonia.mobile.epc.entity.EmptyPageEntity;
import com.prinonia.mobile.epc.utils.AndroidUtils;

/**
 * desc     : 空页面ItemViewModel
 */
public class EmptyPageItemVM extends BaseAdapterViewModel<EmptyPageEntity> {
    public final ObservableField<EmptyPageEntity> emptyPage = new ObservableField<>();
    //动态高度    空页面按钮默认高度
    public final ObservableField<Integer> dynamicHight = new ObservableField<>(90);

    public EmptyPageItemVM() {
    }

    @Override
    public void setData(int position, EmptyPageEntity emptyPageEntity) {
        emptyPage.set(emptyPageEntity);
        // ObservableField.set only notifies when the reference changes, so this call makes
        // bindings refresh even when the same entity instance is set again.
        emptyPage.notifyChange();
        // This replaces the default of 90 with the entity's own value on every bind.
        dynamicHight.set(emptyPage.get().getDynamicPaddingTop());
    }


    /**
     * 动态 高度, 单位 DP,
     * 注意: 高度和Padding高度不可重复使用
     */
    @BindingAdapter("f_dynamic_hight")
    public static void setDynamicHight(final ViewGroup view, int dynamicHight) {

        WindowManager wm = (WindowManager) view.getContext()
                .getSystemService(Context.WINDOW_SERVICE);

        ViewGroup.LayoutParams param = view.getLayoutParams();
        // For example, a 1920 px display and a converted value of 270 px give a height of 1650 px;
        // only the existing params object is changed here.
        param.height = wm.getDefaultDisplay().getHeight() - AndroidUtils.dip2px(view.getContext(), dynamicHight);
    }


}
