/*
 * Edits a project's selling points as one list in memory. The tag strip and the current points are
 * fetched on start, new points are added locally under the selected tag, rows are deleted locally,
 * and 保存 sends the whole list at once. All three presenter results arrive through onSuccess and
 * are told apart by request code; nothing is sent from this page before save.
 */
package com.evrivo.project.sellpoint;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evrivo.project.R;
import com.evrivo.project.dialog.QuickAdapter;
import com.evrivo.project.entity.SellPointInfo;
import com.evrivo.project.entity.SellPointTagInfo;
import com.evrivo.project.sellpoint.logic.ISellPointContract;
import com.evrivo.project.sellpoint.logic.SellPointModel;
import com.evrivo.project.sellpoint.logic.SellPointPresenter;
import com.quavanor.mobile.base.BaseFrameActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 楼盘卖点: the selling points of a project under their tags; they are edited here and saved
 * together.
 */
public class SellPointActivity extends BaseFrameActivity<SellPointPresenter, SellPointModel>
        implements ISellPointContract.View {

    private int mProjectId;
    /**
     * Holds the tag chosen in the strip; it is null until a tab is tapped, and adding a point is
     * refused while it is null.
     */
    private SellPointTagInfo mTag;
    /**
     * Holds the working list, and its data is exactly what save sends.
     */
    private QuickAdapter<SellPointInfo> mAdapter;

    @Override
    public int getViewById() {
        return R.layout.pro_activity_simple_list;
    }

    @Override
    public void initViews() {
        super.initViews();
        mProjectId = (int) getIntent().getLongExtra("projectId", 0);
        mTitleBar.setTitleText("楼盘卖点");
        mAdapter = new QuickAdapter<SellPointInfo>(R.layout.pro_item_simple_row) {
            @Override
            protected void convert(BaseViewHolder helper, SellPointInfo item) {
                helper.setText(R.id.tvRowTitle, item.tagName);
                helper.setText(R.id.tvRowContent, item.content);
                helper.setText(R.id.tvRowAction, "删除");
                // Removes the row by object and redraws; the deletion stays local until save.
                helper.getView(R.id.tvRowAction).setOnClickListener(v -> {
                    getData().remove(item);
                    notifyDataSetChanged();
                });
            }
        };
        RecyclerView rvList = findViewById(R.id.rvList);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(mAdapter);
        findViewById(R.id.llInput).setVisibility(View.VISIBLE);
        ((EditText) findViewById(R.id.etInput)).setHint("卖点内容");
        findViewById(R.id.btnInput).setOnClickListener(v -> addSellPoint());
        ((TextView) findViewById(R.id.btnBottom)).setText("保存");
        findViewById(R.id.btnBottom).setOnClickListener(v ->
                mPresenter.saveProjectSellingPoint(mProjectId, new ArrayList<>(mAdapter.getData())));
        // Each result is handled on its own, so the order in which the two answers arrive does not
        // matter.
        mPresenter.queryProjectSellingPointTagList();
        mPresenter.queryProjectSellingPointList(mProjectId);
    }

    private void addSellPoint() {
        EditText etInput = findViewById(R.id.etInput);
        String content = etInput.getText().toString().trim();
        // The tag is checked before the content, so with neither set the tag message is shown.
        if (mTag == null) {
            showToast("请选择卖点标签");
        } else if (content.isEmpty()) {
            showToast("请输入卖点内容");
        } else {
            SellPointInfo info = new SellPointInfo();
            info.tagId = mTag.tagId;
            info.tagName = mTag.tagName;
            info.content = content;
            mAdapter.addData(info);
            // The input is cleared only after a successful add, and the tag stays selected for the
            // next point.
            etInput.setText("");
        }
    }

    private void showTags(List<SellPointTagInfo> tags) {
        ViewGroup llTabs = findViewById(R.id.llTabs);
        // Clears the old tabs so a second tag result replaces the strip instead of adding to it.
        llTabs.removeAllViews();
        for (SellPointTagInfo tag : tags) {
            TextView tab = (TextView) getLayoutInflater().inflate(R.layout.pro_item_tab, llTabs, false);
            tab.setText(tag.tagName);
            tab.setOnClickListener(v -> {
                mTag = tag;
                for (int i = 0; i < llTabs.getChildCount(); i++) {
                    // Marks only the tapped tab as selected, comparing views, so two tabs with
                    // equal tags are still told apart.
                    llTabs.getChildAt(i).setSelected(llTabs.getChildAt(i) == v);
                }
            });
            llTabs.addView(tab);
        }
        llTabs.setVisibility(View.VISIBLE);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccess(int requestCode, String msg, Object resultObj) {
        // A null tag result is ignored, leaving the strip as it was.
        if (requestCode == SellPointPresenter.REQUEST_SELL_POINT_TAG && resultObj != null) {
            showTags((List<SellPointTagInfo>) resultObj);
        } else if (requestCode == SellPointPresenter.REQUEST_SELL_POINT_LIST) {
            // A null list empties the page; otherwise a copy is shown, so the adapter never edits
            // the presenter's list.
            mAdapter.setNewData(resultObj == null ? new ArrayList<>() : new ArrayList<>((List<SellPointInfo>) resultObj));
        } else if (requestCode == SellPointPresenter.REQUEST_SELL_POINT_ADD) {
            showToast("保存成功");
        }
    }

    @Override
    public void onFail(int requestCode, int code, String msg) {
        showToast(msg);
    }

    @Override
    public void onComplete(int requestCode) {
    }
}
