/*
 * Drives the project channel screen. The load and delete actions open a progress message, pass the
 * model's Flowable to addNewFlowable with an IRequestResult callback, and map success or failure
 * onto the view. Reordering skips both the progress message and the callback.
 */
package com.evrivo.project.journal.logic;

import com.evrivo.project.entity.input.sales.ChannelsInput;
import com.evrivo.project.entity.output.sales.ProjectChannelOutput;
import com.quavanor.mobile.iface.IRequestResult;

import java.util.List;

public class ProjectChannelsPresenter extends IProjectChannelsContract.Presenter{

    @Override
    public void getProjectChannels(long projectId) {
        mView.showProgressMsg("获取楼盘渠道列表");
        addNewFlowable(mModel.getProjectChannel(projectId), new IRequestResult<List<ProjectChannelOutput>>() {
            @Override
            public void onSuccess(List<ProjectChannelOutput> channels) {
                mView.showProjectChannels(channels);
            }

            @Override
            public void onFail(int code, String message) {
                // Load failures reach the view's onFail with their code, whereas delete failures
                // below only show the message as a toast.
                mView.onFail(code, message);
            }

            @Override
            public void onComplete() {
                // Closes the progress message opened at the start of getProjectChannels.
                mView.closeProgressMsg();
            }
        });
    }

    @Override
    public void updateProjectChannelRank(ChannelsInput channelsInput) {
        // Passes a null callback, so the new order is sent without a progress message and its
        // outcome never reaches the view.
        addNewFlowable(mModel.updateProjectChannelRank(channelsInput), null);
    }

    @Override
    public void delProjectChannel(final long channelId) {
        mView.showProgressMsg("正在删除渠道...");
        addNewFlowable(mModel.delProjectChannel(channelId), new IRequestResult<Integer>() {
            @Override
            public void onSuccess(Integer result) {
                // Only a result of exactly 1 counts as a deletion; 0 or any other count shows the
                // failure toast, and the view keeps the channel.
                if(result == 1){
                    mView.delChannelSuccess(channelId);
                    mView.showToast("删除成功");
                }else{
                    mView.showToast("操作失败");
                }
            }

            @Override
            public void onFail(int code, String message) {
                mView.showToast(message);
            }

            @Override
            public void onComplete() {
                // Closes the deletion progress message opened before the request.
                mView.closeProgressMsg();
            }
        });
    }
}
