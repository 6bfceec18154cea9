/*
 * Gives each subclass one SharedPreferences, created on first use and kept for the life of the
 * manager. A manager that needs security gets an EncryptedSharedPreferences under a master key; if
 * that setup fails, it falls back to a plain "_normal" file. copySp moves values from an older
 * plain file into the current one.
 */
package com.prinonia.mobile.epc.manager;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

import com.prinonia.mobile.epc.utils.LogUtils;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.Map;
import java.util.Set;

/**
 * One preferences file per manager. When the manager needs security the file is an
 * EncryptedSharedPreferences; where the key store is missing it falls back to a plain file.
 */
public abstract class BaseSpManager {

    protected Context context;
    /**
     * This stays null until the first getSp call and is then fixed, so a failed encryption setup
     * is not retried by the same manager.
     */
    private SharedPreferences sp;

    public BaseSpManager(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    protected abstract String getSpFileName();

    protected abstract boolean isNeedSecurity();

    private static String prefName(String fileName) {
        // getSharedPreferences adds ".xml" itself, so "user.xml" becomes "user", and "user" stays
        // "user".
        return fileName.endsWith(".xml") ? fileName.substring(0, fileName.length() - 4) : fileName;
    }

    protected SharedPreferences getSp() {
        if (sp == null) {
            if (isNeedSecurity()) {
                try {
                    MasterKey masterKey = new MasterKey.Builder(context)
                            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                            .build();
                    // Key names are encrypted with AES256_SIV, which always gives the same output
                    // for the same name, so a key can be found again. Values are encrypted with
                    // AES256_GCM.
                    sp = EncryptedSharedPreferences.create(context, prefName(getSpFileName()), masterKey,
                            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
                } catch (GeneralSecurityException | IOException e) {
                    LogUtils.logException(e);
                    // After a failure the values go to the plain "_normal" file, not to the main
                    // file name.
                    sp = getNormalSp();
                }
            } else {
                sp = getNormalSp();
            }
        }
        return sp;
    }

    /**
     * Unencrypted file beside the main one, for large values.
     */
    protected SharedPreferences getNormalSp() {
        String name = prefName(getSpFileName());
        // A secure manager's plain file is "<name>_normal", so it never shares a file with the
        // encrypted one. A plain manager uses "<name>".
        return context.getSharedPreferences(isNeedSecurity() ? name + "_normal" : name, Context.MODE_PRIVATE);
    }

    protected SharedPreferences.Editor getEdit() {
        return getSp().edit();
    }

    /**
     * Moves the values of an older plain file into this manager's file, then empties the old one.
     */
    @SuppressWarnings("unchecked")
    protected void copySp(String oldFileName) {
        SharedPreferences old = context.getSharedPreferences(prefName(oldFileName), Context.MODE_PRIVATE);
        Map<String, ?> all = old.getAll();
        // An old file that is empty, as after an earlier move, changes nothing, so a repeated call
        // does nothing.
        if (all.isEmpty()) {
            return;
        }
        // Writing through getEdit means a secure manager stores the moved values encrypted, or in
        // its fallback file.
        SharedPreferences.Editor editor = getEdit();
        for (Map.Entry<String, ?> entry : all.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof String) {
                editor.putString(entry.getKey(), (String) value);
            } else if (value instanceof Integer) {
                editor.putInt(entry.getKey(), (Integer) value);
            } else if (value instanceof Long) {
                editor.putLong(entry.getKey(), (Long) value);
            } else if (value instanceof Boolean) {
                editor.putBoolean(entry.getKey(), (Boolean) value);
            } else if (value instanceof Float) {
                editor.putFloat(entry.getKey(), (Float) value);
            } else if (value instanceof Set) {
                editor.putStringSet(entry.getKey(), (Set<String>) value);
            }
        }
        // The new copy is committed before the old file is cleared. A stop between the two steps
        // leaves the values in both files rather than in neither.
        editor.commit();
        old.edit().clear().commit();
    }
}
