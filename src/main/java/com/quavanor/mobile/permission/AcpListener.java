/*
 * Callback of Acp.request: either all permissions were granted, or the list of denied ones.
 */
package com.quavanor.mobile.permission;

import java.util.List;

public interface AcpListener {

    void onGranted();

    void onDenied(List<String> permissions);
}
