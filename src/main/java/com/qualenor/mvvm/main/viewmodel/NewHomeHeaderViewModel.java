/*
 * Fills the bindable fields of a home-page header from one user record. These are the user name,
 * which of the add, search and scan entries the user's resource tree allows, an entry-anniversary
 * line, and, in developer mode, a company background picture with its alpha. Everything is set in
 * setData, which does not use its position argument.
 */
package com.qualenor.mvvm.main.viewmodel;

import androidx.databinding.ObservableField;

import com.quavanor.mobile.mvvmcomponent.viewmodel.BaseAdapterViewModel;
import com.quavanor.nh.ddxf.option.output.user.UserInfoOutput;
import com.quavanor.nh.ddxf.option.output.user.UserResourceTreeResponse;
import com.prinonia.mobile.epc.entity.HomeModuleEnum;
import com.prinonia.mobile.epc.manager.CommonConstant;
import com.prinonia.mobile.epc.manager.ConfigData;
import com.prinonia.mobile.epc.utils.StringUtils;

import java.util.List;

/**
 * 新主页HeaderViewModel
 */
public class NewHomeHeaderViewModel extends BaseAdapterViewModel<UserInfoOutput> {


    public ObservableField<UserInfoOutput> userVo = new ObservableField<>();

    public ObservableField<String> userName = new ObservableField<>();

    public ObservableField<Boolean> showAdd = new ObservableField<>();
    public ObservableField<Boolean> showSearch = new ObservableField<>();
    public ObservableField<Boolean> showScan = new ObservableField<>();
    public ObservableField<Boolean> isDevelopSetting = new ObservableField<>();
    /**
     * 设置背景图片
     */
    public ObservableField<String> developSrc = new ObservableField<>();

    /**
     * 入职纪念语  "自动检测是否有入职纪念语，如果有则用入职纪念语，没有就自动显示“感谢你与xxx奋斗的时光”，其中xxx是公司简称，后台配置"
     */
    public ObservableField<String> entryDateLabel = new ObservableField<>();

    /**
     * 开发过程中 置顶半透明
     */
    public ObservableField<String> devAlpha = new ObservableField<>("ff");

    @Override
    public void setData(int position, UserInfoOutput data) {
        // A null record leaves every field at its previous value instead of clearing it.
        if (data == null) return;
        userVo.set(data);
        userName.set(data.getUserName());
        // The three visibility flags come from the resource tree stored under the header module
        // key. Each flag is true only if that tree contains the matching module key.
        List<UserResourceTreeResponse> treeList = ConfigData.getInstance().getResourceTreeByKey(HomeModuleEnum.HOME_HEADER.getKey());
        showAdd.set(ConfigData.getInstance().containResourceKey(treeList, HomeModuleEnum.HOME_ADD.getKey()));
        showSearch.set(ConfigData.getInstance().containResourceKey(treeList, HomeModuleEnum.HOME_SEARCH.getKey()));
        showScan.set(ConfigData.getInstance().containResourceKey(treeList, HomeModuleEnum.HOME_SCAN.getKey()));
        //自动检测是否有入职纪念语,如果有则用入职纪念语,没有就自动显示"感谢你与xxx奋斗的时光",其中xxx是公司简称,后台配置
        if (StringUtils.isNull(data.getEntryDateLabel()) && data.getCompany() != null) {
            entryDateLabel.set("感谢你与" + data.getCompany().companyShortName + "奋斗的时光");
        } else {
            // Reached when a label exists or when no company is set; in the second case the label
            // is stored as it came, even if empty.
            entryDateLabel.set(data.getEntryDateLabel());
        }


        // When isDevelopSetting is off, the block below is skipped, so developSrc and devAlpha
        // keep their earlier values, and devAlpha starts at "ff".
        isDevelopSetting.set(CommonConstant.isDevelopSetting);

        //开发过程显示当前公司项目的背景图
        if (CommonConstant.isDevelopSetting && ConfigData.getInstance().getUserInfo() != null && ConfigData.getInstance().getUserInfo().getCompany() != null) {
            // The picture comes from the user info cached in ConfigData, not from the record
            // passed to setData.
            developSrc.set(ConfigData.getInstance().getUserInfo().getCompany().appTopThemeBackgroundPic);

            //图片为空时不透明,有图片时半透明
            devAlpha.set(StringUtils.isNull(developSrc.get()) ? "ff" : "cc");
        }
    }
}
