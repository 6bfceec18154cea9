/*
 * Calls finish in onCreate without setting any content, so it shows nothing of its own.
 */
package com.qualenor.mvvm.push.getui;

import android.app.Activity;
import android.os.Bundle;

/**
 * Activity the Getui SDK starts to keep its push service alive; it shows nothing and closes.
 */
public class DynamicPushActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
