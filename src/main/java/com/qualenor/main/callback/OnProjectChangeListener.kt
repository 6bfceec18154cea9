/*
 * Callback that receives an OrgModel and House, where initConfig also takes dayType and dateIndex,
 * defaulting to 1 and 0.
 */
package com.qualenor.main.callback

import com.quavanor.nh.ddxf.option.output.user.OrgModel
import com.quavanor.nh.ddxf.pojo.house.House

interface OnProjectChangeListener {
    fun onChange(orgModel: OrgModel, house: House)
    fun initConfig(orgModel: OrgModel, house: House, dayType: Int = 1, dateIndex: Int = 0)
}
