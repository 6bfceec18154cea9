/*
 * HTTP service subclass for the splash module that adds only a log tag.
 */
package com.quavanor.mobile.epc.splash.model;

import com.prinonia.mobile.epc.manager.HttpPubService;

public class SplashModel extends HttpPubService {

    private static final String TAG = "SplashModel";
}
