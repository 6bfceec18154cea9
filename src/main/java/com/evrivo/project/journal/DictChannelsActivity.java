/*
 * Lets the user pick channels from the dictionary to attach to a project, and create new channels
 * by name. initViews reads the project id and hands it to the presenter. It builds a row adapter
 * whose labels and taps depend on the set of chosen channel ids, then asks the presenter for all
 * channels. The presenter calls back showChannels or showEmpty for the list, and addChannelSuccess
 * when a typed name was created. It calls addProjectChannelsSuccess after the chosen ids were
 * sent, which returns RESULT_OK to the caller.
 */
package com.evrivo.project.journal;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evrivo.project.R;
import com.evrivo.project.dialog.QuickAdapter;
import com.evrivo.project.entity.input.sales.ChannelsInput;
import com.evrivo.project.entity.output.sales.DictChannelOutput;
import com.evrivo.project.journal.logic.DictChannelsPresenter;
import com.evrivo.project.journal.logic.IDictChannelsContract;
import com.evrivo.project.journal.logic.JournalModel;
import com.quavanor.mobile.base.BaseFrameActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 添加渠道: picks channels of the dictionary for the project, or creates a new one by name.
 */
public class DictChannelsActivity extends BaseFrameActivity<DictChannelsPresenter, JournalModel>
        implements IDictChannelsContract.View {

    private long mProjectId;
    /**
     * Ids the user has chosen but not yet sent. Rows already on the project never enter it, while
     * a newly created channel enters at once.
     */
    private final Set<Long> mSelected = new HashSet<>();
    private QuickAdapter<DictChannelOutput> mAdapter;

    @Override
    public int getViewById() {
        return R.layout.pro_activity_simple_list;
    }

    @Override
    public void initViews() {
        super.initViews();
        mProjectId = getIntent().getLongExtra("projectId", 0);
        // The presenter must hold the id before addChannel runs, since that request carries it.
        mPresenter.setProjectId(mProjectId);
        mTitleBar.setTitleText("添加渠道");
        mAdapter = new QuickAdapter<DictChannelOutput>(R.layout.pro_item_simple_row) {
            @Override
            protected void convert(BaseViewHolder helper, DictChannelOutput item) {
                helper.setText(R.id.tvRowTitle, item.channelName);
                // Label precedence: already on the project wins, then chosen, otherwise
                // selectable.
                helper.setText(R.id.tvRowAction, item.added ? "已添加" : mSelected.contains(item.channelId) ? "已选" : "选择");
                helper.itemView.setOnClickListener(v -> {
                    if (item.added) return;
                    // Toggles membership: remove returns false when the id was absent, so it is
                    // added instead. notifyDataSetChanged then redraws every row's label.
                    if (!mSelected.remove(item.channelId)) mSelected.add(item.channelId);
                    notifyDataSetChanged();
                });
            }
        };
        RecyclerView rvList = findViewById(R.id.rvList);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(mAdapter);
        findViewById(R.id.llInput).setVisibility(View.VISIBLE);
        ((EditText) findViewById(R.id.etInput)).setHint("新渠道名称");
        findViewById(R.id.btnInput).setOnClickListener(v ->
                mPresenter.addChannel(((EditText) findViewById(R.id.etInput)).getText().toString()));
        findViewById(R.id.btnBottom).setOnClickListener(v -> {
            ChannelsInput input = new ChannelsInput();
            input.projectId = mProjectId;
            // A copy of the set, in hash order, so later taps do not change the request being
            // sent.
            input.channelIds = new ArrayList<>(mSelected);
            mPresenter.addProjectChannels(input);
        });
        mPresenter.getAllChannels(mProjectId);
    }

    @Override
    public void showChannels(List<DictChannelOutput> channels) {
        // Copied so the adapter owns a list that addData can grow.
        mAdapter.setNewData(new ArrayList<>(channels));
    }

    @Override
    public void addProjectChannelsSuccess() {
        showToast("添加成功");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showEmpty() {
        mAdapter.setNewData(new ArrayList<>());
    }

    @Override
    public void addChannelSuccess(DictChannelOutput addChannel) {
        ((EditText) findViewById(R.id.etInput)).setText("");
        // The new channel is chosen at once, so the bottom button attaches it without another tap.
        mSelected.add(addChannel.channelId);
        mAdapter.addData(addChannel);
    }

    @Override
    public void onFail(int errorCode, String message) {
        showToast(message);
    }
}
