/*
 * Request body for the log upload: one shared DotBaseVo in common plus a list of DotVo entries,
 * posted whole as the body by AnalysisService.
 */
package com.quavanor.analysis.bean;

import java.io.Serializable;
import java.util.List;

public class DotVoRequest implements Serializable {

    private DotBaseVo common;

    private List<DotVo> list;


    public DotBaseVo getCommon() {
        return common;
    }

    public void setCommon(DotBaseVo common) {
        this.common = common;
    }

    public List<DotVo> getList() {
        return list;
    }

    public void setList(List<DotVo> list) {
        this.list = list;
    }

}
