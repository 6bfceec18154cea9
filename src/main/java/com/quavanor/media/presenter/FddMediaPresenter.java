/*
 * Connects a view to FddMediaManager. loadMedia takes the view's ContentResolver and starts a load
 * through the manager, and the result comes back through LoadMediaCallback, which forwards it to
 * the view's showMedia. The callbacks reach the presenter only through weak references, so a
 * result that arrives after the presenter has been collected is dropped. resetSelectedMedia works
 * on its own: it sets isSelected on the items of one list from the paths found in another.
 */
package com.quavanor.media.presenter;

import android.content.ContentResolver;
import android.text.TextUtils;

import com.quavanor.media.FddMediaManager;
import com.quavanor.media.model.Album;
import com.quavanor.media.model.BaseMedia;
import com.quavanor.media.model.ImageMedia;
import com.quavanor.media.task.IAlbumCallback;
import com.quavanor.media.task.IMediaCallback;

import java.lang.ref.WeakReference;
import java.util.List;

public class FddMediaPresenter implements FddMediaContract.Presenter {

    private FddMediaContract.View mView;
    private LoadMediaCallback mLoadMediaCallback;
    private LoadAlbumCallback mLoadAlbumCallback;

    public FddMediaPresenter(FddMediaContract.View mView) {
        this.mView = mView;
        this.mLoadMediaCallback = new LoadMediaCallback(this);
        this.mLoadAlbumCallback = new LoadAlbumCallback(this);
    }

    @Override
    public void loadMedia(String albumId) {
        ContentResolver resolver = mView.getAppContentResolver();
        // Without a resolver nothing is queried and no callback follows, so the view gets no
        // showMedia call for this request.
        if (resolver == null) {
            return;
        }
        FddMediaManager.getInstance().loadMedia(resolver, albumId, mLoadMediaCallback);
    }

    @Override
    public void resetSelectedMedia(List<ImageMedia> all, List<ImageMedia> selected) {
        if (all == null || selected == null) {
            return;
        }
        // Joins the paths of every selected ImageMedia into one string with no separator between
        // them; items with an empty path add nothing.
        StringBuilder path = new StringBuilder();
        for (BaseMedia baseMedia : selected) {
            if (baseMedia instanceof ImageMedia) {
                if (!TextUtils.isEmpty(baseMedia.path)) {
                    path.append(baseMedia.path);
                }
            }
        }

        String all_path = path.toString();
        for (BaseMedia baseMedia : all) {
            if (!(baseMedia instanceof ImageMedia)) {
                continue;
            }

            // An item counts as selected when its path occurs anywhere in the joined string. With
            // selected paths /a/1.jpg and /a/2.jpg the string is /a/1.jpg/a/2.jpg, so /a/2.jpg is
            // set true and /a/3.jpg false. Items with an empty path are always set false.
            if (!TextUtils.isEmpty(baseMedia.path) && all_path.contains(baseMedia.path)) {
                ((ImageMedia) baseMedia).isSelected = (true);
            } else {
                ((ImageMedia) baseMedia).isSelected = (false);
            }
        }
    }

    private static class LoadMediaCallback implements IMediaCallback<ImageMedia> {

        /**
         * Held weakly, so a manager that keeps this callback does not by itself keep the presenter
         * and its view from being collected.
         */
        private WeakReference<FddMediaPresenter> weakReference;

        LoadMediaCallback(FddMediaPresenter presenter) {
            this.weakReference = new WeakReference<>(presenter);
        }

        private FddMediaPresenter get() {
            return weakReference.get();
        }

        @Override
        public void deliverMedias(List<ImageMedia> medias) {
            FddMediaPresenter presenter = get();
            if (presenter == null) {
                return;
            }
            presenter.mView.showMedia(medias);
        }

    }

    private static class LoadAlbumCallback implements IAlbumCallback<Album> {

        private WeakReference<FddMediaPresenter> weakReference;

        public LoadAlbumCallback(FddMediaPresenter presenter) {
            this.weakReference = new WeakReference<>(presenter);
        }

        private FddMediaPresenter get() {
            return weakReference.get();
        }

        @Override
        public void deliverAlbum(List<Album> albums) {
            FddMediaPresenter presenter = get();
            if (presenter == null) {
                return;
            }
            presenter.mView.showAlbum(albums);
        }
    }



}
