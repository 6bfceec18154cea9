/*
 * Single-method listener that receives the OrgModel chosen on a switch.
 */
package com.qualenor.main.callback;

import com.quavanor.nh.ddxf.option.output.user.OrgModel;

/**
 * 分公司切换回调
 */
public interface OnBranchChangeListener {

    void onChange(OrgModel org);
}
