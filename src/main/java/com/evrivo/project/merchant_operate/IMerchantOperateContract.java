/*
 * MVP contract for the merchant operation screen. The Model returns each call as a Flowable of
 * CommonResponse, and the Presenter, bound to Model and View through BasePresenter's type
 * parameters, turns those responses into View callbacks. The model's event query yields a
 * ProjectEventRsp while the view receives a List of ProjectEvent, so the presenter must pull the
 * list out first.
 */
package com.evrivo.project.merchant_operate;

import com.evrivo.project.entity.input.ReportCallAgentRequest;
import com.evrivo.project.entity.output.BusinessData;
import com.evrivo.project.entity.output.ProjectEvent;
import com.evrivo.project.entity.output.ProjectEventRsp;
import com.qualenor.fdd_net.CommonResponse;
import com.quavanor.mobile.iface.BaseModel;
import com.quavanor.mobile.iface.BasePresenter;
import com.quavanor.mobile.iface.BaseView;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;

public interface IMerchantOperateContract {
	interface View extends BaseView {
		void getBusinessDataSuccess(BusinessData output);

		void queryProjectEventsSuccess(List<ProjectEvent> output);

		void callAgentSuccess();

		/**
		 * Callback for the case where there is nothing to show.
		 */
		void showEmpty();
	}

	interface Model extends BaseModel {
		Flowable<CommonResponse<BusinessData>> getBusinessData(HashMap params);

		Flowable<CommonResponse<ProjectEventRsp>> queryProjectEvents(HashMap params);

		Flowable<CommonResponse<Boolean>> callAgent(ReportCallAgentRequest request);
	}

	abstract class Presenter extends BasePresenter<Model, View> {
		public abstract void getBusinessData(HashMap params);

		/**
		 * loadType exists only on the presenter; the model's query takes just the params.
		 */
		public abstract void queryProjectEvents(HashMap params, int loadType);

		public abstract void callAgent(ReportCallAgentRequest request);
	}
}
