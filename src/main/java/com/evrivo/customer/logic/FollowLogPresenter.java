/*
 * Drives the follow-log screen: it turns a customer id and mobile into either a query map or a
 * CustomerFollowInput. It hands the model's Flowable to addNewFlowable together with a callback,
 * and that callback maps each outcome onto view calls. Results reach the view only through these
 * callbacks, and onComplete closes the progress message in both flows.
 */
package com.evrivo.customer.logic;

import com.quavanor.mobile.iface.IRequestResult;
import com.quavanor.mobile.utils.StringUtils;
import com.quavanor.nh.ddxf.option.input.customer.CustomerFollowInput;
import com.quavanor.nh.ddxf.option.output.customer.CustomerFollowLogOutput;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FollowLogPresenter extends IFollowLogContract.Presenter{
    @Override
    public void queryFollowLog(long customerId, String customerMobile) {
        Map<String,String> params = new HashMap<>();
        params.put("customerMobile",customerMobile);
        // The id is sent as text, so 42 becomes "42".
        params.put("customerId",customerId+"");

        addNewFlowable(mModel.queryFollowLog(params),new IRequestResult<List<CustomerFollowLogOutput>>(){
            @Override
            public void onSuccess(List<CustomerFollowLogOutput> outputList) {
                // A null list is reported through onFail with the fixed code 606 and a fixed
                // message, instead of showing an empty log.
                if (outputList!=null){
                    mView.showFollowLog(outputList);
                }else {
                    mView.onFail(606,"暂无数据哦～");
                }
            }

            @Override
            public void onFail(int code, String message) {
                mView.onFail(code, message);
            }

            @Override
            public void onComplete() {
                mView.closeProgressMsg();
            }
        });

    }

    @Override
    public void addFollowLog(long customerId, String customerMobile, String followContent) {
        CustomerFollowInput input = new CustomerFollowInput();
        input.setCustomerMobile(customerMobile);
        input.setRemark(followContent);
        input.setCustomerId(customerId);
        // The follow time is the device clock in epoch milliseconds at the moment the input is
        // built.
        input.setFollowTime(System.currentTimeMillis());

        addNewFlowable(mModel.addFollowLog(input),new IRequestResult<Boolean>(){

            @Override
            public void onSuccess(Boolean success) {
                // A null Boolean counts as failure; only true triggers postSuccess, while false
                // shows a toast and does not call postFail.
                if (success!=null&&success){
                    mView.showToast("添加跟进客户日志成功");
                    mView.postSuccess();
                }else {
                    mView.showToast("添加跟进客户日志失败");
                }
            }

            @Override
            public void onFail(int code, String message) {
                // postFail runs before the toast; an empty or missing server message falls back to
                // the same fixed failure text used above.
                mView.postFail();
                if (StringUtils.hasText(message)){
                    mView.showToast(message);
                }else {
                    mView.showToast("添加跟进客户日志失败");
                }
            }

            @Override
            public void onComplete() {
                mView.closeProgressMsg();
            }
        });

    }
}
