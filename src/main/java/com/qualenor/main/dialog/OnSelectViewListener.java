package com.qualenor.main.dialog;

import com.quavanor.nh.data.resp.OrgTreeResp;

import java.util.List;

/**
 * Callback used when a node is picked from an organization tree.
 */
public interface OnSelectViewListener {
    /**
     * 组织机构树结果选中
     *
     * @param parents    list节点
     * @param childToken 选中的最底层节点
     */
    void onOrgSelect(List<Integer> parents, OrgTreeResp childToken);
}
