/*
 * Lists a branch's projects with what each must receive and has received, loaded once through
 * IncomeManagePresenter. The reply arrives either in onSuccess, which replaces the adapter's data,
 * or in onFail, which shows the message. A row routes to the income_manager page with that
 * project's id, the screen that shows its receipt statistics.
 */
package com.evrivo.project.income;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrivo.order.logic.customer.IIncomeManageContract;
import com.evrivo.project.R;
import com.evrivo.project.dialog.QuickAdapter;
import com.evrivo.project.entity.output.IncomeManageInfo;
import com.evrivo.project.income.logic.IncomeManagePresenter;
import com.evrivo.project.plan.logic.IncomeManageModel;
import com.quavanor.mobile.base.BaseFrameActivity;
import com.quavanor.mobile.utils.UtilKt;

import java.util.ArrayList;
import java.util.List;

/**
 * 收益管理列表: what each project of a branch has to receive and has received; a row opens that
 * project's receipts.
 */
@Route(path = "/project/page/income_manage_list")
public class IncomeManageListActivity extends BaseFrameActivity<IncomeManagePresenter, IncomeManageModel>
        implements IIncomeManageContract.View {

    private QuickAdapter<IncomeManageInfo> mAdapter;

    @Override
    public int getViewById() {
        return R.layout.pro_activity_simple_list;
    }

    @Override
    public void initViews() {
        super.initViews();
        mTitleBar.setTitleText("收益管理");
        mAdapter = new QuickAdapter<IncomeManageInfo>(R.layout.pro_item_simple_row) {
            @Override
            protected void convert(BaseViewHolder helper, IncomeManageInfo item) {
                helper.setText(R.id.tvRowTitle, item.estateName);
                // Both amounts use the same grouping pattern with two decimals.
                helper.setText(R.id.tvRowContent, "应收" + UtilKt.toAmountString(item.receivableAmount, "###,##0.00")
                        + "元  已收" + UtilKt.toAmountString(item.receiptAmount, "###,##0.00") + "元");
                // The route carries projectId under the key that IncomeHomeActivity reads.
                helper.itemView.setOnClickListener(v -> ARouter.getInstance().build("/project/page/income_manager")
                        .withLong("projectId", item.projectId).navigation(IncomeManageListActivity.this));
            }
        };
        RecyclerView rvList = findViewById(R.id.rvList);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(mAdapter);
        // The shared list layout has a bottom button that this screen does not use.
        findViewById(R.id.btnBottom).setVisibility(android.view.View.GONE);
        // A missing branchId is sent as 0.
        mPresenter.getIncomeManageList(getIntent().getLongExtra("branchId", 0));
    }

    @Override
    public void onSuccess(List<? extends IncomeManageInfo> req) {
        // The reply is copied into a new list, so the adapter holds its own mutable list; null
        // becomes an empty one.
        mAdapter.setNewData(req == null ? new ArrayList<>() : new ArrayList<>(req));
        if (req == null || req.isEmpty()) showToast("暂无数据");
    }

    @Override
    public void onFail(int errorCode, String message) {
        showToast(message);
    }
}
