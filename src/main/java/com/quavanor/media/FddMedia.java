/*
 * Serves as the single entry point for opening the media screens, and holds one FddMediaConfig
 * that every caller shares. Each start or preview method builds an Intent for an activity class
 * supplied by the caller. It first writes a view mode into the shared config, then passes selected
 * media, start position or album id as extras under the EXTRA_ keys. The preview(Fragment) and
 * previewEdit overloads read the config without a null check, so with() must be called before
 * them. The preview(Context) and previewDelete overloads create a config themselves when none
 * exists. getResult reads the EXTRA_RESULT list back from the Intent returned to the caller.
 */
package com.quavanor.media;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.quavanor.media.model.ImageMedia;

import java.util.ArrayList;
import java.util.List;

public class FddMedia {

    /**
     * Extra keys shared with the launched screens; the sender and the reader must use the same
     * constant for each value.
     */
    public static final String EXTRA_ALBUM_ID = "fddmedia.album_id";
    public static final String EXTRA_SELECTED_MEDIAS = "fddmedia.selected_medias";
    public static final String EXTRA_START_POSITION = "fddmedia.start_position";
    public static final String EXTRA_RESULT = "fddmedia.result";
    public static final String EXTRA_COMPLETE = "fddmedia.complete";

    private static final String EXTRA_PREFIX = "fddmedia";

    /**
     * Shared by all callers; it stays null until with() runs or one of the two null-guarded
     * previews creates it, and the last launch decides its view mode.
     */
    private FddMediaConfig mMediaConfig;

    private FddMedia() {
    }

    public interface OnCompleteMediaPickListener {
        void onComplete(List<ImageMedia> result);
    }

    /**
     * 单例
     */
    private static class SingletonHolder {
        /**
         * The holder idiom builds the instance on the first get() call, and JVM class
         * initialization makes that creation happen exactly once.
         */
        private static final FddMedia sFddMedia = new FddMedia();
    }

    public static FddMedia get() {
        return SingletonHolder.sFddMedia;
    }

    /**
     * Replaces the shared config for all later launches and returns the same instance so calls can
     * be chained.
     */
    public FddMedia with(FddMediaConfig mediaConfig) {
        mMediaConfig = mediaConfig;
        return this;
    }

    public FddMediaConfig getMediaConfig() {
        return mMediaConfig;
    }

    /**
     * Sends no extras; the result arrives in the caller's onActivityResult under requestCode.
     */
    public void start(Activity context, Class<?> targetActivity, int requestCode) {
        Intent intent = new Intent(context, targetActivity);
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * Sets view mode 5 on the existing config, so with() must have run first, then launches from
     * the fragment with the list, start position and album id.
     */
    public void preview(Fragment fragment, Class<?> targetActivity, ArrayList<ImageMedia> selectedData,
                        int initPosition, @NonNull String albumId, int requestCode) {
        get().getMediaConfig().setViewMode(5);
        Intent intent = new Intent(fragment.getContext(), targetActivity);
        intent.putExtra(FddMedia.EXTRA_SELECTED_MEDIAS, selectedData);
        intent.putExtra(FddMedia.EXTRA_START_POSITION, initPosition);
        intent.putExtra(FddMedia.EXTRA_ALBUM_ID, albumId);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Mode 4 passes only the selected list, with no start position or album id.
     */
    public void previewEdit(Fragment fragment, Class<?> targetActivity, ArrayList<ImageMedia> selectedData,
                            int requestCode) {
        get().getMediaConfig().setViewMode(4);
        Intent intent = new Intent(fragment.getContext(), targetActivity);
        intent.putExtra(FddMedia.EXTRA_SELECTED_MEDIAS, selectedData);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Uses startActivity, so no result comes back; mode 6 is set again after a possible creation
     * so that an existing config is switched as well.
     */
    public void preview(Context context, Class<?> targetActivity, ArrayList<ImageMedia> selectedData,
                        int initPosition) {
        if (get().getMediaConfig() == null) {
            get().with(new FddMediaConfig(6));
        }
        get().getMediaConfig().setViewMode(6);
        Intent intent = new Intent(context, targetActivity);
        intent.putExtra(FddMedia.EXTRA_SELECTED_MEDIAS, selectedData);
        intent.putExtra(FddMedia.EXTRA_START_POSITION, initPosition);
        context.startActivity(intent);
    }

    /**
     * Same as the Context preview but in mode 7, launched for a result under requestCode.
     */
    public void previewDelete(Activity context, Class<?> targetActivity, ArrayList<ImageMedia> selectedData,
                              int initPosition, int requestCode) {
        if (get().getMediaConfig() == null) {
            get().with(new FddMediaConfig(7));
        }
        get().getMediaConfig().setViewMode(7);
        Intent intent = new Intent(context, targetActivity);
        intent.putExtra(FddMedia.EXTRA_SELECTED_MEDIAS, selectedData);
        intent.putExtra(FddMedia.EXTRA_START_POSITION, initPosition);
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * Returns null for a null Intent, and also when the Intent carries no EXTRA_RESULT list.
     */
    public ArrayList<ImageMedia> getResult(Intent intent) {
        return intent == null ? null : intent.getParcelableArrayListExtra(EXTRA_RESULT);
    }
}
