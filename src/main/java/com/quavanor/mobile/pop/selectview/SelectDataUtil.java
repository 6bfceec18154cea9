/*
 * Builds the filter groups for the list screens as SelectOption lists, where each tag pairs a
 * label with the value sent to the server. It also flattens a popup selection map back into
 * request parameters. Only static methods.
 */
package com.quavanor.mobile.pop.selectview;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The filter groups offered by the list screens, and the conversion of a popup selection into
 * request parameters.
 */
public class SelectDataUtil {

    /**
     * Not instantiable.
     */
    private SelectDataUtil() {
    }

    /**
     * Report and guide lists: data source, whose values are the item positions; with
     * withConfirmStatus also the confirm status group.
     */
    public static List<SelectOption> getReportGuideOptions(boolean withConfirmStatus) {
        // Both groups are single-select and default to their first tag, "0" and "10".
        List<SelectOption> options = new ArrayList<>();
        options.add(new SelectOption("dataSource", "数据来源", Arrays.asList(
                new SelectTagItem("全部", "0"),
                new SelectTagItem("经纪人报备", "1"),
                new SelectTagItem("自有客户", "2")), false, "0"));
        if (withConfirmStatus) {
            options.add(new SelectOption("confirmStatus", "确认状态", Arrays.asList(
                    new SelectTagItem("全部", "10"),
                    new SelectTagItem("已确认", "20"),
                    new SelectTagItem("已驳回", "30")), false, "10"));
        }
        return options;
    }

    public static List<SelectOption> getProjectOptions() {
        List<SelectOption> options = new ArrayList<>();
        // The empty value is both the default and the value of the first tag, so choosing that tag
        // sends no importance filter value.
        options.add(new SelectOption("importantProject", "重点项目", Arrays.asList(
                new SelectTagItem("不限", ""),
                new SelectTagItem("是", "1"),
                new SelectTagItem("否", "0")), false, ""));
        // Multi-select with an empty default, so no level is preselected; several chosen levels
        // are joined by getSelectMap.
        options.add(new SelectOption("projectLevel", "项目等级", Arrays.asList(
                new SelectTagItem("S", "S"),
                new SelectTagItem("A", "A"),
                new SelectTagItem("B", "B"),
                new SelectTagItem("C", "C")), true, ""));
        return options;
    }

    /**
     * Share coupon records: hasStore 1 with a store, 2 without; agentDelete 1 agent kept, 2
     * deleted.
     */
    public static List<SelectOption> getShareCouponOptions() {
        // Both groups are multi-select with no default, so choosing both tags of a group sends
        // "1,2".
        List<SelectOption> options = new ArrayList<>();
        options.add(new SelectOption("hasStore", "经纪人门店", Arrays.asList(
                new SelectTagItem("有门店", "1"),
                new SelectTagItem("无门店", "2")), true, ""));
        options.add(new SelectOption("agentDelete", "经纪人状态", Arrays.asList(
                new SelectTagItem("正常", "1"),
                new SelectTagItem("已删除", "2")), true, ""));
        return options;
    }

    /**
     * Each key's chosen values joined by ","; keys without a value are left out.
     */
    public static Map<String, String> getSelectMap(Map<String, List<String>> selectOptions) {
        Map<String, String> map = new HashMap<>();
        // A null map yields an empty, mutable result.
        if (selectOptions == null) {
            return map;
        }
        for (Map.Entry<String, List<String>> entry : selectOptions.entrySet()) {
            // Only null or empty lists are dropped; a list holding an empty string still produces
            // the key with an empty value. Example: {projectLevel=[S, A], hasStore=[]} gives
            // {projectLevel=S,A}.
            if (entry.getValue() != null && !entry.getValue().isEmpty()) {
                map.put(entry.getKey(), TextUtils.join(",", entry.getValue()));
            }
        }
        return map;
    }
}
