/*
 * Submits an audit action through a Retrofit-backed model and reports the result to the review
 * view, with a progress message shown while the request runs.
 */
package com.quavanor.mobile.widget.review

import com.quavanor.mobile.iface.IRequestResult
import com.quavanor.mobile.mvvmcomponent.network.RetrofitHolder
import com.quavanor.nh.ddxf.option.input.working.AuditInput
import com.prinonia.mobile.epc.manager.HttpManager

class ReviewPresenter(view: IReviewContract.View) : IReviewContract.Presenter() {

    init {
        // mModel is assigned before attachVM, which takes the model together with the view.
        mModel = RetrofitHolder.getInstance().getServiceV2(IReviewContract.Model::class.java, HttpManager.getHttpBaseUrlV2(), HttpManager.getHeaderV2())
        attachVM(view, mModel)
    }

    override fun auditWorkFlow(input: AuditInput) {
        mView.showProgressMsg("提交审核申请...")
        addNewFlowable(mModel.auditWorkFlow(input), object : IRequestResult<Int> {
            override fun onSuccess(result: Int) {
                // A positive count means success. Zero or less is routed through onFail with -1,
                // so it shows the same toast as a failed request.
                if (result > 0) {
                    mView.reviewSuccess(input.approveAction)
                } else {
                    onFail(-1, "审核失败")
                }
            }

            override fun onFail(rspCode: Int, rspMsg: String?) {
                mView.showToast(rspMsg)
            }

            override fun onComplete() {
                mView.closeProgressMsg()
            }
        })
    }
}
