/*
 * Shows the user's store as a list. The first header carries the store name and contact and opens
 * the contact screen, the second holds the two contact-visibility switches, and the rows are the
 * store's projects. load asks the presenter for the store detail and the first 100 projects, and
 * the answers fill mStore, the header and the adapter. Most actions wait for mStore. Edits to one
 * row come back with the row position taken when the action started and patch that row in place,
 * while a new order or a return from another screen reloads everything.
 */
package com.evrivo.project.mymini;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrivo.project.R;
import com.evrivo.project.dialog.QuickAdapter;
import com.evrivo.project.entity.StoreDataInfo;
import com.evrivo.project.entity.projo.SortProjectReq;
import com.evrivo.project.mymini.logic.IMyMiniContract;
import com.evrivo.project.mymini.logic.MyMiniPresenter;
import com.evrivo.project.mymini.logic.MyminiModel;
import com.quavanor.mobile.base.BaseFrameActivity;
import com.quavanor.mobile.entities.SharePreView;
import com.quavanor.mobile.utils.StringUtils;
import com.quavanor.nh.ddxf.option.myminiprogram.PersonalStoreShareResp;
import com.quavanor.nh.ddxf.option.myminiprogram.ProjectBriefDetailResp;
import com.quavanor.nh.ddxf.option.myminiprogram.SetContactIsPublicRequest;
import com.quavanor.nh.ddxf.option.myminiprogram.StoreDetailResp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的小店: the user's mini-program store, its contact info and the projects it shows. A project
 * row opens its actions: recommend, selling point, to the top, share.
 */
@Route(path = "/project/page/my_mini")
public class MyMiniActivity extends BaseFrameActivity<MyMiniPresenter, MyminiModel> implements IMyMiniContract.View {

    /**
     * Type codes sent in SetContactIsPublicRequest and used by the success callback to pick the
     * switch.
     */
    private static final int CONTACT_MOBILE = 1;
    private static final int CONTACT_WECHAT = 2;

