/*
 * Asks the system for the permissions in its intent as soon as it is created, then splits the
 * answer into granted and denied. If all are granted it calls onGranted. Denials go straight to
 * onDenied when no denied message is set; otherwise they go through a dialog whose buttons report
 * onDenied and close the screen. The listener and options come from Acp's shared instance.
 */
package com.quavanor.mobile.permission;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Invisible screen that asks the system for the permissions Acp hands in and reports back.
 */
public class AcpActivity extends Activity {

    /**
     * Intent extra holding the missing permissions as a String array, written by Acp.request.
     */
    static final String EXTRA_PERMISSIONS = "acp_permissions";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] permissions = getIntent().getStringArrayExtra(EXTRA_PERMISSIONS);
        // The request code is fixed, and onRequestPermissionsResult does not check it.
        ActivityCompat.requestPermissions(this, permissions, 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        final Acp acp = Acp.getInstance(this);
        final List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            // A result array shorter than permissions counts the unmatched ones as denied; an
            // empty result marks every permission denied.
            if (grantResults.length <= i || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        if (denied.isEmpty()) {
            acp.mListener.onGranted();
            finish();
            return;
        }
        AcpOptions options = acp.mOptions;
        if (options.deniedMessage == null) {
            acp.mListener.onDenied(denied);
            finish();
            return;
        }
        // Not cancelable, so the dialog closes only through a button; the listener always gets
        // onDenied and the activity finishes.
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setMessage(options.deniedMessage)
                .setCancelable(false)
                .setNegativeButton(options.deniedCloseBtn == null ? "关闭" : options.deniedCloseBtn, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        acp.mListener.onDenied(denied);
                        finish();
                    }
                });
        if (options.deniedSettingBtn != null) {
            builder.setPositiveButton(options.deniedSettingBtn, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Opens this app's system settings page. onDenied is still reported right
                    // away, since nothing checks the permissions again after the user returns.
                    startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", getPackageName(), null)));
                    acp.mListener.onDenied(denied);
                    finish();
                }
            });
        }
        builder.show();
    }
}
