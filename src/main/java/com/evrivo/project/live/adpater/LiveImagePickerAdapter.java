/*
 * Subclasses the shared image picker adapter, passing mode, style and maximum count straight
 * through, with no behaviour of its own.
 */
package com.evrivo.project.live.adpater;

import android.content.Context;

import com.quavanor.mobile.widget.imagepicker.ImagePickerAdapter;

/**
 * Image picker cells of the live room form.
 */
public class LiveImagePickerAdapter extends ImagePickerAdapter {

    public LiveImagePickerAdapter(Context context, int mode, int style, int maxCount) {
        super(context, mode, style, maxCount);
    }
}
