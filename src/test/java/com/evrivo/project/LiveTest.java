/*
 * Covers a project's live rooms end to end: creating, starting and closing a room, watching an
 * ended room back with its group chat, opening the list from a house, sharing a poster and
 * deleting an announced room. openRooms logs into IM through the same Flutter channel calls the
 * main page makes, since the chat test delivers a group message through ImCloud. The class runs
 * with PageRenderer as the WebView shadow so the poster page can be fetched and captured. Room
 * state is read back from liveRooms records, where liveStatus goes 0, 1, 2 as a room is created,
 * started and finished.
 */
package com.evrivo.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evrivo.project.live.ui.AddProjectLiveActivity;
import com.evrivo.project.live.ui.ProjectLiveFinishActivity;
import com.evrivo.project.live.ui.ProjectLivePlayerActivity;
import com.evrivo.project.live.ui.ProjectLiveSteamingActivity;
import com.google.gson.JsonObject;
import com.pili.pldroid.player.widget.PLVideoView;
import com.quavanor.mobile.epc.AppTest;
import com.quavanor.mobile.widget.NumEditView;
import com.quavanor.nh.ddxf.pojo.house.House;
import com.tencent.imsdk.ImCloud;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMTextElem;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import localserver.Store;

/** A project's live rooms — created, started and finished by the anchor, watched back with the room's chat, shared as a poster. */
@Config(shadows = PageRenderer.class)
public class LiveTest extends AppTest {

    /** Logged in, and into IM as the Flutter main page does, on the project's live rooms. */
    private Activity openRooms() {
        login("zhangsan");
        // The IM id and signature come from user 1001's store record, so the IM session belongs to
        // the same user as the app login.
        JsonObject account = server.store().find("imAccounts", "userId", 1001);
        Map<String, Object> im = new HashMap<>();
        im.put("imId", Store.str(account, "imId"));
        im.put("imSig", Store.str(account, "imSig"));
        // initIM runs before loginIM, the order the main page uses.
        flutterCall("initIM", null);
        flutterCall("loginIM", im);
        Map<String, Object> args = new HashMap<>();
        args.put("projectId", 101);
        args.put("projectName", "青川·云溪府");
        Activity list = push("/project/page/live_room_list", args);
        settle();
        return list;
    }

