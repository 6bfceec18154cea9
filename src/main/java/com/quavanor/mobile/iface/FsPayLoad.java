/*
 * Response mapper that returns the data for success codes and otherwise throws a NetFault carrying
 * the response's code and message.
 */
package com.quavanor.mobile.iface;

import com.qualenor.fdd_net.CommonResponse;
import com.qualenor.fdd_net.NetFault;

import io.reactivex.functions.Function;

/**
 * Like PayLoad, but codes 0 and 200 hand on the data as it is, null or 0 included.
 */
public class FsPayLoad<T> implements Function<CommonResponse<T>, T> {
    @Override
    public T apply(CommonResponse<T> response) throws Exception {
        // Both 0 and 200 count as success. Any other code, for example 401, becomes a NetFault.
        if (response.getCode() == 0 || response.getCode() == 200) {
            return response.getData();
        }
        throw new NetFault(response.getCode(), response.getMsg());
    }
}
