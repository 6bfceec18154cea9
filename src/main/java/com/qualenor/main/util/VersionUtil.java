/*
 * Manages a downloaded update package. It builds the package's path under the external storage
 * download folder from a version code, checks that the file exists, matches the length stored in
 * AppSpManager and belongs to this app, and then launches the system installer. installProcess is
 * the entry point: on Android O and later it first checks the install-unknown-apps permission and
 * requests it through Acp before calling installApk. installApk marks the version as installed in
 * AppSpManager, and deleteVersionCache later reads that flag to remove the file and reset the
 * stored version fields.
 */
package com.qualenor.main.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.annotation.RequiresApi;
import androidx.core.content.FileProvider;

import com.quavanor.mobile.permission.Acp;
import com.quavanor.mobile.permission.AcpListener;
import com.quavanor.mobile.permission.AcpOptions;
import com.prinonia.mobile.epc.MyContext;
import com.prinonia.mobile.epc.manager.AppSpManager;

import java.io.File;
import java.util.List;

public class VersionUtil {
    public static final int INSTALL_PACKAGES_REQUESTCODE = 17;

    public static boolean sIsDownloading = false;
    /**
     * Example: version code "2.1" gives ddmf_2.1.apk.
     */
    public static String getNewVersionFileName(String newVersionCode) {
        return "ddmf_" + newVersionCode + ".apk";
    }

    public static String getDownloadFileDir() {
        return Environment.getExternalStorageDirectory() + "/download";
    }

    public static String getDownloadFilePath(String newVersionCode) {
        return getDownloadFileDir() + "/" + getNewVersionFileName(newVersionCode);
    }

    /**
     * Returns the size in bytes of the downloaded package, or 0 when there is no regular file at
     * that path.
     */
    public static long getDownloadFileLength(String newVersionCode) {
        File file = new File(getDownloadFilePath(newVersionCode));
        if (file.isFile() && file.exists()) {
            return file.length();
        }
        return 0;
    }

    /**
     * Returns without doing anything when the file is missing, is not a package of this app, or
     * any step throws. The installed flag is set before the installer starts.
     */
    public static void installApk(Context context, String filePath) {
        try {
            File file = new File(filePath);
            if (!file.exists()) {
                return;
            }
            if (!isOwnPackageArchive(context, filePath)) {
                return;
            }
            AppSpManager.getInstance(context).setNewVersionInstalled(true);

            Intent intent = new Intent(Intent.ACTION_VIEW);
            // Before Android N a plain file URI is passed. From N on, the file is exposed through
            // the FileProvider authority as a content URI and the installer is granted read access
            // to it, because file URIs shared with other apps are refused there.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            } else {
                Uri contentUri = FileProvider.getUriForFile(context, "com.quavanor.mobile.epc.fileprovider", file);
                intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            // Required when context is not an Activity, since an activity cannot be started from
            // such a context without a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {

        }
    }


    public static boolean isNewVersionFileExist(String newVersionCode) {
        File file = new File(getDownloadFilePath(newVersionCode));
        return file.exists();
    }

    /**
     * Applies the same package-name check as isOwnPackageArchive, but to the file for a version
     * code and through the global application context. GET_ACTIVITIES only adds activity info to
     * the parsed result.
     */
    public static boolean checkAPK(String newVersionCode) {
        String filePath = getDownloadFilePath(newVersionCode);
        Context appContext = MyContext.get().getApplicationContext();
        PackageManager pm = appContext.getPackageManager();
        PackageInfo info = pm.getPackageArchiveInfo(filePath, PackageManager.GET_ACTIVITIES);
        if (info != null && appContext.getPackageName().equals(info.packageName)) {
            return true;
        }
        return false;
    }

    private static boolean isOwnPackageArchive(Context context, String filePath) {
        PackageInfo info = context.getPackageManager().getPackageArchiveInfo(filePath, 0);
        return info != null && context.getPackageName().equals(info.packageName);
    }

    /**
     * Returns true only when the file exists and its length equals the stored expected length. If
     * no positive length is stored (deleteVersionCache writes -1), the file is deleted because it
     * cannot be verified. Example: stored 1048576 and file 1048576 gives true; a file of 524288
     * gives false and is kept.
     */
    public static boolean checkFileLength(String newVersionCode) {
        long newVersionLength = AppSpManager.getInstance(MyContext.get()).getNewVersionLength();
        File file = new File(getDownloadFilePath(newVersionCode));
        if (file.isFile() && file.exists()) {
            if (newVersionLength > 0) {
                if (file.length() == newVersionLength) {
                    return true;
                }
            } else {
                file.delete();
                return false;
            }
        }
        return false;
    }

    public static void installProcess(Activity context, String filePath) {
        // From Android O on, installing packages needs a per-app user grant, so it is checked
        // first. Earlier versions go straight to installApk.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean canInstall = context.getPackageManager().canRequestPackageInstalls();
            if (!canInstall) {
                checkInstallPckPermission(context, filePath);
            } else {
                //安装
                installApk(context, filePath);
            }
        } else {
            installApk(context, filePath);
        }
    }

    /**
     * 判断用户是否允许安装应用
     */
    protected static void checkInstallPckPermission(final Activity context, final String filePath) {

        final String[] permissions = new String[]{Manifest.permission.REQUEST_INSTALL_PACKAGES};

        // On denial nothing happens, so the package is not installed and the caller gets no
        // signal.
        AcpListener listener = new AcpListener() {
            @Override
            public void onGranted() {
                installApk(context, filePath);
            }

            @Override
            public void onDenied(List<String> permissions) {

            }
        };

        Acp.getInstance(context).request(new AcpOptions.Builder()
                        .setPermissions(permissions)
                        .build()
                , listener);
    }


    /**
     * Opens the system screen where the user lets this app install unknown apps. The result comes
     * back to the activity's onActivityResult under request code 10086.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static void startInstallPermissionSettingActivity(Activity context) {
        Uri packageURI = Uri.parse("package:" + context.getPackageName());
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
        context.startActivityForResult(intent, 10086);
    }

    /**
     * Acts only after installApk has set the installed flag. It deletes the package named by the
     * stored version code, clears the url, code and name, sets the length to -1 so checkFileLength
     * treats any leftover file as unverifiable, and finally clears the flag.
     */
    public static void deleteVersionCache() {
        AppSpManager appSpManager = AppSpManager.getInstance(MyContext.get());
        if(appSpManager.isNewVersionInstalled()) {
            File file = new File(getDownloadFilePath(appSpManager.getNewVersionCode()));
            if(file.exists()) {
                file.delete();
            }
            appSpManager.setNewVersionUrl("");
            appSpManager.setNewVersionCode("");
            appSpManager.setNewVersionName("");
            appSpManager.setNewVersionLength(-1l);
            appSpManager.setNewVersionInstalled(false);
        }
    }

}
