/*
 * Presenter that runs a store search by branch, city and keyword through mModel and turns the
 * outcome into view states. A non-empty list is shown and loading is finished, an empty result
 * shows the empty state, and a failure passes its code and message to mView.onFail.
 */
package com.qualenor.agent.logic

import com.qualenor.agent.entity.StoreProjectResp
import com.quavanor.mobile.iface.IRequestResult
import com.quavanor.mobile.utils.notEmpty

class SearchShopStorePresenter :ISearchShopStoreContract.Presenter(){

    override fun queryStoreList(branchId: Long,cityId: Long, key: String?) {
        addNewFlowable(mModel.queryStoreList(branchId,cityId,key),object :IRequestResult<List<StoreProjectResp>>{
            override fun onSuccess(result: List<StoreProjectResp>) {
                if(result.notEmpty()) {
                    mView.showStoreList(result)
                    mView.finishLoading()
                }else{
                    mView.showEmpty()
                }
            }

            override fun onFail(rspCode: Int, rspMsg: String) {
                mView.onFail(rspCode, rspMsg)
            }

            override fun onComplete() {
                mView.onComplete()
            }

        })
    }

}
