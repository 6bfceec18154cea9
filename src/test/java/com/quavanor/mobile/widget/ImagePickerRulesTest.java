/*
 * Checks ImagePickerLayout and ImagePickerHelper under a plain Application on a bare Activity.
 * setUp builds a fresh layout for each test and counts its two callbacks in picks, so a test can
 * check both how often each fired and the media list that resulted. picked builds a result intent
 * the way a multi-choice picker returns one, as ClipData of file URIs. paths reads the layout's
 * media back as path strings in order.
 */
package com.quavanor.mobile.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.quavanor.media.FddMedia;
import com.quavanor.media.model.ImageMedia;
import com.quavanor.mobile.R;
import com.quavanor.mobile.widget.imagepicker.ImagePickerHelper;
import com.quavanor.mobile.widget.imagepicker.ImagePickerLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Rules of the image picker that the add/edit screens rest on: picked images are added to those
 * already chosen, the preview-delete result replaces them, and the add cell shows only in edit
 * mode while there is room.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImagePickerRulesTest {
    private Activity activity;
    private ImagePickerLayout layout;
    /**
     * picks[0] counts pick completions and picks[1] counts preview-delete completions; both start
     * at zero in each new test instance.
     */
    private final int[] picks = new int[2];

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        layout = new ImagePickerLayout(activity);
        layout.setMediaCompleteListener(new ImagePickerLayout.OnMediaCompleteListener() {
            @Override
            public void onMediaPickComplete() {
                picks[0]++;
            }

            @Override
            public void onMediaPreviewDeleteComplete() {
                picks[1]++;
            }
        });
    }

    private static Intent picked(String... paths) {
        Intent data = new Intent();
        ClipData clip = null;
        for (String path : paths) {
            ClipData.Item item = new ClipData.Item(Uri.fromFile(new java.io.File(path)));
            if (clip == null) {
                clip = new ClipData("images", new String[]{"image/*"}, item);
            } else {
                clip.addItem(item);
            }
        }
        data.setClipData(clip);
        return data;
    }

    private List<String> paths() {
        List<String> paths = new ArrayList<>();
        for (ImageMedia media : layout.getMedias()) {
            paths.add(media.path);
        }
        return paths;
    }

    @Test
    public void pickedImagesAreAddedAndPreviewDeleteKeepsTheRest() {
        layout.setMedias(new ArrayList<>(Arrays.asList(new ImageMedia("/sdcard/a.jpg"))));

        // A pick result is appended after the media already there: one existing image plus two
        // picked gives three, in pick order, and the pick callback fires once.
        layout.onMedialComplete(layout.getSelectCode(), picked("/sdcard/b.jpg", "/sdcard/c.jpg"));
        assertEquals(Arrays.asList("/sdcard/a.jpg", "/sdcard/b.jpg", "/sdcard/c.jpg"), paths());
        assertEquals(1, picks[0]);

        // Nothing picked, or no result at all: no change and no callback.
        layout.onMedialComplete(layout.getSelectCode(), new Intent());
        layout.onMedialComplete(layout.getSelectCode(), null);
        assertEquals(3, layout.getMediaCount());
        assertEquals(1, picks[0]);

        ArrayList<ImageMedia> kept = new ArrayList<>(Arrays.asList(new ImageMedia("/sdcard/c.jpg")));
        // The preview-delete result carries the kept media under FddMedia.EXTRA_SELECTED_MEDIAS
        // and replaces the whole list, so only c.jpg of the three remains.
        layout.onMedialComplete(layout.getPreviewDeleteCode(),
                new Intent().putParcelableArrayListExtra(FddMedia.EXTRA_SELECTED_MEDIAS, kept));
        assertEquals(Arrays.asList("/sdcard/c.jpg"), paths());
        assertEquals(1, picks[1]);

        // A preview result without the list means every image was deleted.
        layout.onMedialComplete(layout.getPreviewDeleteCode(), new Intent());
        // A preview result without the list drops the count from one to zero.
        assertEquals(0, layout.getMediaCount());
    }

    @Test
    public void addCellShowsOnlyInEditModeWhileBelowTheLimit() {
        // The adapter's count includes the add cell, so it is checked rather than the media count.
        RecyclerView.Adapter<?> adapter = ((RecyclerView) layout.findViewById(R.id.rv)).getAdapter();
        layout.setMode(ImagePickerLayout.MODE_EDIT);
        layout.setMaxCount(3);
        layout.setMedias(new ArrayList<>(Arrays.asList(new ImageMedia("/a.jpg"), new ImageMedia("/b.jpg"))));
        // Two images under a limit of three in edit mode: two image cells plus one add cell makes
        // 3.
        assertEquals(3, adapter.getItemCount());

        layout.addMedias(Arrays.asList(new ImageMedia("/c.jpg")));
        // At the limit there is no add cell, so three images still make 3.
        assertEquals(3, adapter.getItemCount());

        layout.setMode(ImagePickerLayout.MODE_VIEW);
        layout.clearMedias();
        // View mode with no images shows neither image cells nor an add cell, so the count is 0.
        assertEquals(0, adapter.getItemCount());
    }

    @Test
    public void helperReportsPickedImagesOfItsOwnRequestOnly() {
        final List<String> reported = new ArrayList<>();
        // 17763 is the request code this helper owns; results carrying another code are not
        // reported.
        ImagePickerHelper helper = new ImagePickerHelper(17763, new ImagePickerHelper.OnMediaCompleteListener() {
            @Override
            public void onMediaPickComplete(ArrayList<ImageMedia> medias) {
                for (ImageMedia media : medias) {
                    reported.add(media.path);
                }
            }
        });
        // The pick is started first, as a screen would start it; the results below are then passed
        // in directly.
        helper.startMultiChoiceImage(activity, 9, false);

        // A result for request 17000 does not belong to this helper, so nothing is reported.
        helper.onMediaComplete(17000, picked("/sdcard/x.jpg"));
        assertTrue(reported.isEmpty());

        helper.onMediaComplete(17763, picked("/sdcard/x.jpg", "/sdcard/y.jpg"));
        assertEquals(Arrays.asList("/sdcard/x.jpg", "/sdcard/y.jpg"), reported);
    }
}
