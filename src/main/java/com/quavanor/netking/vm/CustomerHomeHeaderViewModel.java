/*
 * Fills the customer home header's bindable fields from a UserInfoOutput. These cover the user
 * name, whether the add, search and scan entries appear (based on the configured home-header
 * resource tree), an entry-date label with a company-based fallback, and a development-mode
 * background picture with its alpha.
 */
package com.quavanor.netking.vm;

import androidx.databinding.ObservableField;

import com.quavanor.mobile.mvvmcomponent.viewmodel.BaseAdapterViewModel;
import com.quavanor.nh.ddxf.option.output.user.UserInfoOutput;
import com.quavanor.nh.ddxf.option.output.user.UserResourceTreeResponse;
import com.prinonia.mobile.epc.entity.HomeModuleEnum;
import com.prinonia.mobile.epc.manager.CommonConstant;
import com.prinonia.mobile.epc.manager.ConfigData;
import com.prinonia.mobile.epc.utils.StringUtils;

import java.util.List;

public class CustomerHomeHeaderViewModel extends BaseAdapterViewModel<UserInfoOutput> {
    public ObservableField<UserInfoOutput> userVo = new ObservableField<>();
    public ObservableField<String> userName = new ObservableField<>();
    public ObservableField<Boolean> showAdd = new ObservableField<>();
    public ObservableField<Boolean> showSearch = new ObservableField<>();
    public ObservableField<Boolean> showScan = new ObservableField<>();



    public ObservableField<Boolean> isDevelopSetting = new ObservableField<>();
    public ObservableField<String> developSrc = new ObservableField<>();
    public ObservableField<String> entryDateLabel = new ObservableField<>();
    public ObservableField<String> devAlpha = new ObservableField<>("ff");

    @Override
    public void setData(int position, UserInfoOutput data) {
        // With null data, every field keeps its previous value.
        if (data == null) {
            return;
        }

        userVo.set(data);
        userName.set(data.getUserName());

        // Each visibility flag is true only when its key appears among the home-header resources.
        List<UserResourceTreeResponse> headers = ConfigData.getInstance().getResourceTreeByKey(HomeModuleEnum.HOME_HEADER.getKey());
        showAdd.set(ConfigData.getInstance().containResourceKey(headers, HomeModuleEnum.HOME_ADD.getKey()));
        showSearch.set(ConfigData.getInstance().containResourceKey(headers, HomeModuleEnum.HOME_SEARCH.getKey()));
        showScan.set(ConfigData.getInstance().containResourceKey(headers, HomeModuleEnum.HOME_SCAN.getKey()));


        // A sentence naming the company's short name is built only when the label is empty and a
        // company exists. Otherwise the raw label is used, even if it is empty.
        if (StringUtils.isNull(data.getEntryDateLabel()) && data.getCompany() != null) {
            entryDateLabel.set("感谢你与" + data.getCompany().companyShortName + "奋斗的时光");
        } else {
            entryDateLabel.set(data.getEntryDateLabel());
        }

        isDevelopSetting.set(CommonConstant.isDevelopSetting);
        // The picture comes from the user info held in ConfigData, not from data. devAlpha is "ff"
        // without a picture and "cc" with one. Outside development mode, developSrc and devAlpha
        // keep their earlier values.
        if (CommonConstant.isDevelopSetting && ConfigData.getInstance().getUserInfo().getCompany() != null) {
            developSrc.set(ConfigData.getInstance().getUserInfo().getCompany().appTopThemeBackgroundPic);
            devAlpha.set(StringUtils.isNull(developSrc.get()) ? "ff" : "cc");
        }

    }

}
