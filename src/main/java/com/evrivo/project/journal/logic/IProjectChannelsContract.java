/*
 * Declares the contract for managing a project's own channels: loading them, saving their order
 * and deleting one. ProjectChannelsPresenter drives these calls through JournalModel and reports
 * results back to the view.
 */
package com.evrivo.project.journal.logic;

import com.evrivo.project.entity.input.sales.ChannelsInput;
import com.evrivo.project.entity.output.sales.ProjectChannelOutput;
import com.qualenor.fdd_net.CommonResponse;
import com.quavanor.mobile.iface.BaseModel;
import com.quavanor.mobile.iface.BasePresenter;
import com.quavanor.mobile.iface.BaseView;

import io.reactivex.Flowable;

import java.util.List;

public interface IProjectChannelsContract {


    interface Model extends BaseModel {
        Flowable<CommonResponse<List<ProjectChannelOutput>>> getProjectChannel(long projectId);

        Flowable<CommonResponse<Integer>> updateProjectChannelRank(ChannelsInput input);

        Flowable<CommonResponse<Integer>> delProjectChannel(long channelId);
    }

    interface View extends BaseView {
        void showProjectChannels(List<ProjectChannelOutput> channels);

        /**
         * Receives the deleted id so the view can drop that one channel from what it shows without
         * reloading the whole list.
         */
        void delChannelSuccess(long channelId);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void getProjectChannels(long projectId);

        public abstract void updateProjectChannelRank(ChannelsInput channelsInput);

        public abstract void delProjectChannel(long channelId);
    }
}
