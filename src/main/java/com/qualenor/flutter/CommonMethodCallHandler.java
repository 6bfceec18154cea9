/*
 * Registers named handlers through addMethodHandler. Each handler reads arguments from a map and
 * answers through result.success. initCommonHandler first pushes the current user info as JSON in
 * an update_user_info event. It then adds handlers that read or change shared app state
 * (ConfigData, UserSpManager, CommonConstant's project fields), open dialogs and pickers on the
 * current activity, route to a project page, share, send SMS, track events and save images. The
 * handlers keep no state of their own; everything they change lives in those static singletons.
 */
package com.qualenor.flutter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.TimePickerView;
import com.evrivo.customer.dialog.ReferralConfirmDialog;
import com.quavanor.mobile.analytics.StatisticUtil;
import com.quavanor.mobile.iface.IRequestResult;
import com.quavanor.mobile.model.PermissionModel;
import com.quavanor.mobile.utils.AndroidUtils;
import com.quavanor.mobile.utils.CollectionUtils;
import com.quavanor.mobile.utils.CommonDialogUtils;
import com.quavanor.mobile.utils.DateUtils;
import com.quavanor.mobile.utils.MD5Utils;
import com.quavanor.mobile.utils.ShareUtil;
import com.quavanor.mobile.utils.StringUtils;
import com.quavanor.mobile.widget.FlutterShareH5Dialog;
import com.quavanor.nh.ddxf.option.output.user.UserControlResource;
import com.quavanor.nh.ddxf.option.output.user.UserInfoOutput;
import com.prinonia.mobile.epc.MyContext;
import com.prinonia.mobile.epc.manager.CommonConstant;
import com.prinonia.mobile.epc.manager.ConfigData;
import com.prinonia.mobile.epc.manager.GraySpUtil;
import com.prinonia.mobile.epc.manager.HttpManager;
import com.prinonia.mobile.epc.manager.UserSpManager;
import com.prinonia.mobile.epc.utils.Common;
import com.prinonia.mobile.epc.utils.CustomizeStyleUtils;
import com.prinonia.mobile.epc.utils.FddImageUtils;
import com.elroro.hydrofoil.CommonMethodHandler;
import com.elroro.hydrofoil.Hydrofoil;
import com.elroro.hydrofoil.ParamHelper;
import com.google.gson.Gson;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * CommonHandler
 */
public class CommonMethodCallHandler extends CommonMethodHandler {

