/*
 * Shows the project options as a checkable list and sends the checked ones to be added to the
 * store. initViews wires the list, the row toggle and the bottom confirm button, then asks the
 * presenter for options. The presenter answers through getProjectOptionsSuccess, which replaces
 * the adapter data. Each row's check state lives on its ProjectOptionResp item inside the adapter,
 * so the confirm button reads it straight back from getData(). Once the add succeeds, the activity
 * returns RESULT_OK and closes.
 */
package com.evrivo.project.mymini;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evrivo.project.R;
import com.evrivo.project.mymini.logic.IMyMiniProjectContract;
import com.evrivo.project.mymini.logic.MyMiniProjectPresenter;
import com.evrivo.project.mymini.logic.MyminiProjectModel;
import com.evrivo.project.packagereview.adapter.MyminiProjectListAdapter;
import com.quavanor.mobile.base.BaseFrameActivity;
import com.quavanor.nh.ddxf.option.myminiprogram.AddProjectReq;
import com.quavanor.nh.ddxf.option.myminiprogram.ProjectOptionResp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Chooses projects not yet in the user's store and adds them to it.
 */
@Route(path = "/project/page/my_mini_add")
public class MyMiniAddActivity extends BaseFrameActivity<MyMiniProjectPresenter, MyminiProjectModel>
        implements IMyMiniProjectContract.View {

    /**
     * The list and the confirm button's handler share this one adapter, so both see the same items
     * and check flags.
     */
    private final MyminiProjectListAdapter mAdapter = new MyminiProjectListAdapter();

    @Override
    public int getViewById() {
        return R.layout.pro_activity_simple_list;
    }

    @Override
    public void initViews() {
        super.initViews();
        mTitleBar.setTitleText("添加楼盘");
        RecyclerView rvList = findViewById(R.id.rvList);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(mAdapter);
        // p is the row's position in getData(); the flag is flipped on the data item itself and
        // the whole list is redrawn.
        mAdapter.setOnSelectListener(p -> {
            ProjectOptionResp item = mAdapter.getData().get(p);
            item.setIsCheck(!item.getIsCheck());
            mAdapter.notifyDataSetChanged();
        });
        ((TextView) findViewById(R.id.btnBottom)).setText("确定");
        // Collects the ids of checked items in list order; if nothing is checked, a toast is shown
        // and no request is sent.
        findViewById(R.id.btnBottom).setOnClickListener(v -> {
            AddProjectReq req = new AddProjectReq();
            req.projectIds = new ArrayList<>();
            for (ProjectOptionResp item : mAdapter.getData()) {
                if (item.getIsCheck()) {
                    req.projectIds.add(item.getProjectId());
                }
            }
            if (req.projectIds.isEmpty()) {
                showToast("请选择楼盘");
                return;
            }
            mPresenter.addProject(req);
        });
        // The options are requested only after the adapter is attached, so the answer always has a
        // list to fill; the empty map sends no query parameters.
        mPresenter.getProjectOptions(new HashMap<>());
    }

    @Override
    public void getProjectOptionsSuccess(List<ProjectOptionResp> data) {
        mAdapter.setNewData(data);
    }

    @Override
    public void addProjectSuccess() {
        // Reached only after the server accepts the add; a failure leaves this screen open with
        // the presenter's toast.
        setResult(RESULT_OK);
        finish();
    }
}
