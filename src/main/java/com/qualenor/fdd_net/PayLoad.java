/*
 * Unwraps a CommonResponse into its data so it can serve as an RxJava map step. Codes 0 and 200
 * pass the data through, and any other code throws NetFault carrying the response's code and
 * message.
 */
package com.qualenor.fdd_net;

import io.reactivex.functions.Function;

/**
 *   获取载荷
 */
public class PayLoad<T> implements Function<CommonResponse<T>,T>{
    @Override
    public T apply(CommonResponse<T> baseCommonResponse) throws Exception {
        switch (baseCommonResponse.getCode()){
            case 0:
            case 200:
                // A 200 with null data fails with code -200. A 0 with null data returns null.
                if (baseCommonResponse.getCode() == 200 && null == baseCommonResponse.getData()) {
                    throw new NetFault(-200, baseCommonResponse.getMsg());
                }
                // Under code 200, Integer data of 0 counts as failure: data 0 throws NetFault(200,
                // msg), while data 5 returns 5.
                if(baseCommonResponse.getCode() == 200 && baseCommonResponse.getData() instanceof Integer){
                    if((int)baseCommonResponse.getData() == 0){
                        throw new NetFault(baseCommonResponse.getCode(), baseCommonResponse.getMsg());
                    }else{
                        return baseCommonResponse.getData();
                    }
                }
                return baseCommonResponse.getData();
            default:
                throw new NetFault(baseCommonResponse.getCode(), baseCommonResponse.getMsg());

        }
    }
}
