/*
 * Bottom‑style dialog offering an app update described by an AppVersionVo from its arguments.
 * onCreate injects that object, records today's date as the show date and hands the object to
 * UpdateDialogVM, which the layout binds to. The confirm button installs straight away when a
 * complete, valid APK for that version code is already downloaded. Otherwise it starts
 * UpdateService in the background, and the dialog closes either way.
 * checkReadExternalStoragePermission is a second route that asks for storage permissions before
 * starting the download.
 */
package com.qualenor.main.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.qualenor.main.R;
import com.qualenor.main.databinding.CommonFragmentUpdateDialogBinding;
import com.qualenor.main.entity.AppVersionVo;
import com.qualenor.main.service.UpdateService;
import com.qualenor.main.util.VersionUtil;
import com.qualenor.main.viewmodel.UpdateDialogVM;
import com.quavanor.mobile.basecore.util.ToastUtil;
import com.quavanor.mobile.basecore.utils.common.FDateUtils;
import com.quavanor.mobile.mvvmcomponent.fragment.BaseMvvmDialogFragment;
import com.quavanor.mobile.permission.Acp;
import com.quavanor.mobile.permission.AcpListener;
import com.quavanor.mobile.permission.AcpOptions;
import com.prinonia.mobile.epc.MyContext;
import com.prinonia.mobile.epc.manager.AppSpManager;

import java.util.List;

public class UpdateDialogFragment1 extends BaseMvvmDialogFragment<UpdateDialogVM> {
    public static final String TAG = UpdateDialogFragment1.class.getSimpleName();
    private CommonFragmentUpdateDialogBinding mBinding;

    @Autowired(name = "intent_key_update_response")
    AppVersionVo appVersionVo;
    private UpdateDialogVM mViewModel;

    @Override
    public Class<UpdateDialogVM> getViewModelType() {
        return UpdateDialogVM.class;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before the view model receives appVersionVo, so it gets the argument
        // value and not null.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.dialog_bottom);
        // The date is stored as text in "yyyy.MM.dd" form.
        AppSpManager.getInstance(getContext()).setUpdateDialogShowDate(FDateUtils.formatTime(System.currentTimeMillis(), "yyyy.MM.dd"));
        getViewModel().setAppVersionVo(appVersionVo);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = CommonFragmentUpdateDialogBinding.inflate(inflater, container, false);
        mBinding.setViewModel(getViewModel());
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // appVersionVo must be non‑null here. Both file checks must pass for the label that offers
        // installing without mobile data.
        if (VersionUtil.checkFileLength(appVersionVo.getCode()) && VersionUtil.checkAPK(appVersionVo.getCode())) {
            //1.已下载完整app，存在下载目录，调用系统安装apk界面
            mBinding.updateDialogConfirmTV.setText("免流量安装");
        } else {
            //未下载完整安装包，后台下载新版本
            mBinding.updateDialogConfirmTV.setText("立即更新");
        }
        mBinding.updateDialogConfirmTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The file is checked again at click time, so the choice reflects the file as it
                // is then, not when the dialog opened.
                if (VersionUtil.checkFileLength(appVersionVo.getCode()) && VersionUtil.checkAPK(appVersionVo.getCode())) {
                    //1.已下载完整app，存在下载目录，调用系统安装apk界面
                    VersionUtil.installProcess(getActivity(), VersionUtil.getDownloadFilePath(appVersionVo.getCode()));
                } else {
                    startDownloadService();
                }
                // The dialog closes after either branch, including for force updates.
                dismiss();
            }
        });

        mBinding.updateDialogCloseTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * 判断读取SD卡权限
     */
    protected void checkReadExternalStoragePermission(Activity activity) {
        String[] permissions = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

        Acp.getInstance(activity).request(new AcpOptions.Builder().setPermissions(
                permissions).build(), new AcpListener() {
            @Override
            public void onGranted() {
                // A denied request does nothing, so the dialog stays open and no download starts.
                startDownloadService();

                //非强制升级,点击立即更新,用户给了权限，就可以关闭弹窗了
                if (appVersionVo == null || appVersionVo.getForceUpdate() == null || !appVersionVo.getForceUpdate()) {
                    dismiss();
                }
            }

            @Override
            public void onDenied(List<String> permissions) {
                // 用户拒绝授权
            }
        });
    }


    /**
     * 启动服务，下载更新
     */
    private void startDownloadService() {
        // Reached from the confirm button and from a granted permission request.
        ToastUtil.showMsg("后台下载更新...");
        Intent intentService = new Intent(getActivity(), UpdateService.class);
        // Each extra is added only when present; UpdateService reads an absent one as null.
        if (appVersionVo != null) {
            if (appVersionVo.getUrl() != null) {
                intentService.putExtra("apkurl", appVersionVo.getUrl());
            }
            if (appVersionVo.getCode() != null) {
                intentService.putExtra("apkversion", appVersionVo.getCode());
                // The version code must parse as an integer here.
                AppSpManager.getInstance(getActivity()).setAppUpdateAfter(false, Integer.valueOf(appVersionVo.getCode()));
            }
            // A null forceUpdate is sent as false. When it is true, the service shows progress and
            // installs even over Wi‑Fi.
            intentService.putExtra("forceUpdate", appVersionVo.getForceUpdate() == null ? false : appVersionVo.getForceUpdate());
        }
        AppSpManager.getInstance(MyContext.get()).setNewVersionDownloadInMobile();
        // Started with startService and no "isWifi" extra, so the service treats the download as
        // non‑silent; getActivity() must still be attached.
        getActivity().startService(intentService);
    }

}