    /**
     * Collects every view of the given type in depth-first order, including v itself and views
     * nested inside matching ones; pickTime depends on this order when it indexes the wheels.
     */
    private static List<View> all(View v, Class<?> type, List<View> out) {
        if (type.isInstance(v)) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                all(((ViewGroup) v).getChildAt(i), type, out);
            }
        }
        return out;
    }

    /** The cover, as the gallery and the system crop hand it back. */
    private static void pickCover(AddProjectLiveActivity add) throws Exception {
        File photo = Ui.photo(add, "cover.jpg");
        add.findViewById(R.id.llCoverAdd).performClick();
        Ui.click(Ui.dialog(add, "photo").getDialog().getWindow().getDecorView(), "从相册选择");
        // The gallery is opened with ACTION_GET_CONTENT, and its result is a file Uri for the
        // photo.
        Intent gallery = shadowOf(add).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        shadowOf(add).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Intent crop = shadowOf(add).getNextStartedActivity();
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // The crop result carries no data, so the cropped image has to exist as info_crop.jpg in
        // external storage before the result arrives; Files.copy without REPLACE_EXISTING fails if
        // that file is already there.
        Files.copy(photo.toPath(), new File(Environment.getExternalStorageDirectory(), "info_crop.jpg").toPath());
        shadowOf(add).receiveResult(crop, Activity.RESULT_OK, new Intent());
    }

    /** Tonight, 23:59, picked on the time wheels. */
    private static void pickTime(AddProjectLiveActivity add) {
        add.findViewById(R.id.etLiveTime).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // Wheels 2 and 3 in depth-first order are the hour and minute, set to 23 and 59.
        List<View> wheels = all(picker.getWindow().getDecorView(), NumberPicker.class, new ArrayList<>());
        ((NumberPicker) wheels.get(2)).setValue(23);
        ((NumberPicker) wheels.get(3)).setValue(59);
        Ui.click(picker.getWindow().getDecorView(), "确定");
    }

    @Test
    public void theAnchorCreatesStartsAndFinishesARoom() throws Exception {
        Activity list = openRooms();
        String shown = visibleText(list);
        assertTrue(shown, shown.contains("云溪府开盘预告") && shown.contains("云溪府样板间直播"));
        list.findViewById(R.id.tb_tv_right).performClick();
        AddProjectLiveActivity add = open(nextStarted());

        add.findViewById(R.id.btnSubmit).performClick();
        // An empty form is refused with the title toast before anything is sent.
        assertEquals("请填写直播主题", ShadowToast.getTextOfLatestToast());
        ((TextView) add.findViewById(R.id.etLiveTitle)).setText("云溪府夜景直播");
        ((NumEditView) add.findViewById(R.id.etLiveContent)).setText("夜景与灯光");
        pickTime(add);
        pickCover(add);
        add.findViewById(R.id.tvTestLiveTrue).performClick();
        add.findViewById(R.id.btnSubmit).performClick();
        Activity success = open(Ui.nextScreen());

        // The new room belongs to user 1001, starts at liveStatus 0 with an uploaded cover, and
        // its room code is shown on the success screen.
        JsonObject room = server.store().find("liveRooms", "title", "云溪府夜景直播");
        assertEquals(1001, Store.num(room, "anchorId"));
        assertEquals(0, Store.num(room, "liveStatus"));
        assertTrue(Store.str(room, "coverUrl"), Store.str(room, "coverUrl").contains("/upload/files/"));
        assertTrue(visibleText(success).contains("直播房间号：" + Store.str(room, "roomCode")));

        success.findViewById(R.id.btnSubmit).performClick();
        ProjectLiveSteamingActivity streaming = open(nextStarted());
        settle();
        // Opening the streaming screen moves the room to liveStatus 1.
        assertEquals(1, Store.num(room, "liveStatus"));
        assertTrue(visibleText(streaming).contains("直播中"));

        // Going back asks for confirmation through the "close_live" dialog instead of leaving
        // straight away.
        streaming.onBackPressed();
        Ui.dialog(streaming, "close_live").getView().findViewById(R.id.btnSubmit).performClick();
        ProjectLiveFinishActivity finish = open(Ui.nextScreen());
        // Confirming the close moves the room to liveStatus 2 and opens the finish screen, which
        // offers the playback.
        assertEquals(2, Store.num(room, "liveStatus"));
        assertTrue(visibleText(finish), visibleText(finish).contains("直播回放已保存") && visibleText(finish).contains("查看回放"));
    }

    @Test
    public void anEndedRoomIsWatchedBackAndCountsTheViewer() {
        Activity list = openRooms();
        RecyclerView rooms = list.findViewById(R.id.rv_list);
        tap(Ui.row(rooms, "云溪府样板间直播"));
        ProjectLivePlayerActivity player = open(nextStarted());
        settle();
        JsonObject room = server.store().find("liveRooms", "roomId", 501);
        // Opening the player records user 1001 among the room's playback viewers.
        assertTrue(Store.list(room, "playbackViewers").contains("1001"));
        PLVideoView video = player.findViewById(R.id.viewPLVideo);
        // Room 501 plays its recording, whose path ends in /live/playback/501.mp4.
        assertTrue(video.getVideoPath(), video.getVideoPath().endsWith("/live/playback/501.mp4"));
        assertTrue(video.isPlaying());

        TIMTextElem text = new TIMTextElem();
        text.setText("样板间的收纳很实用");
        // A text message from user 1002's IM id to group "live_501" must appear in the chat
        // prefixed with the sender's name.
        ImCloud.deliver(Store.str(server.store().find("imAccounts", "userId", 1002), "imId"), TIMConversationType.Group, "live_501", text);
        settle();
        assertTrue(visibleText(player), visibleText(player).contains("李四：") && visibleText(player).contains("样板间的收纳很实用"));
    }

    @Test
    public void aRoomListOpenedWithItsHouseOnlyPlaysBackInTheHousesProject() {
        login("zhangsan");
        // The list is opened with a House instead of a projectId, and tapping a room must still
        // pass 101 on as the projectId.
        ARouter.getInstance().build("/project/page/live_room_list")
                .withSerializable("house", new House(101, "青川·云溪府")).navigation();
        Activity list = open(nextStarted());
        settle();
        tap(Ui.row(list.findViewById(R.id.rv_list), "云溪府样板间直播"));
        assertEquals(101L, nextStarted().getLongExtra("projectId", 0));
    }

    @Test
    public void aRoomIsSharedAsAPosterOfItsPage() throws Exception {
        Activity list = openRooms();
        tap(Ui.row(list.findViewById(R.id.rv_list), "云溪府开盘预告").findViewById(R.id.btnShare));
        settle();
        Activity poster = open(nextStarted());
        settle();
        // The poster is a web page: finishPages fetches it and reports it finished, and the first
        // page's text must carry the room title, anchor and room code.
        List<String> pages = PageRenderer.finishPages(poster.getWindow().getDecorView());
        assertTrue(pages.toString(), pages.get(0).contains("云溪府开盘预告") && pages.get(0).contains("主播 张三 · 房间号 310502"));

        poster.findViewById(R.id.tvCopy).performClick();
        assertEquals("已复制到剪切板", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) poster.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copying puts the room title on the clipboard.
        assertEquals("云溪府开盘预告", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void anAnnouncedRoomIsDeletedByItsAnchor() {
        // Copies announced room 502; dropping roomId lets insert assign a new id, and dropping
        // imConversationId keeps the copy from carrying room 502's conversation.
        JsonObject room = server.store().find("liveRooms", "roomId", 502).deepCopy();
        room.remove("roomId");
        room.remove("imConversationId");
        room.addProperty("title", "云溪府周末看房");
        long roomId = Store.num(server.store().insert("liveRooms", "roomId", room), "roomId");
        Activity list = openRooms();
        // Tapping an announced room opens a screen with a delete option rather than the player.
        tap(Ui.row(list.findViewById(R.id.rv_list), "云溪府周末看房"));
        Activity success = open(nextStarted());
        success.findViewById(R.id.llDelete).performClick();
        // This confirm dialog is tagged with the success activity's class name.
        Ui.dialog(success, "AddProjectLiveSuccessActivity").getView().findViewById(R.id.btnSubmit).performClick();
        settle();
        assertEquals(null, server.store().find("liveRooms", "roomId", roomId));
        assertTrue(success.isFinishing());
        // The deleted room also disappears from the list behind it.
        assertFalse(visibleText(list), visibleText(list).contains("云溪府周末看房"));
    }
}
