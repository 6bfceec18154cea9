/*
 * Asks the model for the projects of one branch and routes the outcome to the attached view: the
 * project list on success, a toast plus the view's failure callback on error, and closing the
 * progress indicator on completion.
 */
package com.qualenor.main.logic.housecondition

import com.quavanor.mobile.iface.IRequestResult
import com.quavanor.nh.ddxf.option.output.house.ProjectListOutput

class HouseListByBranchPresenter : IHouseListByBranchContract.Presenter() {

    override fun getProjectList(branchId: Long) {
        addNewFlowable(mModel.getProjectList(branchId), object : IRequestResult<ProjectListOutput> {
            override fun onSuccess(result: ProjectListOutput) {
                mView?.showProjectList(result)
            }

            override fun onFail(rspCode: Int, rspMsg: String) {
                mView?.showToast(rspMsg)
                mView?.onFail(rspCode, rspMsg)
            }

            override fun onComplete() {
                mView?.closeProgressMsg()
            }

        })
    }
}
