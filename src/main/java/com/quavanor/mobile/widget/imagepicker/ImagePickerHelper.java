/*
 * Launches the gallery picker or the camera for an activity and turns the returned intent into
 * ImageMedia. The host must route its onActivityResult to onMediaComplete, which first passes
 * every result to the attached picker layouts and then, for a helper built with a listener, reads
 * the picked paths or the camera thumbnail. Gallery and camera are told apart by request code, the
 * camera using the one after the gallery's.
 */
package com.quavanor.mobile.widget.imagepicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import com.prinonia.mobile.epc.MyContext;
import com.quavanor.media.model.ImageMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import picker.Picker;
import picker.utils.PicturePickerUtils;

/**
 * Starts the gallery picker or the camera for an activity and turns its results into ImageMedia.
 * Built with a request code, it reports picks to its listener; built with picker layouts, it hands
 * each result to every layout. The host passes onActivityResult to onMediaComplete.
 */
public class ImagePickerHelper {

    public interface OnMediaCompleteListener {
        void onMediaPickComplete(ArrayList<ImageMedia> medias);
    }

    private final int requestCode;
    private final OnMediaCompleteListener listener;
    /**
     * Picker layouts given to the second constructor; empty for a listener-based helper.
     */
    private final List<ImagePickerLayout> layouts;
    /**
     * The application context of the last activity that started a pick, for reading results.
     */
    private Context context;

    public ImagePickerHelper(int requestCode, OnMediaCompleteListener listener) {
        this.requestCode = requestCode;
        this.listener = listener;
        this.layouts = new ArrayList<>();
    }

    public ImagePickerHelper(List<ImagePickerLayout> layouts) {
        this.requestCode = ImagePickerLayout.REQUEST_CODE_SELECT_PICTURE;
        this.listener = null;
        this.layouts = layouts == null ? new ArrayList<ImagePickerLayout>() : layouts;
    }

    /**
     * The camera's result comes back under the next request code.
     */
    private int cameraRequestCode() {
        // For request code 100 the camera uses 101, so the host must not use that code for
        // anything else.
        return requestCode + 1;
    }

    public void startMultiChoiceImage(Activity activity, int maxNum) {
        // Camera entry in the picker is on by default.
        startMultiChoiceImage(activity, maxNum, true);
    }

    public void startMultiChoiceImage(Activity activity, int maxNum, boolean enableCamera) {
        context = activity.getApplicationContext();
        // The picker returns its selection under this helper's request code.
        Picker.from(activity)
                .enableCamera(enableCamera)
                .count(maxNum)
                .setComeFrom(1)
                .setGuideEngine()
                .forResult(requestCode);
    }

    public void startCamera(Activity activity) {
        context = activity.getApplicationContext();
        // No output file is passed, so the camera returns only a thumbnail in the result extras.
        activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), cameraRequestCode());
    }

    public void onMediaComplete(int requestCode, Intent data) {
        // Layouts get every result, whatever its request code, and check it themselves.
        for (ImagePickerLayout layout : layouts) {
            layout.onMedialComplete(requestCode, data);
        }
        // A helper built with layouts has no listener and stops here; a cancelled pick has no data
        // and also ends here.
        if (listener == null || data == null) {
            return;
        }
        // Falls back to the app-wide context when this helper has not started a pick itself.
        Context context = this.context != null ? this.context : MyContext.get();
        ArrayList<ImageMedia> medias = new ArrayList<>();
        if (requestCode == this.requestCode) {
            for (String path : PicturePickerUtils.obtainResult(context.getContentResolver(), data)) {
                medias.add(new ImageMedia(path));
            }
        } else if (requestCode == cameraRequestCode()) {
            // Without an output file the camera returns a thumbnail, kept in the app's cache.
            Object photo = data.getExtras() == null ? null : data.getExtras().get("data");
            if (photo instanceof Bitmap) {
                // A timestamp in the name gives each capture its own file in the cache directory.
                File file = new File(context.getCacheDir(), "camera_" + System.currentTimeMillis() + ".jpg");
                try (FileOutputStream out = new FileOutputStream(file)) {
                    ((Bitmap) photo).compress(Bitmap.CompressFormat.JPEG, 90, out);
                    medias.add(new ImageMedia(file));
                } catch (IOException ignored) {
                }
            }
        } else {
            // Results for other request codes are not this helper's and are not reported.
            return;
        }
        // The listener is called only when at least one media was read.
        if (!medias.isEmpty()) {
            listener.onMediaPickComplete(medias);
        }
    }
}
