/*
 * Adapts a ShareUtil share callback to Flutter by passing the share outcome boolean straight to
 * the wrapped Hydrofoil result on each call.
 */
package com.qualenor.flutter;

import com.quavanor.mobile.utils.ShareUtil;
import com.elroro.hydrofoil.RouteMethodChannel;

public final class ShareResultForwarder implements ShareUtil.IShareCallback {
    private final RouteMethodChannel.Result result;

    public ShareResultForwarder(RouteMethodChannel.Result result) {
        this.result = result;
    }

    @Override
    public final void success(boolean t) {
        this.result.success(t);
    }
}
