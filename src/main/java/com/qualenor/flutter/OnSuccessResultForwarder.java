/*
 * Adapts an AndroidUtils success callback to Flutter by passing its boolean straight to the
 * Hydrofoil result it wraps, once per onSuccess call.
 */
package com.qualenor.flutter;

import com.quavanor.mobile.utils.AndroidUtils;
import com.elroro.hydrofoil.RouteMethodChannel;

public final class OnSuccessResultForwarder implements AndroidUtils.OnSuccessCallback {
    private final RouteMethodChannel.Result result;

    public OnSuccessResultForwarder(RouteMethodChannel.Result result) {
        this.result = result;
    }

    @Override
    public final void onSuccess(boolean t) {
        this.result.success(t);
    }
}
