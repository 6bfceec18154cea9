/*
 * Presenter for DictChannelsActivity. It loads the channel list and sends an empty or null result
 * to showEmpty. It attaches a set of chosen channel ids to a project. It creates a channel by name
 * under the project id stored by setProjectId, which must be called before addChannel. Each
 * request shows a progress message that its onComplete closes. A failed list load goes to the
 * view's onFail, while other failures show a toast.
 */
package com.evrivo.project.journal.logic;

import com.evrivo.project.entity.input.sales.AddChannelInput;
import com.evrivo.project.entity.input.sales.ChannelsInput;
import com.evrivo.project.entity.output.sales.DictChannelOutput;
import com.quavanor.mobile.iface.IRequestResult;

import java.util.List;

/**
 * The channel dictionary of the project set with setProjectId.
 */
public class DictChannelsPresenter extends IDictChannelsContract.Presenter {

    /**
     * Read only by addChannel; getAllChannels takes its project id as an argument.
     */
    private long mProjectId;

    public void setProjectId(long projectId) {
        mProjectId = projectId;
    }

    @Override
    public void getAllChannels(long projectId) {
        mView.showProgressMsg("获取渠道列表");
        addNewFlowable(mModel.getAllChannels(projectId), new IRequestResult<List<DictChannelOutput>>() {
            @Override
            public void onSuccess(List<DictChannelOutput> result) {
                if (result == null || result.isEmpty()) {
                    mView.showEmpty();
                } else {
                    mView.showChannels(result);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                mView.onFail(code, msg);
            }

            @Override
            public void onComplete() {
                mView.closeProgressMsg();
            }
        });
    }

    @Override
    public void addProjectChannels(ChannelsInput input) {
        // An empty selection is stopped before any progress message is shown.
        if (input.channelIds == null || input.channelIds.isEmpty()) {
            mView.showToast("请选择渠道");
            return;
        }
        mView.showProgressMsg("正在添加...");
        addNewFlowable(mModel.addProjectChannels(input), new IRequestResult<Integer>() {
            @Override
            public void onSuccess(Integer result) {
                mView.addProjectChannelsSuccess();
            }

            @Override
            public void onFail(int code, String msg) {
                mView.showToast(msg);
            }

            @Override
            public void onComplete() {
                mView.closeProgressMsg();
            }
        });
    }

    /**
     * A blank name is refused; the new channel comes back with the id the server gave it.
     */
    @Override
    public void addChannel(final String channelName) {
        if (channelName == null || channelName.trim().isEmpty()) {
            mView.showToast("请输入渠道名称");
            return;
        }
        AddChannelInput input = new AddChannelInput();
        input.projectId = mProjectId;
        // The trimmed name is both sent and shown, so "  线上 " becomes "线上".
        input.channelName = channelName.trim();
        mView.showProgressMsg("正在添加...");
        addNewFlowable(mModel.addChannel(input), new IRequestResult<Integer>() {
            @Override
            public void onSuccess(Integer result) {
                DictChannelOutput channel = new DictChannelOutput();
                // The server's integer reply is used as the new channel's id; a null reply gives
                // 0.
                channel.channelId = result == null ? 0 : result;
                channel.channelName = input.channelName;
                mView.addChannelSuccess(channel);
            }

            @Override
            public void onFail(int code, String msg) {
                mView.showToast(msg);
            }

            @Override
            public void onComplete() {
                mView.closeProgressMsg();
            }
        });
    }
}