    @Override
    public void initCommonHandler() {
        Map<String, String> map = new HashMap<>();
        Gson gson = new Gson();
        // Sent once during setup, before any handler is registered. get_user_info later returns
        // the same JSON on demand.
        map.put("data", gson.toJson((ConfigData.getInstance().getUserInfo())));
        Hydrofoil.getInstance().sendEvent("update_user_info", map);

        addMethodHandler("get_user_info", (args, result) -> {
            Gson gsonn = new Gson();
            result.success(gsonn.toJson((ConfigData.getInstance().getUserInfo())));
        });
        addMethodHandler("baseUrl",(args, result) ->{
            String url = (String) ParamHelper.argument(args, "url");
            // Stores the chosen host, then an environment type derived from it: the test URL gives
            // 1, the prod URL gives 3, and any other string gives 0. A null url makes the String
            // switch throw NullPointerException.
            UserSpManager.getInstance().setIP(url);
            // environment type stored for the selected host
            int environmentType = 0;
            switch (url) {
                case "https://api.test.example":
                    environmentType = 1;
                    break;
                case "https://api.prod.example":
                    environmentType = 3;
                    break;
            }
            GraySpUtil.getInstance(MyContext.get()).setIpAddressEnvironmentType(environmentType);
            result.success(true);
        });
        addMethodHandler("get_common_header",(args, result) ->{
            Map<String, Object> temp = new HashMap<>();
            temp.put("baseUrl",HttpManager.getHttpBaseUrlV2());
            temp.put("h5Url",HttpManager.getH5BaseUrl());
            temp.put("header",HttpManager.getHeaderV2());
            result.success(temp);
        });

        addMethodHandler("getCurrentProjectInfo",(args, result) ->{
            Map<String, Object> temp = new HashMap<>();
            temp.put("projectId", CommonConstant.PROJECT_ID);
            temp.put("projectName", CommonConstant.PROJECT_NAME);

            result.success(temp);
        });

        addMethodHandler("setUserInfo",(args, result) ->{
            String userInfo = (String) ParamHelper.argument(args, "userInfo");
            // Replaces the user info from a JSON string, then saves the token and carrier id.
            UserInfoOutput userInfoOutput = new Gson().fromJson(userInfo, UserInfoOutput.class);
            ConfigData.getInstance().setUserInfo(userInfoOutput,false);
            String token = (String) ParamHelper.argument(args, "token");
            UserSpManager.getInstance().setToken(token);
            Integer carrierId = (Integer) ParamHelper.argument(args, "carrierId");
            // A missing carrierId unboxes null and throws NullPointerException before the
            // permission fetch starts.
            UserSpManager.getInstance().setCarrierId(carrierId.intValue());
            PermissionModel permissionModel = new PermissionModel();
            // The permission fetch runs asynchronously. success is answered below before it
            // finishes, and only a successful fetch updates ConfigData; failure leaves the
            // previous resources in place.
            permissionModel.getUserControl(new IRequestResult<List<UserControlResource>>() {
                @Override
                public void onSuccess(List<UserControlResource> data) {
                    ConfigData.getInstance().setUserControlResource(data);
                }

                @Override
                public void onComplete() {

                }

                @Override
                public void onFail(int errorCode, String description) {

                }
            });
            result.success(true);
        });



        addMethodHandler("update_current_project",(args, result) -> {
            Log.e("current_pr", args.toString());
            // A missing projectId resets the state to project 0 with the all-projects label.
            // Otherwise the id and name are copied from the arguments, and getCurrentProjectInfo
            // returns them afterwards.
            if (ParamHelper.argument(args, "projectId") == null) {
                CommonConstant.PROJECT_ID = 0;
                CommonConstant.PROJECT_NAME = "全部项目";
            } else {
                CommonConstant.PROJECT_ID = (Integer) ParamHelper.argument(args, "projectId");
                Log.e("current_pr", CommonConstant.PROJECT_ID + "");
                CommonConstant.PROJECT_NAME = (String) ParamHelper.argument(args, "projectName");
                Log.e("current_pr", CommonConstant.PROJECT_NAME + "");
            }
            result.success(true);
        });



        addMethodHandler("getDevSetting",(arguments,result)->{
            Map<String, Object> temp = new HashMap<>();
            // Colors are returned only in develop-setting mode; otherwise the answer is an empty
            // map.
            if(CommonConstant.isDevelopSetting){
                temp.put("starColor", CustomizeStyleUtils.startGradientColor);
                temp.put("endColor", CustomizeStyleUtils.endGradientColor);
                temp.put("mainColor", CustomizeStyleUtils.mainColor);
            }

            result.success(temp);
        });

        addMethodHandler("getItemPermit",(arguments,result)->{
            Map<String, Object> temp = new HashMap<>();
            temp.put("showMoudleBtn", Common.isCanReport());
            temp.put("showInPutBtn", Common.isCanRenGou());

            result.success(temp);
        });
        addMethodHandler("get_user_email", (args, result) -> {
            result.success(UserSpManager.getInstance(MyContext.get().getApplicationContext()).getSpfEMail());
        });

        addMethodHandler("select_date",(args, result) ->{
            Activity activity = Hydrofoil.getInstance().getCurrentActivity();
            // With no current activity, no result is sent at all.
            if(activity!=null){
                String dateFormat = "yyyy.MM.dd";
                Long selectDate = null;
                // Dates arrive as millisecond Longs. Other types are ignored, so an Integer value
                // leaves the default.
                if(args.get("select_date") instanceof Long){
                    selectDate = (Long) args.get("select_date");
                }
                Calendar startDate = null;
                Calendar endDate = null;
                if(args.get("start_date") instanceof Long){
                    startDate = DateUtils.getCalendarFromLong((Long) args.get("start_date"));
                }
                if(args.get("end_date") instanceof Long){
                    endDate = DateUtils.getCalendarFromLong((Long) args.get("end_date"));
                }
                if(args.get("date_format") instanceof String){
                    dateFormat = StringUtils.stringFilter(args.get("date_format"));
                }
                // The format is lowercased and matched without separators. The default yyyy.MM.dd
                // becomes yyyy.mm.dd, matches no case and keeps Type.ALL, while yyyyMMdd becomes
                // yyyymmdd and gives YEAR_MONTH_DAY.
                String datetype = dateFormat==null?"yyyymmdd":dateFormat;
                datetype = datetype.toLowerCase();
                com.bigkoo.pickerview.Type type = com.bigkoo.pickerview.Type.ALL;
                switch (datetype){
                    case "yyyymmddhhmm":
                        type = com.bigkoo.pickerview.Type.YEAR_MONTH_DAY_HOUR_MIN;
                        break;
                    case "yyyymmddhh":
                        type = com.bigkoo.pickerview.Type.YEAR_MONTH_DAY_HOUR;
                        break;
                    case "yyyymmdd":
                        type = com.bigkoo.pickerview.Type.YEAR_MONTH_DAY;
                        break;
                    case "yyyymm":
                        type = com.bigkoo.pickerview.Type.YEAR_MONTH;
                        break;
                    case "mmddhhmm":
                        type = com.bigkoo.pickerview.Type.MONTH_DAY_HOUR_MIN;
                        break;
                    case "hhmm":
                        type = com.bigkoo.pickerview.Type.HOURS_MINS;
                        break;
                }
                // With no selected date, the picker opens at the current time.
                if(selectDate==null){
                    selectDate = System.currentTimeMillis();
                }
                CommonDialogUtils.initTimePickDialog(activity, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // result is answered only from this callback, with the picked time in
                        // milliseconds.
                        result.success(date.getTime());
                    }
                })
                        .setType(type)
                    .setTitleText("选择时间")
                    .setRangDate(startDate,endDate)
                    .setDate(DateUtils.getCalendarFromLong(selectDate))
                    .build().show();
            }
        });

        addMethodHandler("projectDetail",(args, result) ->{
            // The cast unboxes an Integer, so a missing projectId throws NullPointerException.
            int projectId = (int) args.get("projectId");

            ARouter.getInstance()
                    .build("/project/page/project_detail")
                    .withInt("projectId", projectId)
                    .navigation();

            result.success(true);
        });

        addMethodHandler("shareWechatMethodName",(args, result) ->{
            Activity activity = Hydrofoil.getInstance().getCurrentActivity();
            String shareUrl = "";
            String imageUrl = "";
            String mainTitle = "";
            String subTitle = "";
            String shareTitle = "";
            String shareDetail = "";
            // Each field is taken only when it is a String; otherwise it stays empty.
            if(args.get("shareUrl") instanceof String){
                shareUrl = (String) args.get("shareUrl");
            }
            if(args.get("imageUrl") instanceof String){
                imageUrl = (String) args.get("imageUrl");
            }
            if(args.get("mainTitle") instanceof String){
                mainTitle = (String) args.get("mainTitle");
            }
            if(args.get("subTitle") instanceof String){
                subTitle = (String) args.get("subTitle");
            }

            if(args.get("shareTitle") instanceof String){
                shareTitle = (String) args.get("shareTitle");
            }
            if(args.get("shareDetail") instanceof String){
                shareDetail = (String) args.get("shareDetail");
            }
            // Without a share URL, a message is shown and result is never answered.
            if(TextUtils.isEmpty(shareUrl)){
                AndroidUtils.showMsg(activity, "分享内容为空");
                return;
            }
            // mainTitle and subTitle become the dialog's share title and content, while shareTitle
            // and shareDetail become its title and subtitle.
            FlutterShareH5Dialog dialog = new FlutterShareH5Dialog.Builder(activity)
                    .setImageUrl(imageUrl)
                    .setShareUrl(shareUrl)
                    .setShareTitle(mainTitle)
                    .setShareContent(subTitle)
                    .setTitle(shareTitle)
                    .setSubTitle(shareDetail)
                    .showCopy(false)
                    .create();
            dialog.show();
            result.success(true);
        });

        addMethodHandler("callPhone",(args, result) ->{
            // The call is placed only when mobile is present, but success is reported either way.
            if(args.get("mobile")!=null){
                AndroidUtils.call(Hydrofoil.getInstance().getCurrentActivity(),(String) args.get("mobile"));
            }
            result.success(true);
        });

        addMethodHandler("confirm_report",(args, result) ->{
            if(Hydrofoil.getInstance().getCurrentActivity() instanceof FragmentActivity){
                new ReferralConfirmDialog.Builder()
                        .setBasicId(Long.valueOf("" +(args.get("projectId")+""))
                                , Long.valueOf(""+(args.get("referralId")+"")))
                        .build().show(((FragmentActivity) Hydrofoil.getInstance().getCurrentActivity()).getSupportFragmentManager()
                        , "ReferralConfirmDialog");

            }
            result.success(true);
        });

        addMethodHandler("trackEvent",(args, result) ->{
            Map<String, String> attr = new HashMap<>();
            if(args.get("attributes") instanceof Map){
                Map attributes = (Map) args.get("attributes");
                // Every attribute key and value is stringified, so a null value throws
                // NullPointerException.
                for (Object key: attributes.keySet()) {
                    attr.put(key.toString(),attributes.get(key).toString());
                }
            }
            StatisticUtil.onEvent(MyContext.get(), (String) args.get("name"),attr);
            result.success(true);

        });

        addMethodHandler("shareToWeChat",(args, result) ->{
            Activity activity = Hydrofoil.getInstance().getCurrentActivity();
            String shareUrl = "";
            String imageUrl = "";
            String mainTitle = "";
            String subTitle = "";
            // scene defaults to 0 when it is absent or not an Integer.
            Integer scene = 0;
            boolean bText = false;
            if(args.get("shareUrl") instanceof String){
                shareUrl = (String) args.get("shareUrl");
            }
            if(args.get("imageUrl") instanceof String){
                imageUrl = (String) args.get("imageUrl");
            }
            if(args.get("mainTitle") instanceof String){
                mainTitle = (String) args.get("mainTitle");
            }
            if(args.get("subTitle") instanceof String){
                subTitle = (String) args.get("subTitle");
            }
            if(args.get("scene") instanceof  Integer){
                scene = (Integer) args.get("scene");
            }
            if(args.get("bText") instanceof  Boolean){
                bText = (Boolean) args.get("bText");
            }

            byte[] imageBytes = argument(args,"imageBytes");


            // Choice order: when bText is set, mainTitle is sent as text. Otherwise non-empty
            // imageBytes are sent as a bitmap. Otherwise a link share goes out with the URL,
            // titles and thumbnail URL. Each branch passes result::success as its completion
            // callback.
            if(bText){
                ShareUtil.shareTextByWx(activity, scene, mainTitle,result::success);
            }else if (imageBytes!=null && imageBytes.length>0){
                Bitmap bitmap = FddImageUtils.bytes2Bitmap(imageBytes);
                ShareUtil.shareImgToWX(activity,scene,bitmap,result::success);
            }else{

                ShareUtil.shareToWX(activity,scene,shareUrl,mainTitle,subTitle,imageUrl,result::success);

            }

        });

        addMethodHandler("shareToMessage",(args, result) ->{
            Activity activity = Hydrofoil.getInstance().getCurrentActivity();
            String content = "";
            StringBuilder mobile = new StringBuilder();
            if(args.get("text") instanceof String){
                content = (String) args.get("text");
            }
            if(args.get("recipients") instanceof List){
                List list = (List) args.get("recipients");
                // Recipients are joined with semicolons, so [a, b] gives "a;b". The trailing
                // separator is cut only when the list is non-empty, which keeps deleteCharAt off
                // an empty builder.
                if(CollectionUtils.isNotEmpty(list)){
                    for(Object obj:list){
                        mobile.append(obj.toString());
                        mobile.append(";");
                    }
                    mobile.deleteCharAt(mobile.length()-1);
                }
            }

            AndroidUtils.doSendSMSTo(activity,mobile.toString(),content,result::success);
        });

        addMethodHandler("saveImage",(args, result) ->{
            byte[] imageBytes = argument(args,"imageBytes");
            String name = argument(args,"name");
            // Missing or empty bytes answer false at once.
            if (imageBytes == null || imageBytes.length <= 0) {
                result.success(false);
                return;
            }
            // A missing name falls back to the current milliseconds, so each unnamed save gets its
            // own file.
            if (name == null) {
                name = String.valueOf(System.currentTimeMillis());
            }
            // The name is MD5-hashed, so saving twice with the same name targets the same file
            // under appimages on external storage.
            name = MD5Utils.stringToMD5(name);
            String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/appimages/" + name + ".jpg";
            Bitmap bitmap = FddImageUtils.bytes2Bitmap(imageBytes);
            FddImageUtils.save(bitmap,path, Bitmap.CompressFormat.JPEG,(isSuccess)->{
                if(isSuccess){
                    // Only after a successful save is the path passed to scanPhotos, before
                    // answering true.
                    FddImageUtils.scanPhotos(path, MyContext.get());
                    result.success(true);
                }else{
                    result.success(false);
                }
            });
        });

    }




    /**
     * Unchecked generic read. The cast is erased, so a wrong type is not caught by the try here
     * but at the caller's assignment; for example, a String under imageBytes fails when it is
     * assigned to the byte[] variable.
     */
    private  <T> T argument(Map p, String key) {
        //判空
        if (p == null) {
            return null;
        }
        if (p.get(key) == null) {
            return null;
        }
        try {
            return (T) p.get(key);
        } catch (Exception e) {
            return null;
        }
    }


}