    /**
     * Null until getMyStoreDetailSuccess; the actions that need storeId do nothing while it is
     * null.
     */
    private StoreDetailResp mStore;
    /**
     * First header; its title and content views are filled from the store detail.
     */
    private View mHeader;
    private CompoundButton mMobilePublic;
    private CompoundButton mWechatPublic;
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
                // A recommend of 1 marks the name; any other value shows it plain.
                helper.setText(R.id.tvRowTitle, item.recommend == 1 ? item.estateName + "（推荐）" : item.estateName);
                // Without an advantage only the city shows.
                helper.setText(R.id.tvRowContent, item.advantage == null ? item.city : item.city + " · " + item.advantage);
                helper.setText(R.id.tvRowAction, "移除");
                helper.getView(R.id.tvRowAction).setOnClickListener(v ->
                        mPresenter.removeProject4Store(item.projectId, getData().indexOf(item)));
                // A tap on the row itself opens the action dialog.
                helper.itemView.setOnClickListener(v -> showActions(item));
            }
        };
        RecyclerView rvList = findViewById(R.id.rvList);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        // Inflated against the list without attaching, so it gets list layout params; the adapter
        // adds it as a header.
        mHeader = getLayoutInflater().inflate(R.layout.pro_item_simple_row, rvList, false);
        ((TextView) mHeader.findViewById(R.id.tvRowAction)).setText("联系方式");
        mHeader.findViewById(R.id.tvRowAction).setOnClickListener(v -> {
            if (mStore != null) {
                // Ignored until the store detail has loaded.
                MyContactActivity.Companion.toHere(this, mStore.storeId, mStore.contact);
            }
        });
        mAdapter.addHeaderView(mHeader);
        View contactWays = getLayoutInflater().inflate(R.layout.pro_item_my_mini_contact, rvList, false);
        mMobilePublic = contactWays.findViewById(R.id.swMobilePublic);
        mWechatPublic = contactWays.findViewById(R.id.swWechatPublic);
        // A click listener rather than a checked-change listener, so only user taps send a request
        // and the setChecked calls elsewhere send none.
        mMobilePublic.setOnClickListener(v -> setContactWayIsPublic(mMobilePublic, CONTACT_MOBILE));
        mWechatPublic.setOnClickListener(v -> setContactWayIsPublic(mWechatPublic, CONTACT_WECHAT));
        // Added second, so it sits below the store header.
        mAdapter.addHeaderView(contactWays);
        rvList.setAdapter(mAdapter);
        ((TextView) findViewById(R.id.btnBottom)).setText("添加楼盘");
        findViewById(R.id.btnBottom).setOnClickListener(v -> ARouter.getInstance()
                .build("/project/page/my_mini_add").navigation(this, 1));
        // Runs after the headers exist, because the answers write into mHeader and the switches.
        load();
    }

    private void load() {
        // pageNo 1 with pageSize 100, so only the first 100 projects are listed.
        mPresenter.getMyStoreDetail();
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", 1);
        map.put("pageSize", 100);
        mPresenter.getMyStoreProjects(map);
    }

    private void setContactWayIsPublic(CompoundButton way, int type) {
        if (mStore == null) {
            // A click has already flipped the switch, so without a store the tap is undone.
            way.setChecked(!way.isChecked());
            return;
        }
        SetContactIsPublicRequest request = new SetContactIsPublicRequest();
        request.storeId = mStore.storeId;
        request.type = type;
        // isChecked already reflects the tap, so it is the requested new state.
        request.isPublic = way.isChecked();
        // The switch keeps showing the store's state until the server has taken the change.
        way.setChecked(!request.isPublic);
        // The switch only takes the new state in setContactWayIsPublicSuccess, with the value the
        // presenter reports.
        mPresenter.setContactWayIsPublic(request);
    }

    private void showActions(ProjectBriefDetailResp item) {
        if (mStore == null) {
            return;
        }
        // Taken when the dialog opens; the success callbacks patch this same index.
        int pos = mAdapter.getData().indexOf(item);
        // The first label and the recommend value sent both follow the current state, e.g.
        // recommend 1 shows the cancel label and sends 0.
        String[] actions = {item.recommend == 1 ? "取消推荐" : "设为推荐", "编辑卖点", "置顶", "分享"};
        new AlertDialog.Builder(this)
                .setTitle(item.estateName)
                .setItems(actions, (dialog, which) -> {
                    if (which == 0) {
                        mPresenter.editProjectRecommendation(item.projectId, mStore.storeId, item.recommend == 1 ? 0 : 1, pos);
                    } else if (which == 1) {
                        editAdvantage(item, pos);
                    } else if (which == 2) {
                        // Builds the full order with the chosen project first and the rest in
                        // their current order, e.g. [A, B, C] with C chosen sends [C, A, B].
                        SortProjectReq req = new SortProjectReq();
                        req.storeId = mStore.storeId;
                        req.projectIds = new ArrayList<>();
                        req.projectIds.add(item.projectId);
                        for (ProjectBriefDetailResp p : mAdapter.getData()) {
                            // Compared by identity, so only the tapped object is skipped.
                            if (p != item) req.projectIds.add(p.projectId);
                        }
                        mPresenter.sortProject4Store(req);
                    } else {
                        // the path of the share query takes the project's id
                        Map<String, Object> map = new HashMap<>();
                        map.put("storeId", mStore.storeId);
                        // The project id is narrowed to int; the answer opens the poster screen in
                        // queryShareInfoSuccess.
                        mPresenter.queryShareInfo((int) item.projectId, map);
                    }
                })
                .show();
    }

    private void editAdvantage(ProjectBriefDetailResp item, int pos) {
        EditText input = new EditText(this);
        // The field starts with the current advantage; a null one leaves it empty.
        input.setText(item.advantage);
        // Saving sends the text untrimmed. mStore is non-null here, since showActions only opens
        // with a store.
        new AlertDialog.Builder(this)
                .setTitle("编辑卖点")
                .setView(input)
                .setPositiveButton("保存", (dialog, which) -> mPresenter.editProjectAdvantage(
                        item.projectId, mStore.storeId, input.getText().toString(), pos))
                .setNegativeButton("取消", null)
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads after any return from a started screen, whatever the request or result code, a
        // cancel included.
        load();
    }

    @Override
    public void getMyStoreDetailSuccess(StoreDetailResp data) {
        // From here on the store-dependent actions are enabled.
        mStore = data;
        ((TextView) mHeader.findViewById(R.id.tvRowTitle)).setText(data.storeName);
        ((TextView) mHeader.findViewById(R.id.tvRowContent)).setText(data.contact == null ? ""
                : "手机 " + data.contact.getMobile() + "  微信 " + data.contact.getWechatAccount());
        // Without contact data both switches show not public.
        mMobilePublic.setChecked(data.contact != null && data.contact.isMobilePublic());
        mWechatPublic.setChecked(data.contact != null && data.contact.isWechatPublic());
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
        // pos indexes the data without headers, matching the indexOf lookup made at the remove
        // tap.
        mAdapter.getData().remove(pos);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void shareSuccess(PersonalStoreShareResp data) {
    }

    @Override
    public void setContactWayIsPublicSuccess(Boolean isPublic, int type) {
        (type == CONTACT_MOBILE ? mMobilePublic : mWechatPublic).setChecked(isPublic);
    }

    @Override
    public void queryShareInfoSuccess(SharePreView data) {
        // Copies the share preview into the poster screen's extras; several texts are built by
        // StringUtils from the same preview.
        ARouter.getInstance().build("/project/page/project_poster")
                .withLong("projectId", data.getProjectId())
                .withString("shareUrl", data.getEstateDetailUrlH5())
                .withString("wxAppId", data.getWxAppId())
                .withString("wxAppPath", data.getWxAppPath())
                .withInt("miniprogramType", data.getMiniprogramType())
                .withString("wxWebpageUrl", data.getWebpageUrl())
                .withString("wxCircleTitle", StringUtils.getShareProjectTitle(data))
                .withString("wxCircleDescription", data.getRecommendReason())
                .withString("wxMiniProgramTitle", data.getShareText())
                .withString("wxMiniProgramDescription", StringUtils.getShareProjectMiniProgramTitle(data))
                .withString("wxShareImgUrl", data.getShareImgUrl())
                .withString("shareUserName", data.getUserName())
                .withString("shareUserTel", data.getUserTel())
                .withString("templateList", StringUtils.getPosterTemplateList(data.getTemplates(), 0))
                .withString("templateTypeList", StringUtils.getShareTemplateTypeList(data))
                .withString("shareFromPage", "我的小店")
                .navigation();
    }

    /** The new order is the server's: the list is read again. */
    @Override
    public void sortProject4StoreSuccess(Boolean data) {
        load();
    }

    @Override
    public void reditProjectRecommendationSuccess(int recommend, int pos) {
        // Patches the row found when the dialog opened and redraws the whole list rather than one
        // row.
        mAdapter.getData().get(pos).recommend = recommend;
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void editProjectAdvantageSuccess(String advantage, int pos) {
        mAdapter.getData().get(pos).advantage = advantage;
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void getStoreDataStatisticsSuc(StoreDataInfo data) {
    }
}
