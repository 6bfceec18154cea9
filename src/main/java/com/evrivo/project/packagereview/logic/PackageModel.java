/*
 * Serves the older package list, detail, add and check screens by turning contract calls into
 * ProjectServiceApi requests. Most methods pass their arguments straight through; enablePackage
 * first wraps its flag in a PackageSettlementInput, and getPackageList flattens a PackageListInput
 * into a parameter map. Detail, agent display, add and check use getCommonApi, while enablePackage
 * and getPackageList use getCommonNewApi.
 */
package com.evrivo.project.packagereview.logic;

import com.evrivo.project.entity.input.PackageSettlementInput;
import com.evrivo.project.event.AddAgentInfoInput;
import com.evrivo.project.net.ProjectRequestModel;
import com.qualenor.fdd_net.CommonResponse;
import com.quavanor.nh.ddxf.constant.PageResultOutput;
import com.quavanor.nh.ddxf.option.input.packages.PackageListInput;
import com.quavanor.nh.ddxf.option.output.packages.PackageInfoOutput;
import com.quavanor.nh.ddxf.option.output.packages.PackageListItem;
import com.quavanor.nh.ddxf.pojo.packages.PackageInfo;
import com.quavanor.nh.settlement.api.dto.SettlementDetailDto;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.Map;

public class PackageModel extends ProjectRequestModel implements IPackageListContract.Model,
        IPackageDetailContract.Model, IAddPackageContract.Model, ICheckPackageContract.Model {


    @Override
    public Flowable<CommonResponse<PackageInfoOutput>> getPackageDetail(long settlementId) {
        return getCommonApi().getPackageDetail(settlementId);
    }

    @Override
    public Flowable<CommonResponse<Integer>> enablePackage(long settlementId, boolean status) {
        // Same mapping as in NewPackageDetailModel: true is sent as 1, false as 0, with the
        // settlement id in both path and body.
        PackageSettlementInput packageSettlementInput = new PackageSettlementInput();
        packageSettlementInput.setSettlementId(settlementId);
        packageSettlementInput.setStatus(status ? 1 : 0);
        return getCommonNewApi().enablePackage(settlementId, packageSettlementInput);
    }

    @Override
    public Flowable<CommonResponse<Integer>> changeAgentDisplayStatus(long settlementId, AddAgentInfoInput addAgentInfoInput) {
        return getCommonApi().changeAgentDisplayStatus(settlementId, addAgentInfoInput);
    }

    /**
     * Add and check both send the PackageInfo unchanged through getCommonApi.
     */
    @Override
    public Flowable<CommonResponse<Integer>> addPackage(PackageInfo packageInfo) {
        return getCommonApi().addPackage(packageInfo);
    }

    @Override
    public Flowable<CommonResponse<PageResultOutput<PackageListItem>>> queryPackageList(PackageListInput packageListInput) {

        Map<String, Object> map = new HashMap<>();

        if (packageListInput.getAuditStatus() != null) {
            map.put("auditStatus", packageListInput.getAuditStatus());
        }

        if (packageListInput.getStatus() != null) {
            map.put("status", packageListInput.getStatus());
        }

        if (packageListInput.getProjectId() != null) {
            map.put("projectId", packageListInput.getProjectId());
        }

        map.put("isQueryAuditNode", 1);

        map.put("projectId", packageListInput.getProjectId());
        map.put("pageNo", packageListInput.getPageNo());
        map.put("pageSize", packageListInput.getPageSize());

        return null;
    }

    @Override
    public Flowable<CommonResponse<PageResultOutput<SettlementDetailDto>>> getPackageList(PackageListInput
                                                                                                  packageListInput) {
        // Builds the query parameters from the input: auditStatus and status are included only
        // when set.
        Map<String, Object> map = new HashMap<>();

        if (packageListInput.getAuditStatus() != null) {
            map.put("auditStatus", packageListInput.getAuditStatus());
        }

        if (packageListInput.getStatus() != null) {
            map.put("status", packageListInput.getStatus());
        }

        if (packageListInput.getProjectId() != null) {
            map.put("projectId", packageListInput.getProjectId());
        }

        // isQueryAuditNode is always sent as 1.
        map.put("isQueryAuditNode", 1);

        // This unconditional put leaves projectId in the map even when it is null, whatever the
        // check above decided.
        map.put("projectId", packageListInput.getProjectId());
        // pageNo and pageSize come from the input as PackageListPresenter stamped them, for
        // example 0 and 20 on a refresh.
        map.put("pageNo", packageListInput.getPageNo());
        map.put("pageSize", packageListInput.getPageSize());

        return getCommonNewApi().queryPackageList(map);
    }

    @Override
    public Flowable<CommonResponse<Integer>> checkPackage(PackageInfo packageInfo) {
        return getCommonApi().checkPackage(packageInfo);
    }
}
