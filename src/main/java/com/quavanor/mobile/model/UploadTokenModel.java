/*
 * Requests the upload token for a policy through the V2 service; BaseHttpModel delivers the token
 * or the failure to result on the main thread.
 */
package com.quavanor.mobile.model;

import com.quavanor.mobile.iface.IRequestResult;
import com.quavanor.mobile.model.service.UploadTokenService;
import com.quavanor.mobile.net.BaseHttpModel;

/**
 * Fetches the upload token for a policy.
 */
public class UploadTokenModel extends BaseHttpModel {

    public void getUploadToken(int policy, IRequestResult<String> result) {
        addNewFlowable(getNewService(UploadTokenService.class).getUploadToken(policy), result);
    }
}
