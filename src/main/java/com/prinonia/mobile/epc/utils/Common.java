/*
 * Builds clickable link spans over agreement and privacy text, and answers feature checks from the
 * user's stored control resources. Each check reads the stored JSON list from UserSpManager,
 * parses it with Gson on every call, and reports whether any entry's resourceCode equals the given
 * enum's description.
 */
package com.prinonia.mobile.epc.utils;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;

import com.quavanor.nh.ddxf.option.output.user.UserControlResource;
import com.prinonia.mobile.epc.constant.ControlEnum;
import com.prinonia.mobile.epc.manager.HttpManager;
import com.prinonia.mobile.epc.manager.UserSpManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class Common {
    public static SpannableString userAgreement(String value) {
        SpannableString ss = new SpannableString(value);
        // value must contain "《"; otherwise indexOf gives -1 and setSpan throws. The same holds if
        // the span's end passes the text length.
        int agreementStart = value.indexOf("《");
        String agreementUrl =  HttpManager.getH5BaseUrl() + "/user/agreement";
        // The span covers 8 characters from the bracket. For example, a bracket at 10 links
        // characters 10 through 17 (end 18 exclusive). The privacy span below uses the last
        // bracket, so with a single bracket both spans start at the same place.
        ss.setSpan(new MyUrlSpan(agreementUrl, "用户协议"), agreementStart, agreementStart + 8,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        int privacyStart = value.lastIndexOf("《");
        String privacyUrl =  HttpManager.getH5BaseUrl() + "/user/privacy";
        ss.setSpan(new MyUrlSpan(privacyUrl, "房云隐私协议"), privacyStart, privacyStart + 8,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return ss;
    }

    public static SpannableString userAgreementNew(String value) {
        SpannableString ss = new SpannableString(value);
        // The link is anchored at the first "房" and covers 8 characters. The text must contain
        // that character.
        int privacyStart = value.indexOf("房");
        String privacyUrl =  HttpManager.getH5BaseUrl() + "/user/privacy";
        ss.setSpan(new MyUrlSpan(privacyUrl, "房云平台隐私政策"), privacyStart, privacyStart + 8,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return ss;
    }

    public static SpannableString userPrivacy(String value) {
        SpannableString ss = new SpannableString(value);
        int privacyStart = value.indexOf("《");
        String privacyUrl =  HttpManager.getH5BaseUrl() + "/user/privacy";
        // 9+1 gives 10 characters, the length of the title from 《 through 》.
        ss.setSpan(new MyUrlSpan(privacyUrl, "《房云平台隐私政策》"), privacyStart, privacyStart + 9+1,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return ss;
    }

    public static boolean isCanReport() {
        return isContainControl(ControlEnum.APP_ADD_REFERRAL_TEMPLATE);
    }

    public static boolean isCanRenGou() {
        return isContainControl(ControlEnum.APP_INPUT_PURCHASE);
    }

    public static boolean isShowShareConfirm() {
        return isContainControl(ControlEnum.SHARE_COUPON_CONFIRM_EXCHANGE);
    }

    public static boolean isShowShareReject() {
        return isContainControl(ControlEnum.SHARE_COUPON_REJECT_EXCHANGE);
    }

    public static boolean isShowGuideConfirm() {
        return isContainControl(ControlEnum.GUIDE_COUPON_CONFIRM_EXCHANGE);
    }

    public static boolean isShowGuideReject() {
        return isContainControl(ControlEnum.GUIDE_COUPON_REJECT_EXCHANGE);
    }

    public static boolean isShowDiscountCase() {
        return isContainControl(ControlEnum.APP_ADD_DISCOUNT_CASE);
    }



    /**
     * Returns null when nothing is stored. Malformed JSON makes Gson throw.
     */
    public static List<UserControlResource> getUserControl(){
        String items = UserSpManager.getInstance().getUserControl();
        if (TextUtils.isEmpty(items)){
            return null;
        }
        return new Gson().fromJson(items, new TypeToken<List<UserControlResource>>() {}.getType());
    }

    static boolean isContainControl(ControlEnum c){
        List<UserControlResource> itemList = getUserControl();
        if (itemList == null){
            return false;
        }
        for(UserControlResource rs : itemList){
            // Matching is exact string equality, and the first match returns true.
            if (rs.resourceCode.equals(c.getDesc())){
                return true;
            }
        }
        return false;
    }
}
