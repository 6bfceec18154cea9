package com.evrivo.project.mymini;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrivo.project.R;
import com.evrivo.project.dialog.QuickAdapter;
import com.evrivo.project.entity.StoreDataInfo;
import com.evrivo.project.mymini.logic.IMyMiniContract;
import com.evrivo.project.mymini.logic.MyMiniPresenter;
import com.evrivo.project.mymini.logic.MyminiModel;
import com.quavanor.mobile.base.BaseFrameActivity;
import com.quavanor.mobile.entities.SharePreView;
import com.quavanor.nh.ddxf.option.myminiprogram.PersonalStoreShareResp;
import com.quavanor.nh.ddxf.option.myminiprogram.ProjectBriefDetailResp;
import com.quavanor.nh.ddxf.option.myminiprogram.StoreDetailResp;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的小店: the user's mini-program store, its contact info and the projects it shows.
 */
@Route(path = "/project/page/my_mini")
public class MyMiniActivity extends BaseFrameActivity<MyMiniPresenter, MyminiModel> implements IMyMiniContract.View {

    private StoreDetailResp mStore;
    private View mHeader;
    private QuickAdapter<ProjectBriefDetailResp> mAdapter;

    @Override
    public int getViewById() {
        return R.layout.pro_activity_simple_list;
    }

    @Override
    public void initViews() {
        super.initViews();
        mTitleBar.setTitleText("我的小店");
        mAdapter = new QuickAdapter<ProjectBriefDetailResp>(R.layout.pro_item_simple_row) {
            @Override
            protected void convert(BaseViewHolder helper, ProjectBriefDetailResp item) {
                helper.setText(R.id.tvRowTitle, item.estateName);
                helper.setText(R.id.tvRowContent, item.advantage == null ? item.city : item.city + " · " + item.advantage);
                helper.setText(R.id.tvRowAction, "移除");
                helper.getView(R.id.tvRowAction).setOnClickListener(v ->
                        mPresenter.removeProject4Store(item.projectId, getData().indexOf(item)));
            }
        };
        RecyclerView rvList = findViewById(R.id.rvList);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        mHeader = getLayoutInflater().inflate(R.layout.pro_item_simple_row, rvList, false);
        ((TextView) mHeader.findViewById(R.id.tvRowAction)).setText("联系方式");
        mHeader.findViewById(R.id.tvRowAction).setOnClickListener(v -> {
            if (mStore != null) {
                MyContactActivity.Companion.toHere(this, mStore.storeId, mStore.contact);
            }
        });
        mAdapter.addHeaderView(mHeader);
        rvList.setAdapter(mAdapter);
        ((TextView) findViewById(R.id.btnBottom)).setText("添加楼盘");
        findViewById(R.id.btnBottom).setOnClickListener(v -> ARouter.getInstance()
                .build("/project/page/my_mini_add").navigation(this, 1));
        load();
    }

    private void load() {
        mPresenter.getMyStoreDetail();
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", 1);
        map.put("pageSize", 100);
        mPresenter.getMyStoreProjects(map);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        load();
    }

    @Override
    public void getMyStoreDetailSuccess(StoreDetailResp data) {
        mStore = data;
        ((TextView) mHeader.findViewById(R.id.tvRowTitle)).setText(data.storeName);
        ((TextView) mHeader.findViewById(R.id.tvRowContent)).setText(data.contact == null ? ""
                : "手机 " + data.contact.getMobile() + "  微信 " + data.contact.getWechatAccount());
    }

    @Override
    public void getMyStoreDetailFail() {
        showToast("店铺信息获取失败");
    }

    @Override
    public void getMyStoreProjectsSuccess(List<ProjectBriefDetailResp> data) {
        mAdapter.setNewData(data);
    }

    @Override
    public void removeProject4StoreSuccess(int pos) {
        mAdapter.getData().remove(pos);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void shareSuccess(PersonalStoreShareResp data) {
    }

    @Override
    public void setContactWayIsPublicSuccess(Boolean isPublic, int type) {
    }

    @Override
    public void queryShareInfoSuccess(SharePreView data) {
    }

    @Override
    public void sortProject4StoreSuccess(Boolean data) {
    }

    @Override
    public void reditProjectRecommendationSuccess(int recommend, int pos) {
    }

    @Override
    public void editProjectAdvantageSuccess(String advantage, int pos) {
    }

    @Override
    public void getStoreDataStatisticsSuc(StoreDataInfo data) {
    }
}
