/*
 * Adds project, carrier and role fields to the bridge user entity; UserInfoHandler fills all but
 * the carrier names before Gson serializes it.
 */
package com.quavanor.mobile.jsbridge;

import com.quavanor.nh.ddxf.option.output.user.UserRoleListOutput;
import com.prinonia.web.jsbridge.entity.BridgeUserInfoEntity;

import java.io.Serializable;

public class JsBridgeUserInfoEntity extends BridgeUserInfoEntity implements Serializable {
    public long projectId;
    public long carrierId;
    public long currentProjectId;
    public UserRoleListOutput userRole;
    public String carrierName;
    public String carrierShortName;
}
