/*
 * Keeps per-user values in a shared-preferences file, fdd_addtion_user_new.xml, that the base
 * class opens with security turned on. It stores first-run guide flags, generic int values and
 * Java-serialized objects kept as Base64 text. One cached instance is tied to the application
 * context: getInstance rebuilds it when the context differs, and the constructor calls copySp with
 * the older file name. When called with a null context, it relaunches the app's launch activity in
 * a cleared task and ends the process.
 */
package com.prinonia.mobile.epc.manager;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Base64;

import androidx.security.crypto.MasterKey;

import com.prinonia.mobile.epc.MyContext;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.GeneralSecurityException;

public class UserAdditionalSpManager extends BaseSpManager {
    private static UserAdditionalSpManager instance_;
    private static final int MAX_SIZE_CELL_SEARCH_NUM = 10;

    /**
     * Keys for the guide flags below; each getter reads false while its key is absent.
     */
    public static final String SPF_HOME_GUIDE = "home_guide";
    public static final String SPF_REPORT_GUIDE = "report_guide";
    public static final String SPF_MAP_GUIDE = "map_guide";
    public static final String SPF_PERMISSION_GUIDE = "permission_guide";
    public static final String SPF_GUIDE_GUIDE = "guide_guide";

    public static UserAdditionalSpManager getInstance() {
        return getInstance(MyContext.get());
    }

    @Override
    protected String getSpFileName() {
        return "fdd_addtion_user_new.xml";
    }

    @Override
    protected boolean isNeedSecurity() {
        // Tells BaseSpManager to open this file with its secure option.
        return true;
    }

    @Deprecated
    public static UserAdditionalSpManager getInstance(Context context) {
        if (context == null) {
            // 没有context时重启应用
            Intent intent = MyContext.getMyInstance().getPackageManager()
                    .getLaunchIntentForPackage(MyContext.getMyInstance().getPackageName());
            // CLEAR_TASK together with NEW_TASK starts the launch activity in a fresh task.
            // System.exit then ends the process and does not return normally, so callers do not
            // receive the null below.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                    | Intent.FLAG_ACTIVITY_NEW_TASK);
            MyContext.getMyInstance().startActivity(intent);
            System.exit(0);
            return null;
        }
        Context appContext = context.getApplicationContext();
        // The contexts are compared by reference. A different application context object replaces
        // the instance, which runs the constructor, and copySp, again.
        if (instance_ == null || instance_.context != appContext) {
            instance_ = new UserAdditionalSpManager(appContext);
        }
        return instance_;
    }

    public void clear() {
        try {
            // apply writes asynchronously: the in-memory preferences are empty at once, and the
            // file is written shortly after.
            getEdit().clear().apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private UserAdditionalSpManager(Context context) {
        super(context);
        // Passes the older file name to BaseSpManager.copySp on every construction; what gets
        // copied is decided there.
        copySp("fdd_addtion_user.xml");
    }

    private static MasterKey getMasterKey() {
        MasterKey masterKey = null;
        try {

            // Reads instance_, so getInstance must have run first. On a key-store or I/O failure
            // it logs the error and returns null.
            masterKey = new MasterKey.Builder(instance_.getContext())
                    .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                    .build();
        } catch (GeneralSecurityException | IOException e) {
            e.printStackTrace();
        }
        return masterKey;
    }

    private boolean setObjectToShare(String key, Object object) {
        SharedPreferences sp = getSp();
        if (object == null) {
            // A null object removes the key, so a later getObjectFromShare returns null for it.
            return sp.edit().remove(key).commit();
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ObjectOutputStream oos;
        try {
            oos = new ObjectOutputStream(baos);
            oos.writeObject(object);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        // The object must be Serializable. Its bytes are Base64-encoded with DEFAULT flags, which
        // insert line breaks, and stored as text.
        String productBase64 = new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT));
        try {
            baos.close();
            oos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(key, productBase64);
        // commit writes synchronously and returns whether it succeeded, and that result goes back
        // to the caller.
        return editor.commit();
    }

    private Object getObjectFromShare(String key) {
        SharedPreferences sp = getSp();
        try {
            String wordBase64 = sp.getString(key, "");
            // An absent key reads as "" and maps to null without any decoding.
            if (wordBase64.equals("")) {
                return null;
            }
            byte[] base64 = Base64.decode(wordBase64.getBytes(), Base64.DEFAULT);
            ByteArrayInputStream bais = new ByteArrayInputStream(base64);
            ObjectInputStream ois = new ObjectInputStream(bais);
            // Any failure, such as bad Base64 or a stored class that no longer deserializes, ends
            // in the catch and yields null.
            Object o = ois.readObject();
            bais.close();
            ois.close();
            return o;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public int getIntValue(String key) {
        // -1 is the default for a missing key, so a stored -1 cannot be told apart from no value
        // at all.
        return getSp().getInt(key, -1);
    }

    public void setIntValue(String key, int value) {
        // Unlike apply in clear, commit blocks until the write is done.
        getEdit().putInt(key, value).commit();
    }

    /******************保存新手引导信息*****************/

    public boolean isShowHomeGuide() {
        return getSp().getBoolean(SPF_HOME_GUIDE, false);
    }

    public void setSpfHomeGuide(boolean guide) {
        getSp().edit().putBoolean(SPF_HOME_GUIDE, guide).commit();
    }

    public boolean isShowReportGuide() {
        return getSp().getBoolean(SPF_REPORT_GUIDE, false);
    }

    public void setSpfReportGuide(boolean guide) {
        getSp().edit().putBoolean(SPF_REPORT_GUIDE, guide).commit();
    }

    public boolean isShowMapGuide() {
        return getSp().getBoolean(SPF_MAP_GUIDE, false);
    }

    public void setSpfMapGuide(boolean guide) {
        getSp().edit().putBoolean(SPF_MAP_GUIDE, guide).commit();
    }

    public boolean isShowPermissionGuide() {
        return getSp().getBoolean(SPF_PERMISSION_GUIDE, false);
    }

    public void setSpfPermissionGuide(boolean guide) {
        getSp().edit().putBoolean(SPF_PERMISSION_GUIDE, guide).commit();
    }

    public boolean isShowGuide() {
        return getSp().getBoolean(SPF_GUIDE_GUIDE, false);
    }

    public void setSpfGuide(boolean guide) {
        getSp().edit().putBoolean(SPF_GUIDE_GUIDE, guide).commit();
    }

}
