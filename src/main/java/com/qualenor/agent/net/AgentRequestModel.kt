/*
 * Builds an AgentServiceApi through RetrofitHolder each time commonApi is read. The request
 * headers are HttpManager's V2 headers plus orgId from the stored agent branch, so subclasses
 * always send the current values.
 */
package com.qualenor.agent.net

import com.baidu.location.BDLocation
import com.qualenor.agent.util.LocateUtil
import com.quavanor.mobile.iface.BaseImplModel
import com.quavanor.mobile.mvvmcomponent.network.RetrofitHolder
import com.prinonia.mobile.epc.MyContext
import com.prinonia.mobile.epc.manager.HttpManager
import com.prinonia.mobile.epc.manager.UserSpManager

open class AgentRequestModel : BaseImplModel(){

    protected val commonApi: AgentServiceApi get() {
        val map = HashMap<String, String>()
        map.putAll(HttpManager.getHeaderV2())
        var point: BDLocation? = LocateUtil.getInstance()?.location
        // Location headers are set only when a fix exists and its longitude is positive; a zero or
        // negative longitude sends no coordinates.
        if (point != null && point.longitude>0) {
            map["longitude"] = point.longitude.toString()
            map["latitude"] = point.latitude.toString()
        }
        val userInfo = UserSpManager.getInstance(MyContext.get())
        map["orgId"] = "${userInfo.getAgentBranchId()}"
        val serviceV2 = RetrofitHolder.getInstance().getServiceV2(
            AgentServiceApi::class.java,
            HttpManager.getHttpBaseUrlV2(),
            map
        )
        return serviceV2 as AgentServiceApi
    }

}
