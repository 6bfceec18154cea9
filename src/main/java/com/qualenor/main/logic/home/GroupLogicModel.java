/*
 * Fulfills IGroupContract.Model by returning the org-role Flowable from the common API as the
 * group list.
 */
package com.qualenor.main.logic.home;

import com.qualenor.fdd_net.CommonResponse;
import com.qualenor.main.net.RequestModel;
import com.quavanor.nh.ddxf.option.output.user.OrgModel;

import io.reactivex.Flowable;

import java.util.List;

public class GroupLogicModel extends RequestModel implements IGroupContract.Model {
    @Override
    public Flowable<CommonResponse<List<OrgModel>>> getGroupList() {
        return getCommonApi().getOrgRoles();
    }
}
