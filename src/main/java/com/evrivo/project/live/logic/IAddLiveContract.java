/*
 * Declares the create and edit live-room contract between screen, presenter and network layer. The
 * presenter receives a create or update request together with an ImageMedia list. The model
 * exposes the two calls as Flowables of CommonResponse. The view hears of success only through
 * addLiveSuccess, which carries the resulting LiveRoom.
 */
package com.evrivo.project.live.logic;

import com.evrivo.project.entity.LiveRoom;
import com.evrivo.project.entity.input.CreateLiveRoomRequest;
import com.evrivo.project.entity.input.UpdateLiveRoomRequest;
import com.evrivo.project.entity.output.CreateLiveRoomResponse;
import com.evrivo.project.entity.output.UpdateLiveRoomResponse;
import com.qualenor.fdd_net.CommonResponse;
import com.quavanor.media.model.ImageMedia;
import com.quavanor.mobile.iface.BaseModel;
import com.quavanor.mobile.iface.BasePresenter;
import com.quavanor.mobile.iface.BaseView;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.Body;

public interface IAddLiveContract {

    interface View extends BaseView {
        void addLiveSuccess(LiveRoom obj);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        /**
         * Both presenter operations take the image list apart from the request, because the model
         * calls accept only the request object.
         */
        abstract void updateLiveRoom(UpdateLiveRoomRequest request, List<ImageMedia> imageMedia);

        abstract void addLiveRoom(CreateLiveRoomRequest request, List<ImageMedia> imageMedia);
    }

    interface Model extends BaseModel {

        /**
         * The request is annotated as a Retrofit body; LiveModel also passes its projectId as a
         * separate argument.
         */
        Flowable<CommonResponse<CreateLiveRoomResponse>> createLiveRoom(@Body CreateLiveRoomRequest request);

        Flowable<CommonResponse<UpdateLiveRoomResponse>> updateLiveRoom(@Body UpdateLiveRoomRequest request);
    }
}
