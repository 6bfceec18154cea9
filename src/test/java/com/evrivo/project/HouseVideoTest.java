/*
 * Robolectric tests for a project's video list: filtering by theme, publishing a video with its
 * cover and upload, removing a picked video and deleting only one's own video. A ContentProvider
 * serves the media store's authority with a single video file, so the video picker has something
 * to choose. Helpers grant storage permissions, register that provider and pick the cover and
 * video by feeding activity results back to the add screen. Results are checked in the local
 * server's store, in the uploaded file's bytes and on screen.
 */
package com.evrivo.project;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.project.housevideo.ui.HouseVideoAddActivity;
import com.google.gson.JsonObject;
import com.quavanor.media.FddMedia;
import com.quavanor.media.model.ImageMedia;
import com.quavanor.mobile.epc.AppTest;
import com.quavanor.mobile.widget.imagepicker.ImagePickerLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import localserver.Store;

/** A project's videos — listed by theme, and a video published with its upload. */
public class HouseVideoTest extends AppTest {

    /** The device's media store: one 95-second mp4 in external storage. */
    public static class Media extends ContentProvider {
        /**
         * Set by showFlatVideo before any query; query reads its path and length.
         */
        static File video;

        public boolean onCreate() {
            return true;
        }

        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            String[] columns = {MediaStore.Video.Media._ID, MediaStore.Video.Media.TITLE, MediaStore.Video.Media.ALBUM,
                    MediaStore.Video.Media.ARTIST, MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.MIME_TYPE,
                    MediaStore.Video.Media.DATA, MediaStore.Video.Media.DURATION, MediaStore.Video.Media.SIZE};
            MatrixCursor cursor = new MatrixCursor(columns);
            // Only the first page of external videos gets the row. A query whose sort clause ends
            // in another offset gets an empty cursor, so paging stops after one video.
            if (uri.equals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI) && sort.endsWith("offset 0")) {
                // The duration is in milliseconds: 95000 ms gives the 95 seconds expected in the
                // stored videoDuration.
                cursor.addRow(new Object[]{7, "样板间", "", "", "show.mp4", "video/mp4", video.getPath(), 95000, video.length()});
            }
            return cursor;
        }

        public String getType(Uri uri) {
            // Type lookups, inserts, deletes and updates are not needed by these tests and do
            // nothing.
            return null;
        }

        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private Activity openVideos() {
        login("zhangsan");
        Map<String, Object> args = new HashMap<>();
        args.put("projectId", 101);
        args.put("projectName", "青川·云溪府");
        Activity list = push("/project/page/house_video", args);
        settle();
        return list;
    }

    private static View lastChild(ViewGroup picker) {
        // The last cell of the picker's grid is the one tapped to start picking.
        RecyclerView grid = find(picker, RecyclerView.class);
        return grid.getChildAt(grid.getChildCount() - 1);
    }

    /** A show-flat video in the device's media store; gives its bytes. */
    private static byte[] showFlatVideo(Activity list) throws Exception {
        // Storage permissions are granted so that the picker can read the media store.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Media.video = new File(list.getCacheDir(), "show.mp4");
        // These bytes are the whole file, and the upload test compares the uploaded file with them
        // byte for byte.
        byte[] bytes = "ftypmp42 a short walk through the show flat".getBytes();
        Files.write(Media.video.toPath(), bytes);
        // Registering under "media", the media store's authority, sends the picker's queries to
        // Media.
        Robolectric.setupContentProvider(Media.class, "media");
        return bytes;
    }

    /** Picks the cover from the gallery and the first video of the video picker. */
    private void pickCoverAndVideo(HouseVideoAddActivity add, File cover) {
        lastChild(add.findViewById(R.id.image_picker_layout_vodeo_cover)).performClick();
        // The cover comes back as a gallery result that carries the file's Uri.
        Intent gallery = shadowOf(add).getNextStartedActivityForResult().intent;
        shadowOf(add).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(cover)));
        lastChild(add.findViewById(R.id.image_picker_layout_vodeo)).performClick();
        Activity select = open(nextStarted());
        settle();
        // Choosing the only listed video finishes the select screen with a result.
        find(select.findViewById(R.id.rvVideo), RecyclerView.class).getChildAt(0).performClick();
        // Robolectric does not deliver results between activities, so the select screen's result
        // code and intent are passed to the add screen by hand.
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivityForResult().intent,
                shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
    }

    @Test
    public void theListIsFilteredByTheme() {
        Activity list = openVideos();
        // The title bar background is a plain white ColorDrawable.
        assertEquals(Color.WHITE, ((ColorDrawable) list.findViewById(R.id.title_bar).getBackground()).getColor());
        String shown = visibleText(list);
        // Only project 101's videos are listed; the other project's video is absent.
        assertTrue(shown, shown.contains("云溪府样板间实拍") && shown.contains("云溪府区位解读") && !shown.contains("江湾里航拍"));
        list.findViewById(R.id.flType).performClick();
        settle();
        PopupWindow themes = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Choosing the theme narrows the list to its videos and shows the theme as the filter's
        // label.
        tap(Ui.row(find(themes.getContentView(), RecyclerView.class), "区位"));
        settle();
        shown = visibleText(list.findViewById(R.id.rv_list));
        assertTrue(shown, shown.contains("云溪府区位解读") && !shown.contains("云溪府样板间实拍"));
        assertEquals("区位", ((TextView) list.findViewById(R.id.tvType)).getText().toString());
    }

    @Test
    public void aVideoIsPublishedWithItsUploadAndCover() throws Exception {
        Activity list = openVideos();
        byte[] bytes = showFlatVideo(list);
        File cover = Ui.photo(list, "cover.jpg");

        list.findViewById(R.id.tb_tv_right).performClick();
        HouseVideoAddActivity add = open(nextStarted());
        settle();
        add.findViewById(R.id.tb_tv_right).performClick();
        // Publishing with no type chosen is refused with a toast.
        assertEquals("请选择类型", ShadowToast.getTextOfLatestToast());

        GridView tags = add.findViewById(R.id.gridTag);
        // The tag at position 2 is stored as tag id "3".
        tags.performItemClick(tags.getChildAt(2), 2, 0);
        // layoutSendToc starts unselected, and publishing without selecting it stores cAccess 0.
        assertFalse(add.findViewById(R.id.layoutSendToc).isSelected());
        ((TextView) add.findViewById(R.id.tv_title)).setText("云溪府工地实拍");
        ((TextView) add.findViewById(R.id.tv_content)).setText("三号楼主体施工");
        pickCoverAndVideo(add, cover);

        add.findViewById(R.id.tb_tv_right).performClick();
        // The publish confirmation must be accepted before the detail screen opens.
        Ui.dialog(add, "dalog_back").getView()
                .findViewById(R.id.btnSubmit).performClick();
        Activity detail = open(Ui.nextScreen());
        settle();

        JsonObject video = server.store().find("imProjectVideos", "videoTitle", "云溪府工地实拍");
        assertEquals(0, Store.num(video, "cAccess"));
        assertEquals(95, Store.num(video, "videoDuration"));
        assertEquals("3", Store.list(video, "videoTagIds").get(0));
        // Reads the upload back through its stored URL, proving that the file's bytes reached the
        // server unchanged.
        try (InputStream uploaded = new URL(Store.str(video, "videoUrl")).openStream()) {
            assertArrayEquals(bytes, uploaded.readAllBytes());
        }
        // The cover is uploaded separately and gets its own URL under the upload path.
        assertTrue(Store.str(video, "videoCoverUrl").contains("/upload/files/"));
        assertTrue(visibleText(detail), visibleText(detail).contains("云溪府工地实拍"));
    }

    @Test
    public void removingThePickedVideoKeepsItsCover() throws Exception {
        Activity list = openVideos();
        showFlatVideo(list);
        list.findViewById(R.id.tb_tv_right).performClick();
        HouseVideoAddActivity add = open(nextStarted());
        settle();
        ImagePickerLayout cover = add.findViewById(R.id.image_picker_layout_vodeo_cover);
        ImagePickerLayout video = add.findViewById(R.id.image_picker_layout_vodeo);
        pickCoverAndVideo(add, Ui.photo(list, "cover.jpg"));
        settle();

        // the picked video is previewed and deleted there
        find(video, RecyclerView.class).getChildAt(0).performClick();
        Intent preview = shadowOf(add).getNextStartedActivityForResult().intent;
        ArrayList<ImageMedia> shown = preview.getParcelableArrayListExtra(FddMedia.EXTRA_SELECTED_MEDIAS);
        assertEquals(Media.video.getPath(), shown.get(0).path);
        // Returning an empty selection from the preview deletes the video from the picker.
        shadowOf(add).receiveResult(preview, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(FddMedia.EXTRA_SELECTED_MEDIAS, new ArrayList<ImageMedia>()));
        assertEquals(0, video.getMedias().size());
        // The cover picker is separate and keeps its one picture.
        assertEquals(1, cover.getMedias().size());
    }

    @Test
    public void onlyOnesOwnVideoIsDeleted() {
        // Copies fixture video 2 without its id, so the store assigns a new id to a copy owned by
        // user 1001.
        JsonObject own = server.store().find("imProjectVideos", "videoId", 2).deepCopy();
        own.remove("videoId");
        own.addProperty("publisherId", 1001);
        own.addProperty("videoTitle", "云溪府夜景");
        long ownId = Store.num(server.store().insert("imProjectVideos", "videoId", own), "videoId");
        Activity list = openVideos();
        RecyclerView videos = list.findViewById(R.id.rv_list);
        Ui.longPress(Ui.row(videos, "云溪府样板间实拍"));
        Ui.dialog(list, "deleteDialog").getView().findViewById(R.id.btnSubmit).performClick();
        settle();
        assertEquals("只能删除自己发布的视频", ShadowToast.getTextOfLatestToast());
        // A video by someone else is refused with a toast and stays in the store.
        assertTrue(server.store().find("imProjectVideos", "videoId", 1) != null);

        // Scrolls so the appended own video is laid out as a row, and the short idle lets the
        // scroll finish before the long press.
        videos.scrollToPosition(videos.getAdapter().getItemCount() - 1);
        idle(100);
        Ui.longPress(Ui.row(videos, "云溪府夜景"));
        Ui.dialog(list, "deleteDialog").getView().findViewById(R.id.btnSubmit).performClick();
        settle();
        assertEquals(null, server.store().find("imProjectVideos", "videoId", ownId));
        String shown = visibleText(videos);
        // Only the own video disappears from the list; the fixture video stays.
        assertTrue(shown, shown.contains("云溪府样板间实拍") && !shown.contains("云溪府夜景"));
    }
}
