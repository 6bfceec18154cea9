/*
 * Click handlers for the coupon settings card. Opening a given URL or either coupon setup page is
 * gated by a ControlUtils permission check, and a long toast is shown when the control is missing.
 * Target pages receive the current project id from CommonConstant. The tip dialog relies on the
 * host given at construction to supply an activity.
 */
package com.qualenor.mvvm.main.clickevent;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qualenor.main.R;
import com.qualenor.mvvm.main.entity.IMultiRoleEvent;
import com.qualenor.mvvm.main.model.HomeCouponSettingVM;
import com.quavanor.mobile.mvvmcomponent.event.BaseEvent;
import com.quavanor.mobile.utils.ARouterUtils;
import com.quavanor.mobile.utils.CommonDialogUtils;
import com.quavanor.mobile.utils.ControlUtils;
import com.quavanor.mobile.utils.StringUtils;
import com.prinonia.mobile.epc.MyContext;
import com.prinonia.mobile.epc.constant.ControlEnum;
import com.prinonia.mobile.epc.manager.CommonConstant;
import com.prinonia.tim.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 优惠设置Event
 *
 *
 */
public class HomeCouponSettingEvent extends BaseEvent<HomeCouponSettingVM> {
    IMultiRoleEvent fragment;

    public HomeCouponSettingEvent(IMultiRoleEvent fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v, HomeCouponSettingVM viewModel) {}

    /**
     * 优惠数据分析
     *
     * @param v
     * @param url
     */
    public void jumpUrl(View v, String url) {
        // An empty URL opens the native marketing center page instead, with the project id as a
        // string header; for example, id 12 becomes "12".
        if (StringUtils.isEmpty(url)) {
            Map<String, String> header = new HashMap<>();
            header.put("projectId", "" + CommonConstant.PROJECT_ID);
            ARouterUtils.INSTANCE.nativeRouter(MyContext.get(), "/project/page/marketing_center", header);
        } else {
            // A non-empty URL is opened only when the browse-coupon control is present.
            if (ControlUtils.isContainControl(ControlEnum.BROWSE_COUPON)) {
                ARouterUtils.INSTANCE.filterRouter(url);
            } else {
                ToastUtil.toastLongMessage("暂无权限");
            }
        }
    }

    /**
     * 跳转到优惠引导设置
     *
     * @param v
     * @param url
     */
    public void jumpGuide(View v, String url) {
        // Both setup pages share one route and differ only in couponType: 1 here, 3 in
        // jumpShareCoupon.
        if (ControlUtils.isContainControl(ControlEnum.GUIDE_COUPON)) {
            ARouter.getInstance().build("/project/page/sales_center_coupon")
                    .withInt("couponType", 1)
                    .withLong("projectId", CommonConstant.PROJECT_ID).navigation();
        } else {
            ToastUtil.toastLongMessage("暂无权限");
        }
    }

    /**
     * 跳转到购房赠金设置
     *
     * @param v
     * @param url
     */
    public void jumpShareCoupon(View v, String url) {
        // Same route as jumpGuide with couponType 3, gated by the share-coupon control instead.
        if (ControlUtils.isContainControl(ControlEnum.SHARE_COUPON)) {
            ARouter.getInstance().build("/project/page/sales_center_coupon")
                    .withInt("couponType", 3)
                    .withLong("projectId", CommonConstant.PROJECT_ID).navigation();
        } else {
            ToastUtil.toastLongMessage("暂无权限");
        }
    }

    /**
     * 优惠设置提示
     *
     * @param view
     */
    public void jumpTips(View view) {
        // Takes the activity from the host passed to the constructor, not from the clicked view.
        CommonDialogUtils.showTipDialog(fragment.getActivity(), R.layout.layout_tip_coupon_setting_data, "我知道了");
    }
}
