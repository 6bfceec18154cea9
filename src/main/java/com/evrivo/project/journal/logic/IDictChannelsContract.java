/*
 * Declares the contract for the channel dictionary screen. The model lists every channel offered
 * for a project, attaches chosen channels to the project and creates a new channel. The view shows
 * the list or an empty state, and confirms each kind of add.
 */
package com.evrivo.project.journal.logic;

import com.evrivo.project.entity.input.sales.AddChannelInput;
import com.evrivo.project.entity.input.sales.ChannelsInput;
import com.evrivo.project.entity.output.sales.DictChannelOutput;
import com.qualenor.fdd_net.CommonResponse;
import com.quavanor.mobile.iface.BaseModel;
import com.quavanor.mobile.iface.BasePresenter;
import com.quavanor.mobile.iface.BaseView;

import io.reactivex.Flowable;

import java.util.List;

public interface IDictChannelsContract {

    interface Model extends BaseModel {
        Flowable<CommonResponse<List<DictChannelOutput>>> getAllChannels(long projectId);

        Flowable<CommonResponse<Integer>> addProjectChannels(ChannelsInput input);

        /**
         * The presenter's addChannel takes only a channel name, so it must build this
         * AddChannelInput itself; on success the view expects the new channel back as a
         * DictChannelOutput.
         */
        Flowable<CommonResponse<Integer>> addChannel(AddChannelInput input);
    }

    interface View extends BaseView {
        void showChannels(List<DictChannelOutput> channels);

        void addProjectChannelsSuccess();

        void showEmpty();

        void addChannelSuccess(DictChannelOutput addChannel);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void getAllChannels(long projectId);

        public abstract void addProjectChannels(ChannelsInput input);

        public abstract void addChannel(String channelName);
    }
}
