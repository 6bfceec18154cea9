/*
 * Base for preview screens. onCreate reads the selected images, album id and start position from
 * the launching Intent, then installs a FddMediaPresenter. Subclasses implement startLoading and
 * showMedia, call loadMedias to fetch the album's images, and may call resetSelectedMedia to mark
 * the items that are in the selection. The album, pick-complete and crop callbacks are empty here.
 */
package com.quavanor.media.ui;

import android.content.ContentResolver;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.quavanor.media.FddMedia;
import com.quavanor.media.model.Album;
import com.quavanor.media.model.ImageMedia;
import com.quavanor.media.presenter.FddMediaContract;
import com.quavanor.media.presenter.FddMediaPresenter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseFddMediaPreviewActivity extends AppCompatActivity implements FddMediaContract.View {

    protected ArrayList<ImageMedia> selectedImages;
    /**
     * getStringExtra returns null when the extra is absent, so after onCreate this field can be
     * null rather than empty.
     */
    protected String albumId = "";
    protected int startPos;
    private FddMediaContract.Presenter mPresenter;

    public ArrayList<ImageMedia> getSelectedImages() {
        return selectedImages;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        parseSelectedMedias(getIntent());

        // loadMedias and resetSelectedMedia both call through mPresenter, so calling either before
        // onCreate reaches this line throws NullPointerException.
        setPresenter(new FddMediaPresenter(this));
    }

    /**
     * Get selected media data.
     */
    protected final void parseSelectedMedias(Intent data) {
        selectedImages = data.getParcelableArrayListExtra(FddMedia.EXTRA_SELECTED_MEDIAS);
        albumId = data.getStringExtra(FddMedia.EXTRA_ALBUM_ID);
        startPos = data.getIntExtra(FddMedia.EXTRA_START_POSITION, 0);
    }

    @Override
    public void setPresenter(FddMediaContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public ContentResolver getAppContentResolver() {
        // Uses the application context, so the resolver is not tied to this activity instance.
        return getApplicationContext().getContentResolver();
    }

    @Override
    public void showAlbum(List<Album> albums) {

    }

    @Override
    public void onCompleteMediaPick(List<ImageMedia> medias) {

    }

    @Override
    public void startCrop(ImageMedia imageMedia, int displayOrder) {

    }

    /**
     * Start loading media data.
     */
    public abstract void startLoading();

    public final void loadMedias() {
        mPresenter.loadMedia(albumId);
    }

    protected void resetSelectedMedia(List<ImageMedia> all, List<ImageMedia> datas) {
        mPresenter.resetSelectedMedia(all, datas);
    }

}
