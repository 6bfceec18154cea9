/*
 * Lists merchant commission rows for the branch given in the branchId extra, filtered by three
 * tabs built at runtime. The index of each tab is the onlineStatus sent to the presenter. A tab
 * click marks only that tab as selected and requests the list again. Results arrive in onSuccess,
 * which replaces the adapter's data. The shared simple-list layout has its bottom button hidden
 * and its tab bar shown.
 */
package com.evrivo.project.commission;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrivo.order.logic.customer.IMerchantCommissionContract;
import com.evrivo.project.R;
import com.evrivo.project.commission.logic.MerchantCommissionPresenter;
import com.evrivo.project.dialog.QuickAdapter;
import com.evrivo.project.entity.output.MerchantCommissionInfo;
import com.evrivo.project.plan.logic.MerchantCommissionModel;
import com.quavanor.mobile.base.BaseFrameActivity;
import com.quavanor.mobile.utils.UtilKt;

import java.util.ArrayList;
import java.util.List;

/**
 * 商户结佣: merchant commission of the projects of a branch: all, online (1) or offline (2).
 */
@Route(path = "/project/page/merchant_commission")
public class MerchantCommissionActivity extends BaseFrameActivity<MerchantCommissionPresenter, MerchantCommissionModel>
        implements IMerchantCommissionContract.View {

    /**
     * Order matters: each label's index is the status value sent to the presenter.
     */
    private static final String[] TABS = {"全部", "在线", "已下线"};

    private long mBranchId;
    private QuickAdapter<MerchantCommissionInfo> mAdapter;

    @Override
    public int getViewById() {
        return R.layout.pro_activity_simple_list;
    }

    @Override
    public void initViews() {
        super.initViews();
        // 0 when the extra is missing.
        mBranchId = getIntent().getLongExtra("branchId", 0);
        mTitleBar.setTitleText("商户结佣");
        mAdapter = new QuickAdapter<MerchantCommissionInfo>(R.layout.pro_item_simple_row) {
            @Override
            protected void convert(BaseViewHolder helper, MerchantCommissionInfo item) {
                helper.setText(R.id.tvRowTitle, item.estateName);
                helper.setText(R.id.tvRowContent, "佣金" + UtilKt.toAmountString(item.commissionAmount, "###,##0.00")
                        + "元  已结" + UtilKt.toAmountString(item.settledAmount, "###,##0.00") + "元");
                // Any onlineStatus other than 1 shows as 已下线.
                helper.setText(R.id.tvRowAction, item.onlineStatus == 1 ? "在线" : "已下线");
            }
        };
        RecyclerView rvList = findViewById(R.id.rvList);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(mAdapter);
        findViewById(R.id.btnBottom).setVisibility(View.GONE);
        ViewGroup llTabs = findViewById(R.id.llTabs);
        for (int i = 0; i < TABS.length; i++) {
            // Copied into a final local so the lambda captures this tab's index rather than the
            // loop counter.
            final int status = i;
            TextView tab = (TextView) getLayoutInflater().inflate(R.layout.pro_item_tab, llTabs, false);
            tab.setText(TABS[i]);
            // The first tab starts selected, matching the initial request with status 0 below.
            tab.setSelected(i == 0);
            tab.setOnClickListener(v -> {
                for (int j = 0; j < llTabs.getChildCount(); j++) {
                    // Selection is compared by view identity, so exactly the clicked tab ends up
                    // selected.
                    llTabs.getChildAt(j).setSelected(llTabs.getChildAt(j) == v);
                }
                mPresenter.getMerchantCommissionList(status, mBranchId);
            });
            llTabs.addView(tab);
        }
        llTabs.setVisibility(View.VISIBLE);
        mPresenter.getMerchantCommissionList(0, mBranchId);
    }

    @Override
    public void onSuccess(List<? extends MerchantCommissionInfo> req) {
        // The adapter always gets a new ArrayList, never the presenter's own list; a null result
        // becomes an empty list.
        mAdapter.setNewData(req == null ? new ArrayList<>() : new ArrayList<>(req));
        // A null and an empty result both clear the list and show 暂无数据.
        if (req == null || req.isEmpty()) showToast("暂无数据");
    }

    @Override
    public void onFail(int errorCode, String message) {
        showToast(message);
    }
}
