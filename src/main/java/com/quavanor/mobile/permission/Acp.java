/*
 * Checks the requested permissions against the app context and calls onGranted at once when all
 * are held. Otherwise it stores the options and listener on the shared instance and starts
 * AcpActivity with only the missing permissions. AcpActivity reads them back from that instance to
 * answer.
 */
package com.quavanor.mobile.permission;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for runtime permissions: grants at once what is held, else asks through AcpActivity.
 */
public class Acp {

    /**
     * One instance per process, so mOptions and mListener belong to the latest request; a new
     * request replaces them.
     */
    private static Acp sInstance;
    private final Context mContext;
    AcpOptions mOptions;
    AcpListener mListener;

    private Acp(Context context) {
        mContext = context.getApplicationContext();
    }

    public static synchronized Acp getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new Acp(context);
        }
        return sInstance;
    }

    public void request(AcpOptions options, AcpListener listener) {
        List<String> missing = new ArrayList<>();
        for (String permission : options.permissions) {
            if (ContextCompat.checkSelfPermission(mContext, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            listener.onGranted();
            return;
        }
        mOptions = options;
        mListener = listener;
        Intent intent = new Intent(mContext, AcpActivity.class);
        intent.putExtra(AcpActivity.EXTRA_PERMISSIONS, missing.toArray(new String[0]));
        // Needed because mContext is the application context, which can start an activity only in
        // a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }
}
