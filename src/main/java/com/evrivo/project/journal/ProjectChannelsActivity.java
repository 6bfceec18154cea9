/*
 * Shows a project's channels in rank order. Tapping a row moves it one place up, and 删除 removes
 * it. The bottom button opens DictChannelsActivity to add more. Reordering changes the adapter's
 * own list first and then sends the whole new order of channel ids through
 * updateProjectChannelRank. A deleted row leaves the list only when the presenter calls
 * delChannelSuccess. When the add page returns RESULT_OK, the list is loaded again.
 */
package com.evrivo.project.journal;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evrivo.project.R;
import com.evrivo.project.dialog.QuickAdapter;
import com.evrivo.project.entity.input.sales.ChannelsInput;
import com.evrivo.project.entity.output.sales.ProjectChannelOutput;
import com.evrivo.project.journal.logic.IProjectChannelsContract;
import com.evrivo.project.journal.logic.JournalModel;
import com.evrivo.project.journal.logic.ProjectChannelsPresenter;
import com.quavanor.mobile.base.BaseFrameActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 渠道管理: the channels a project logs; a tap moves a channel up, 删除 removes it.
 */
public class ProjectChannelsActivity extends BaseFrameActivity<ProjectChannelsPresenter, JournalModel>
        implements IProjectChannelsContract.View {

    /**
     * Request code that tells the add page's result apart in onActivityResult.
     */
    private static final int REQ_ADD = 2;

    private long mProjectId;
    private QuickAdapter<ProjectChannelOutput> mAdapter;

    @Override
    public int getViewById() {
        return R.layout.pro_activity_simple_list;
    }

    @Override
    public void initViews() {
        super.initViews();
        mProjectId = getIntent().getLongExtra("projectId", 0);
        mTitleBar.setTitleText("渠道管理");
        mAdapter = new QuickAdapter<ProjectChannelOutput>(R.layout.pro_item_simple_row) {
            @Override
            protected void convert(BaseViewHolder helper, ProjectChannelOutput item) {
                helper.setText(R.id.tvRowTitle, item.channelName);
                helper.setText(R.id.tvRowAction, "删除");
                // The position is read at tap time. It is -1 when the holder has no position, and
                // moveUp ignores that together with the top row.
                helper.itemView.setOnClickListener(v -> moveUp(helper.getAdapterPosition()));
                helper.getView(R.id.tvRowAction).setOnClickListener(v ->
                        mPresenter.delProjectChannel(item.projectMarketChannelId));
            }
        };
        RecyclerView rvList = findViewById(R.id.rvList);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(mAdapter);
        findViewById(R.id.btnBottom).setOnClickListener(v -> startActivityForResult(
                new Intent(this, DictChannelsActivity.class).putExtra("projectId", mProjectId), REQ_ADD));
        mPresenter.getProjectChannels(mProjectId);
    }

    /**
     * Swaps a row with the one above and sends the full order. For rows A,B,C and position 2, C is
     * removed and inserted at 1, giving A,C,B, and the channel ids of A,C,B are sent. Position 0
     * or below does nothing.
     */
    private void moveUp(int position) {
        if (position <= 0) return;
        List<ProjectChannelOutput> data = mAdapter.getData();
        // getData is the adapter's own list, so this edit is what the adapter shows after the
        // notify.
        data.add(position - 1, data.remove(position));
        mAdapter.notifyDataSetChanged();
        ChannelsInput input = new ChannelsInput();
        input.projectId = mProjectId;
        input.channelIds = new ArrayList<>();
        for (ProjectChannelOutput channel : data) {
            input.channelIds.add(channel.channelId);
        }
        mPresenter.updateProjectChannelRank(input);
    }

    @Override
    public void showProjectChannels(List<ProjectChannelOutput> channels) {
        // Null gives an empty list. Otherwise the list is copied, since moveUp and
        // delChannelSuccess change it in place.
        mAdapter.setNewData(channels == null ? new ArrayList<>() : new ArrayList<>(channels));
    }

    @Override
    public void delChannelSuccess(long channelId) {
        List<ProjectChannelOutput> data = mAdapter.getData();
        // Only the first matching row is removed, and an unknown id leaves the list as it is.
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).projectMarketChannelId == channelId) {
                data.remove(i);
                mAdapter.notifyDataSetChanged();
                return;
            }
        }
    }

    @Override
    public void onFail(int errorCode, String message) {
        showToast(message);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_ADD && resultCode == RESULT_OK) {
            mPresenter.getProjectChannels(mProjectId);
        }
    }
}
