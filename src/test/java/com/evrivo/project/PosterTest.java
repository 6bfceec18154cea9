/*
 * Drives the poster, invitation and visiting-card screens under Robolectric against the local
 * server, with PageRenderer installed as a shadow so the server pages behind a poster can be
 * finished on demand and their text read back. Each test logs in with storage permissions granted,
 * opens a screen by route and presses its save or share buttons. It then checks toasts, the files
 * in the album folder, the clipboard and the records the app wrote to the server's store. The
 * project poster test tries saving twice: once before its page is finished, and once after
 * finishPages and a 2.5-second idle.
 */
package com.evrivo.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.project.mymini.ShareInviteCircleActivity;
import com.evrivo.project.mymini.ShareInviteFaceFragment;
import com.evrivo.project.mymini.ShareInviteFragment;
import com.google.gson.JsonObject;
import localserver.Store;
import com.quavanor.mobile.epc.AppTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


/** Posters and visiting cards, invitation posters: drawn to bitmaps (from their pages on the server) and shared or saved. */
@Config(shadows = PageRenderer.class)
public class PosterTest extends AppTest {

    /**
     * Storage permissions are granted after login because the save buttons write into external
     * storage, the folder that album() lists.
     */
    private void loginWithStorage() {
        login("zhangsan");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    private static String[] album() {
        // File.list gives null when the Pictures/fangyun folder does not exist yet, which happens
        // before anything has been saved.
        String[] files = new File(Environment.getExternalStorageDirectory(), "Pictures/fangyun").list();
        // A missing folder becomes an empty array, so a length of 0 means nothing was saved and
        // callers never see null.
        return files == null ? new String[0] : files;
    }

    /**
     * Returns the first attached fragment that is an instance of type. If none is attached, it
     * fails the test with an AssertionError naming the type. The activity must be a
     * FragmentActivity, or the cast throws ClassCastException.
     */
    private static Fragment fragment(Activity activity, Class<?> type) {
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void theProjectPosterIsDrawnFromItsPageAndSaved() throws Exception {
        loginWithStorage();
        Map<String, Object> args = new HashMap<>();
        args.put("projectId", 101);
        Activity poster = push("/project/page/project_poster", args);
        settle();
        // Saving before the poster's page has been finished fails, and the toast asserted below
        // reports the failed save.
        poster.findViewById(R.id.tvPreview).performClick();
        settle();
        assertEquals("保存海报失败", ShadowToast.getTextOfLatestToast());

        // finishPages completes rendering under the decor view and returns each page's text. The
        // first page must carry the project name and the agent's name and phone.
        List<String> pages = PageRenderer.finishPages(poster.getWindow().getDecorView());
        assertTrue(pages.get(0), pages.get(0).contains("青川·云溪府") && pages.get(0).contains("张三 13800000001"));
        idle(2500);
        // The second save runs after 2500 ms of idle time and succeeds.
        poster.findViewById(R.id.tvPreview).performClick();
        settle();
        assertEquals("已保存到相册", ShadowToast.getTextOfLatestToast());
        // Exactly one file is in the album, so the first, failed attempt wrote nothing there.
        assertEquals(1, album().length);

        // Sharing to WeChat ends in the toast saying the client is not installed, since no WeChat
        // app exists in the test device.
        poster.findViewById(R.id.tvWeixinPre).performClick();
        settle();
        assertEquals("请先安装微信客户端", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anInvitationPosterIsSharedAndAFaceToFaceCardNamesTheChosenStore() throws Exception {
        loginWithStorage();
        Map<String, Object> project = new HashMap<>();
        project.put("projectId", 101);
        project.put("projectName", "青川·云溪府");
        // The current project is set through the Flutter call before the chooser opens, so the
        // invite screens have a project id and name to show.
        flutterCall("update_current_project", project);
        Activity choose = push("/project/page/choose_invite_poster", null);
        settle();
        String shown = visibleText(choose);
        assertTrue(shown, shown.contains("专业经纪人") && shown.contains("全民经纪人"));
        // Choosing agent_view starts the invite screen, which the test opens from the next started
        // intent.
        choose.findViewById(R.id.agent_view).performClick();
        Activity invite = open(nextStarted());
        settle();

        // The server holds an invitation of type 0 for user 1001, and its code must appear after
        // the label on the first rendered page.
        JsonObject invitation = server.store().find("invitations", "userId", 1001);
        assertEquals(0, invitation.get("type").getAsInt());
        List<String> pages = PageRenderer.finishPages(invite.getWindow().getDecorView());
        assertTrue(pages.get(0), pages.get(0).contains("邀请码 " + invitation.get("code").getAsString()));
        idle(2500);
        // The Moments button sits in the ShareInviteFragment's view. It starts
        // ShareInviteCircleActivity, which shows the poster and puts the share caption on the
        // clipboard.
        fragment(invite, ShareInviteFragment.class).getView().findViewById(R.id.tvWeixinCircle).performClick();
        ShareInviteCircleActivity circle = open(nextStarted());
        assertNotNull(((ImageView) circle.findViewById(R.id.poster_img)).getDrawable());
        ClipboardManager clipboard = (ClipboardManager) circle.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("带客看房赚佣金，扫码加入", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        View face = fragment(invite, ShareInviteFaceFragment.class).getView();
        assertNotNull(((ImageView) face.findViewById(R.id.miniProgramQrCode)).getDrawable());
        // Tapping the project name on the face-to-face card opens the store_dialog list of stores.
        face.findViewById(R.id.tvProjectName).performClick();
        settle();
        RecyclerView stores = Ui.dialog(invite, "store_dialog").getDialog().findViewById(R.id.rv_list);
        assertTrue(visibleText(stores), visibleText(stores).contains("西湖一店") && visibleText(stores).contains("滨江店"));
        // A store row's content joins city and district with a space, then adds the agency after a
        // bar.
        assertEquals("杭州 西湖区 | 安居经纪", ((TextView) stores.getChildAt(0).findViewById(R.id.tv_content)).getText().toString());
        // Picking the first store renames the card to that store.
        stores.getChildAt(0).performClick();
        settle();
        assertEquals("西湖一店", ((TextView) face.findViewById(R.id.tvProjectName)).getText().toString());
        // Exactly one invitation must exist for user 1001 with store 401, so choosing a store
        // writes a single matching record.
        assertEquals(1, server.store().where("invitations", i -> Store.num(i, "userId") == 1001 && Store.num(i, "storeId") == 401).size());
    }

    @Test
    public void aVisitingCardIsMadeFromAPhotoAndSaved() throws Exception {
        loginWithStorage();
        Map<String, Object> args = new HashMap<>();
        // The QR target is the estate page on the local server, with the user as sharer.
        args.put("qrUrl", server.baseUrl() + "/h5/estate/101?sharer=1001");
        Activity card = push("/project/page/create_visiting_card", args);
        assertTrue(visibleText(card), visibleText(card).contains("13800000001"));
        assertNotNull(((ImageView) card.findViewById(R.id.iv_qcode)).getDrawable());
        card.findViewById(R.id.ivShare).performClick();
        // Sharing before any photo is added is refused with a toast asking for a picture.
        assertEquals("请添加图片", ShadowToast.getTextOfLatestToast());

        card.findViewById(R.id.btnAdd).performClick();
        Intent gallery = shadowOf(card).getNextStartedActivityForResult().intent;
        // The gallery request is answered by hand with RESULT_OK and the file URI of a test photo,
        // as the picker app would return it.
        shadowOf(card).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(Ui.photo(card, "card.jpg"))));
        idle(500);
        // After 500 ms of idle time, sharing composes the card into shareImgResult, and saving
        // then writes one album file.
        card.findViewById(R.id.ivShare).performClick();
        assertNotNull(((ImageView) card.findViewById(R.id.shareImgResult)).getDrawable());
        card.findViewById(R.id.tvPreview).performClick();
        settle();
        assertEquals("已保存到相册", ShadowToast.getTextOfLatestToast());
        assertEquals(1, album().length);
    }
}
