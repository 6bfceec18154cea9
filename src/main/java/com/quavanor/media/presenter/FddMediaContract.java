/*
 * Defines the two sides of the media picker screen. The view gives the presenter a ContentResolver
 * to query with. It receives loaded media and albums through showMedia and showAlbum, and is also
 * called when a pick completes or an image is to be cropped. The presenter loads media for an
 * album id and can recompute which items are marked selected.
 */
package com.quavanor.media.presenter;

import android.content.ContentResolver;

import com.quavanor.media.model.Album;
import com.quavanor.media.model.ImageMedia;
import com.quavanor.media.presenter.base.BasePresenter;
import com.quavanor.media.presenter.base.BaseView;

import java.util.List;

public interface FddMediaContract {

    interface View extends BaseView<Presenter> {

        /**
         * 回调应用程序容器
         *
         * @return
         */
        ContentResolver getAppContentResolver();

        /**
         * 分发所有媒体
         *
         * @param medias
         */
        void showMedia(List<ImageMedia> medias);

        /**
         * 分发所有相册
         *
         * @param albums
         */
        void showAlbum(List<Album> albums);

        /**
         * 返回结果
         *
         * @param medias
         */
        void onCompleteMediaPick(List<ImageMedia> medias);

        /**
         * 剪切图片
         *
         * @param imageMedia
         */
        void startCrop(ImageMedia imageMedia, int displayOrder);

    }

    interface Presenter extends BasePresenter {

        /**
         * 加载媒体
         *
         * @param albumId
         */
        void loadMedia(String albumId);

        /**
         * 重置所有被选中的媒体
         */
        void resetSelectedMedia(List<ImageMedia> all, List<ImageMedia> selected);
    }

}
