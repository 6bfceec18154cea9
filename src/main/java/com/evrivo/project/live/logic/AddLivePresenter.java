/*
 * Saves a live room for the add-live view. Creating and updating both go through uploadCover. It
 * shows one progress message, uploads only the first chosen image, writes that image's url into
 * the request and then runs the send step. RoomResult hands the saved room to the view and closes
 * the message. If the upload fails, the message closes and the room request is never sent.
 */
package com.evrivo.project.live.logic;

import com.evrivo.project.entity.LiveRoom;
import com.evrivo.project.entity.input.CreateLiveRoomRequest;
import com.evrivo.project.entity.input.UpdateLiveRoomRequest;
import com.quavanor.media.model.ImageMedia;
import com.quavanor.mobile.iface.BasePresenter;
import com.quavanor.mobile.iface.IRequestResult;

import java.util.List;

/**
 * Uploads the room's cover first, then creates or updates the room with the cover's url.
 */
public class AddLivePresenter extends IAddLiveContract.Presenter {

    @Override
    public void updateLiveRoom(final UpdateLiveRoomRequest request, List<ImageMedia> imageMedia) {
        // The update request is accepted where a CreateLiveRoomRequest is expected, so it shares
        // the cover step.
        uploadCover(request, imageMedia, new Runnable() {
            @Override
            public void run() {
                addNewFlowable(mModel.updateLiveRoom(request), new RoomResult<>());
            }
        });
    }

    @Override
    public void addLiveRoom(final CreateLiveRoomRequest request, List<ImageMedia> imageMedia) {
        uploadCover(request, imageMedia, new Runnable() {
            @Override
            public void run() {
                addNewFlowable(mModel.createLiveRoom(request), new RoomResult<>());
            }
        });
    }

    /** With no image the request keeps its coverUrl. */
    private void uploadCover(final CreateLiveRoomRequest request, List<ImageMedia> imageMedia, final Runnable send) {
        mView.showProgressMsg("正在保存直播...");
        if (imageMedia == null || imageMedia.isEmpty()) {
            send.run();
            return;
        }
        // Only the first image is uploaded; any others in the list are ignored.
        imgUpload(imageMedia.subList(0, 1), 10001, new BasePresenter.ImageUploadCallBack() {
            @Override
            public void uploadSucceed(List<String> urls) {
                request.setCoverUrl(urls.get(0));
                send.run();
            }

            @Override
            public void uploadPartSucceed(List<String> urls) {
                // A partial upload is treated as a full success, and the first url returned is
                // used.
                uploadSucceed(urls);
            }

            @Override
            public void uploadFailed(String message) {
                mView.closeProgressMsg();
                mView.showToast("直播封面上传失败");
            }
        });
    }

    /**
     * Generic so a single callback type serves both the create and the update call.
     */
    private class RoomResult<T extends LiveRoom> implements IRequestResult<T> {
        @Override
        public void onSuccess(T room) {
            mView.addLiveSuccess(room);
        }

        @Override
        public void onFail(int code, String message) {
            mView.showToast(message);
        }

        @Override
        public void onComplete() {
            mView.closeProgressMsg();
        }
    }
}
