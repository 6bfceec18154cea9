/*
 * Flutter host activity that serves two Flutter method calls. "openGalley" picks images, takes a
 * photo or picks a video; "uploadMedia" uploads the picked files. Each call's reply object is kept
 * in a pending field until a picker or upload callback answers it once and clears it. The handlers
 * are registered in onResume. Picker results come back through onActivityResult, where the video
 * request code is split from the image helper's codes. The activity also routes a pending push
 * action for logged-in users, lays its content under the status bar, and clears pending replies in
 * onDestroy.
 */
package com.qualenor.flutter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quavanor.media.model.ImageMedia;
import com.quavanor.mobile.upload.UploadImageInfo;
import com.quavanor.mobile.upload.UploadPictureUtil;
import com.quavanor.mobile.upload.UploadVideoUtil;
import com.quavanor.mobile.upload.VideoUploadCallBack;
import com.quavanor.mobile.utils.ARouterUtils;
import com.quavanor.mobile.utils.ImageToBase64;
import com.quavanor.mobile.utils.ImageUtils;
import com.quavanor.mobile.utils.StringUtils;
import com.quavanor.mobile.widget.imagepicker.ImagePickerHelper;
import com.quavanor.nh.ddxf.pojo.project.NativeVideoVo;
import com.prinonia.mobile.epc.manager.CommonConstant;
import com.prinonia.mobile.epc.manager.UserSpManager;
import com.prinonia.web.jsbridge.entity.GalleryPickEntity;
import com.elroro.hydrofoil.BaseFlutterFragmentActivity;
import com.elroro.hydrofoil.Hydrofoil;
import com.elroro.hydrofoil.RouteMethodChannel;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class NewFlutterActivity extends BaseFlutterFragmentActivity implements VideoUploadCallBack {
    /**
     * Lets onActivityResult tell the video picker's result apart from results meant for the image
     * picker helper.
     */
    public static final int REQUEST_FOR_VIDEO_FILE  = 10001;

    private ImagePickerHelper mImagePickerHelper;

    /**
     * Reply for the latest openGalley call. A new call overwrites one that has not been answered,
     * and each answering callback nulls it after replying once.
     */
    private RouteMethodChannel.Result tmpImageResult;

    /**
     * Pending replies for image and video uploads, answered once by the upload callbacks and then
     * nulled.
     */
    private RouteMethodChannel.Result tmpUploadImageResult;
    private RouteMethodChannel.Result tmpUploadVideoResult;

    UploadVideoUtil mUploadVideoUtil;
    /**
     * Last video returned by the picker. videoUpload reads its size and duration, and the success
     * reply uses its path as the key, so a video must be picked before it is uploaded.
     */
    private NativeVideoVo selectVideo = new NativeVideoVo();

    private UploadPictureUtil uploadHelper;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (isImmersionBarEnabled()) {
            ImmersionBar.with(this)
                    .init();
        }
        handlePush();
    }

    private void handlePush(){
        // Only for a user id above zero. The global action is cleared after routing so a push is
        // handled once.
        if (UserSpManager.getInstance().getUserId() > 0) {
            if (!StringUtils.isNull(CommonConstant.jumpPushAction)) {
                ARouterUtils.INSTANCE.filterRouter(CommonConstant.jumpPushAction);
                CommonConstant.jumpPushAction = null;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        final NewFlutterActivity activity = this;
        // Registered again on every resume. The lambdas reach this instance through the captured
        // activity reference.
        Hydrofoil.getInstance().addMethodCallHandler("openGalley",(methodQuery, result) -> {
            activity.tmpImageResult = result;
            // The "filter" value picks the branch. The image branch unboxes "maximum", so the call
            // must carry an integer there.
            if("image".equals(methodQuery.get("filter"))){//图片选择
                activity.onClickImageAdd((Integer) methodQuery.get("maximum"));
            }else if("video".equals(methodQuery.get("filter"))){//视频选择
                // Missing values fall back to defaults: maxSize 0 (also when it is not an
                // Integer), minDuration 2000, maxDuration 10000000, filterTitle null.
                activity.onClickMediaAdd(
                        methodQuery.get("maxSize") instanceof Integer ? (Integer) methodQuery.get("maxSize") : 0,
                        methodQuery.get("minDuration") != null ? (Integer) methodQuery.get("minDuration") : 2000,
                        methodQuery.get("maxDuration") != null ? (Integer) methodQuery.get("maxDuration") : 10000000,
                        methodQuery.get("filterTitle") != null ? methodQuery.get("filterTitle").toString() : null);
            }else if("camera".equals(methodQuery.get("filter"))){//图片拍照
                // The photo comes back through onActivityResult to the image helper, which answers
                // tmpImageResult.
                startCamera();
            }else {
                // An unknown filter is answered at once with null.
                result.success(null);
            }
        });


        Hydrofoil.getInstance().addMethodCallHandler("uploadMedia",(methodQuery, result) -> {
            // "policy" must be present and parse as an int; the "data" list is passed on
            // unchecked.
            activity.videoOrImgUpload((List) methodQuery.get("data"), true,Integer.parseInt(methodQuery.get("policy").toString()),result);
        });

    }

    private void startCamera() {
        ImagePickerHelper imagePickerHelper = getImagePickerHelper();
        if (imagePickerHelper != null) {
            imagePickerHelper.startCamera(this);
        }
    }

    /**
     * 添加图片
     */
    protected void onClickImageAdd(int maximum) {
        ImagePickerHelper imagePickerHelper = getImagePickerHelper();
        if (imagePickerHelper != null) {
            imagePickerHelper.startMultiChoiceImage(this, maximum, true);
        }
    }

    /**
     * The helper is created once and reused. onActivityResult forwards to it only after this has
     * run.
     */
    private ImagePickerHelper getImagePickerHelper() {
        if (mImagePickerHelper == null) {
            mImagePickerHelper = initImagePickerHelper();
        }
        return mImagePickerHelper;
    }

    private ImagePickerHelper initImagePickerHelper() {
        return new ImagePickerHelper(0x4563, new ImagePickerHelper.OnMediaCompleteListener() {
            @Override
            public void onMediaPickComplete(@NotNull ArrayList<ImageMedia> imageMedias) {
                // An empty pick sends no reply, so tmpImageResult stays pending.
                if (imageMedias.size() > 0) {
                    ImageUtils.imageToBase64(imageMedias, false, new ImageToBase64() {

                        @Override
                        public void callBack(List<GalleryPickEntity> pickFileList) {

                            List<Map<String,Object>> pickList = new ArrayList<>();
                            for (GalleryPickEntity pickFile : pickFileList){
                                Map<String,Object> entity = new HashMap<>();
                                entity.put("key",pickFile.getKey());
                                // "path" is filled from the key too, so both fields hold the same
                                // value.
                                entity.put("path",pickFile.getKey());
                                entity.put("preview",pickFile.getPreview());
                                entity.put("type",pickFile.getType());
                                entity.put("code",pickFile.getCode());

                                pickList.add(entity);
                            }
                            // Guarded so the reply is sent once even if the conversion calls back
                            // again.
                            if(tmpImageResult!=null){
                                tmpImageResult.success(pickList);
                                tmpImageResult = null;
                            }
                        }

                        @Override
                        public void callBackVoid(String url) {
                        }
                    });
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful video pick is handled here. Any other result, including a cancelled
        // video pick (10001 with RESULT_CANCELED), falls to the else branch and goes to the image
        // helper.
        if (requestCode == REQUEST_FOR_VIDEO_FILE && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                try {
                    // Any exception in this block is swallowed, and tmpImageResult is then left
                    // unanswered.
                    NativeVideoVo videoLocalInfo = (NativeVideoVo) data.getSerializableExtra("extra_video");
                    // Kept so that a later uploadMedia call can read this video's path, size and
                    // duration.
                    this.selectVideo = videoLocalInfo;
                    ImageUtils.imageToBase64(this.selectVideo.path, true, new ImageToBase64() {
                        @Override
                        public void callBack(List<GalleryPickEntity> pickFileList) {
                        }

                        @Override
                        public void callBackVoid(String preview) {
                            // The reply holds one video entry with the preview from the conversion
                            // and the picker's duration.
                            List<Map<String,Object>> pickList = new ArrayList<>();

                            if(tmpImageResult!=null){
                                Map<String,Object> entity = new HashMap<>();
                                entity.put("key",videoLocalInfo.path);
                                entity.put("path",videoLocalInfo.path);
                                entity.put("preview",preview);
                                entity.put("type","video");
                                entity.put("duration",videoLocalInfo.duration);
                                pickList.add(entity);

                                tmpImageResult.success(pickList);
                                tmpImageResult = null;
                            }
                        }
                    });
                } catch (Exception e) {

                }
            }
        } else {
            if (mImagePickerHelper != null) {//图片选择
                mImagePickerHelper.onMediaComplete(requestCode, data);
            }
        }
    }

    protected void onClickMediaAdd(int maxSize, int minDuration, int maxDuration, String filterTitle) {
        // The int arguments are widened into long extras for the picker page.
        ARouter.getInstance()
                .build("/project/page/select_video")
                .withLong("extra_max_size", maxSize)
                .withLong("extra_min_duration", minDuration)
                .withLong("extra_max_duration", maxDuration)
                .withString("extra_filter_title", filterTitle)
                .navigation(this, REQUEST_FOR_VIDEO_FILE);
    }

    /**
     * 视频或者图片上传
     * @param data
     * @param isLoading
     * @param policy
     * @param result
     */
    protected void videoOrImgUpload(List<Map<String,Object>> data,boolean isLoading, int policy, RouteMethodChannel.Result result){

        // Null or empty data is answered at once with null.
        if(data==null || data.size()==0){
            result.success(null);
            return;
        }

        // Only the first entry decides the type, and for video only its key is uploaded. Any other
        // type, or a missing one, goes to the image path with the whole list.
        if("video".equals(data.get(0).get("type"))){
            Object key = data.get(0).get("key");
            // A video key that is not a String gets a null reply and nothing is uploaded.
            if(key!=null && key instanceof String){
                tmpUploadVideoResult = result;
                videoUpload((String) key,isLoading);
            }else {
                result.success(null);
            }
        }else {
            tmpUploadImageResult = result;
            imgMediaUpload(data,isLoading, policy);
        }
    }


    private void videoUpload(String path, boolean isLoading) { //上传文件到云

        // Created once. The loading flag is set only here, so isLoading on later calls has no
        // effect.
        if (this.mUploadVideoUtil == null) {
            this.mUploadVideoUtil = new UploadVideoUtil(this);
            this.mUploadVideoUtil.setCallback(this);
            this.mUploadVideoUtil.setLoading(isLoading);
        }
        // Size and duration come from selectVideo, the last picked video, not from the path passed
        // in.
        this.mUploadVideoUtil.videoTranscoder(path, this.selectVideo.size, this.selectVideo.duration);
    }

    /**
     * 图片上传
     *
     * @param imgList
     */
    protected void imgMediaUpload(List<Map<String,Object>> imgList, boolean mIsShowLoading, int policy) {
        List<UploadImageInfo> uploadImageList = new ArrayList<>();
        for (Map<String, Object> tmpLocalImgInfo: imgList) {
            // Every map must carry a non-null "key", or toString throws.
            uploadImageList.add(new UploadImageInfo(tmpLocalImgInfo.get("key").toString()));
        }

        // The helper is created once and then reused with the new list.
        if (uploadHelper == null) {
            uploadHelper = new UploadPictureUtil(uploadImageList, true);

        } else {
            uploadHelper.setData(uploadImageList);
        }

        // 10002 is mapped to 10001, any other positive value is used as given, and zero or less
        // falls back to 10001. For example, 0 gives 10001 and 10003 stays 10003.
        if(policy == 10002){
            this.uploadHelper.setPolicy(10001);
        }else {
            if(policy>0){
                this.uploadHelper.setPolicy(policy);
            }else {
                this.uploadHelper.setPolicy(10001);
            }
        }

        // The callback is replaced on every upload, so it always answers the current
        // tmpUploadImageResult.
        uploadHelper.setCallback(new UploadPictureUtil.Callback() {

            @Override
            public void updateTotalProgress(int max) {

            }

            @Override
            public void updateCurrentProgress(int progress, int indext) {

            }

            @Override
            public void uploadResult(boolean success, List<UploadImageInfo> list) {
                List<Map<String,Object>> pickList = new ArrayList<>();
                // On success there is one entry per uploaded image: the result path as url, the
                // origin path as key, and code 1. This reply is sent on whichever thread runs the
                // callback.
                if (success) {
                    if(tmpUploadImageResult!=null){
                        for (UploadImageInfo uploadImageInfo : list) {
                            Map<String,Object> entity = new HashMap<>();
                            entity.put("url",uploadImageInfo.getResultPath());
                            entity.put("type","image");
                            entity.put("code",1);//上传成功标志
                            entity.put("key",uploadImageInfo.getOriginPath());

                            pickList.add(entity);
                        }
                        tmpUploadImageResult.success(pickList);
                        tmpUploadImageResult = null;
                    }
                } else {
                    if(tmpUploadImageResult!=null){
                        Map<String,Object> entity = new HashMap<>();
                        entity.put("url","");
                        entity.put("type","image");
                        entity.put("code",2);//上传失败标志
                        entity.put("key","");

                        pickList.add(entity);

                        // The failure reply is posted to the UI thread and checks the pending
                        // field again there, since onDestroy may have cleared it in between.
                        NewFlutterActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if(tmpUploadImageResult!=null){
                                    tmpUploadImageResult.success(pickList);
                                    tmpUploadImageResult = null;
                                }
                            }
                        });

                    }
                }
            }
        });
        uploadHelper.startUpload();
    }

    @Override
    public void onUploadVideoSuccess(boolean isSuccess, String url) {
        // A failed upload posts a single entry with code 2 and empty url and key to the UI thread.
        if(isSuccess){
            // The success reply is sent on the calling thread, and its key is selectVideo.path,
            // the picked file, not the uploaded url.
            List<Map<String,Object>> pickList = new ArrayList<>();
            if(tmpUploadVideoResult!=null){
                Map<String,Object> entity = new HashMap<>();
                entity.put("url",url);
                entity.put("type","video");
                entity.put("code",1);//上传成功标志
                entity.put("key",selectVideo.path);

                pickList.add(entity);
                tmpUploadVideoResult.success(pickList);
                tmpUploadVideoResult = null;
            }
        } else if(tmpUploadVideoResult!=null){
            final List<Map<String,Object>> failList = new ArrayList<>();
            Map<String,Object> entity = new HashMap<>();
            entity.put("url","");
            entity.put("type","video");
            entity.put("code",2);//上传失败标志
            entity.put("key","");
            failList.add(entity);
            // The field is checked again inside the runnable, since onDestroy may clear it before
            // the runnable runs.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if(tmpUploadVideoResult!=null){
                        tmpUploadVideoResult.success(failList);
                        tmpUploadVideoResult = null;
                    }
                }
            });
        }
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (isImmersionBarEnabled()) {
            initImmersionBar();
            // Pulls the content view up by the status bar height so it draws under the bar. This
            // assumes the content's layout params are LinearLayout.LayoutParams.
            View viewGroup = findViewById(android.R.id.content);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)viewGroup.getLayoutParams();
            params.setMargins(0, -getStatusBarHeight(this), 0, 0);
        }
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
        // Applied again on every resume so the bar settings survive returning from other screens.
        if (isImmersionBarEnabled()) {
            initImmersionBar();
        }
    }


    private int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        // The system dimension is looked up by name. If it were missing, the id would be 0 and
        // getDimensionPixelSize would throw Resources.NotFoundException.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resources.getDimensionPixelSize(resourceId);
    }

    protected void initImmersionBar() {

        // Same choice as in the fragment, except that the dark-font branch uses a transparent bar
        // and 0.1f, to match the content being pulled under the bar.
        if (getStatusBarColor()>0){
            ImmersionBar.with(this)
                    .statusBarColor(getStatusBarColor())
                    .fitsSystemWindows(true)
                    .init();
        }else {
            if (ImmersionBar.isSupportStatusBarDarkFont() || isAppThemeForceWhite()) {
                ImmersionBar.with(this)
                        .statusBarColor(com.quavanor.mobile.R.color.cm_transparent)
                        .statusBarDarkFont(true,0.1f)
                        .fitsSystemWindows(true)
                        .init();
            } else {
                ImmersionBar.with(this)
                        .statusBarColor(com.quavanor.mobile.R.color.colorPrimary)
                        .fitsSystemWindows(true)
                        .init();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (isImmersionBarEnabled()) {
            ImmersionBar.with(this).destroy();
        }

        // Pending replies are cleared so that upload callbacks arriving late, which all check for
        // null, do not answer through a destroyed activity.
        mImagePickerHelper = null;
        tmpImageResult = null;

        tmpUploadImageResult = null;
        tmpUploadVideoResult = null;
        if(uploadHelper != null){
            // Stops an image upload that is still running.
            uploadHelper.cancel();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (isImmersionBarEnabled()) {
            ImmersionBar.with(this).init();
        }
    }

    /**
     * Subclass hook: a value above zero makes initImmersionBar use it directly.
     */
    protected int getStatusBarColor(){
        return -1;
    }

    protected boolean isAppThemeForceWhite(){
        return true;
    }

    protected boolean isImmersionBarEnabled() {
        return true;
    }

    protected boolean isStatusBarIconDark() {
        return false;
    }
}
