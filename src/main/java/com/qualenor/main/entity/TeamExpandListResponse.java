/*
 * One page of ExpandEstateEntity rows plus its paging info.
 */
package com.qualenor.main.entity;

import com.quavanor.common.basic.page.PageInfo;

import java.util.List;

public class TeamExpandListResponse {
    public PageInfo pageInfo;
    public List<ExpandEstateEntity> pageData;
}
