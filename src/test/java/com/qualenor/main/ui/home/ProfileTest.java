/*
 * Tests the personal-centre tab of the main screen. It covers the user header, the privacy policy
 * and server pages it opens, the notification status, and the update dialog with its download
 * through UpdateService. It also covers avatar picking and cropping, and feedback with a
 * screenshot. Most tests log in, open the main activity and tap tab_4 through centre(). Intents
 * that the screens start are then opened, or answered by hand with receiveResult, through
 * Robolectric shadows. Downloaded and uploaded files are checked by fetching their bytes back with
 * Screens.read. The forced-update test edits the version record and restores it in a finally
 * block.
 */
package com.qualenor.main.ui.home;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.evrivo.project.mymini.ShareMyCardActivity;
import com.google.gson.JsonObject;
import com.prinonia.mobile.epc.manager.ConfigData;
import com.prinonia.mobile.epc.manager.HttpManager;
import com.prinonia.web.jsbridge.BridgeWebView;
import com.qualenor.main.R;
import com.qualenor.main.Screens;
import com.qualenor.main.service.UpdateService;
import com.qualenor.main.ui.main.MainActivity;
import com.qualenor.main.util.VersionUtil;
import com.quavanor.mobile.epc.AppTest;
import com.quavanor.mobile.widget.EditViewWithNum;
import com.quavanor.mobile.widget.imagepicker.ImagePickerLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import localserver.Store;

/** Personal centre, updates, avatar, feedback with its picture's preview. */
public class ProfileTest extends AppTest {

    /**
     * Opens the activity that login returns, taps the fourth tab and idles 500 ms before the
     * caller reads or taps its views.
     */
    private FragmentActivity centre() {
        FragmentActivity main = open(login("zhangsan"));
        main.findViewById(R.id.tab_4).performClick();
        idle(500);
        return main;
    }

    /**
     * Storage permissions are granted after centre() and before the update dialog, so the download
     * can write the package file.
     */
    private static void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Taps update, settles and returns the fragment tagged "dialog". The result is null when no
     * such fragment is shown, as after a recreate.
     */
    private static DialogFragment updateDialog(FragmentActivity main) {
        main.findViewById(R.id.update).performClick();
        settle();
        return (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("dialog");
    }

    @Test
    public void theCentreShowsTheUserAndOpensThePrivacyPolicy() {
        FragmentActivity main = centre();
        // The header begins with the user name, then the role and company, then the card-record
        // entry.
        assertTrue(visibleText(main).startsWith("zhangsan | 置业顾问 | 青川置业 | 名片浏览记录"));
        // one company: nothing to switch to
        assertEquals(View.GONE, main.findViewById(R.id.tv_change).getVisibility());

        main.findViewById(R.id.llPrivacyPolicy).performClick();
        Activity web = open(nextStarted());
        WebView view = (WebView) ((BridgeWebView) web.findViewById(R.id.bridgeWebView)).getView();
        // The privacy page loads the H5 base URL with /user/privacy into the bridge web view's
        // WebView.
        assertEquals(HttpManager.getH5BaseUrl() + "/user/privacy", shadowOf(view).getLastLoadedUrl());
    }

    /** 我推送的名片 opens the app's own card screen on the user's card; 名片浏览记录 and 操作指南 open the server's pages. */
    @Test
    public void theCardItsVisitsAndTheGuideOpenFromTheCentre() throws Exception {
        Activity carriers = open(login("lisi"));
        settle();
        // This login opens a carrier list first. Choosing row 0 and submitting starts the main
        // activity.
        Screens.tapRow(carriers.findViewById(R.id.rvCarrier), 0);
        carriers.findViewById(R.id.tvSubmit).performClick();
        FragmentActivity main = awaitStarted();
        main.findViewById(R.id.tab_4).performClick();
        settle();
        main.findViewById(R.id.tv_push_card).performClick();
        Intent card = awaitIntent();
        assertEquals(ShareMyCardActivity.class.getName(), card.getComponent().getClassName());
        // The card intent's url extra serves the user's name, role and company as HTML.
        assertTrue(page(card).contains("<h2>李四</h2><p>渠道经理 · 青川置业有限公司</p>"));
        assertFalse(open(card).isFinishing());

        main.findViewById(R.id.tv_record_card).performClick();
        // The visit-record page lists the visitors with their times.
        assertTrue(page(awaitIntent()).contains("<h2>名片浏览记录</h2><p>刘洋 浏览于 2024-01-08 19:05</p><p>陈晓 浏览于"));
        main.findViewById(R.id.ll_guide).performClick();
        assertTrue(page(awaitIntent()).contains("<h2>操作手册</h2>"));
    }

    /**
     * Reads the intent's url extra, fetches it with Screens.read and decodes the bytes as UTF-8.
     */
    private static String page(Intent opened) throws Exception {
        return new String(Screens.read(opened.getStringExtra("url")), StandardCharsets.UTF_8);
    }

    @Test
    public void withNotificationsOffTheCentreSaysSoAndLeadsToTheirSettings() {
        NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // Notifications are turned off before the centre is built, so its label reads closed from
        // the start.
        shadowOf(notifications).setNotificationsEnabled(false);
        FragmentActivity main = centre();
        assertEquals("已关闭", ((TextView) main.findViewById(R.id.tv_notice_status)).getText().toString());
        main.findViewById(R.id.view_notice).performClick();
        Intent settings = nextStarted();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
        // The notification row starts the system's app-notification settings for this package.
        assertEquals(main.getPackageName(), settings.getStringExtra(Settings.EXTRA_APP_PACKAGE));
    }

    @Test
    public void checkUpdateOffersTheNewestReleaseDownloadsAndInstallsIt() throws Exception {
        FragmentActivity main = centre();
        grantStorage();
        DialogFragment dialog = updateDialog(main);
        // The dialog shows a close mark, the new version, its change note and the upgrade button.
        assertEquals("× | 发现新版本 V2.0.7 | 新增客户筛选 | 立即升级 |", visibleText(dialog.requireView()));

        dialog.requireView().findViewById(R.id.iv_upgrade).performClick();
        idle(500);
        assertEquals("后台下载更新...", ShadowToast.getTextOfLatestToast());
        // After the tap and 500 ms of idle time, a background-download toast shows and the dialog
        // is no longer added.
        assertFalse(dialog.isAdded());
        Intent service;
        do {
            // Skips any other started services until UpdateService is found. If the queue runs
            // out, getNextStartedService returns null and the loop throws NullPointerException.
            service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        } while (!service.getComponent().getClassName().equals(UpdateService.class.getName()));
        // The version extra equals the 20007 versionCode, the number checked against the package
        // archive below.
        assertEquals("20007", service.getStringExtra("apkversion"));
        // The service is created and given its start command by hand with startId 1; the test
        // drives it through its lifecycle directly.
        Robolectric.buildService(UpdateService.class, service).create().startCommand(0, 1);
        settle();
        File apk = new File(VersionUtil.getDownloadFilePath("20007"));
        // The saved package must match the bytes served at apkurl exactly.
        assertArrayEquals(Screens.read(service.getStringExtra("apkurl")), Files.readAllBytes(apk.toPath()));
        Intent install = nextStarted();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // The install intent views the file through the FileProvider authority, with the
        // package-archive MIME type.
        assertEquals(FileProvider.getUriForFile(main, "com.quavanor.mobile.epc.fileprovider", apk), install.getData());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The downloaded archive reports versionCode 20007, which matches the offered release.
        assertEquals(20007, main.getPackageManager().getPackageArchiveInfo(apk.getPath(), 0).getLongVersionCode());
    }

    @Test
    public void aForcedUpdateCannotBeClosedNorLeftWhileItDownloads() {
        JsonObject newest = server.store().find("versions", "versionCode", 20007);
        // Marks the newest release MUST. The finally block sets it back to SUGGEST, even if an
        // assertion fails.
        newest.addProperty("status", "MUST");
        try {
            FragmentActivity main = centre();
            grantStorage();
            DialogFragment dialog = updateDialog(main);
            // A forced update hides the close icon.
            assertEquals(View.GONE, dialog.requireView().findViewById(R.id.iv_delete).getVisibility());
            // A full back key press, down then up, is sent to the dialog, which must still be
            // showing afterwards.
            dialog.getDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            dialog.getDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            idle(100);
            assertTrue(dialog.getDialog().isShowing());
            dialog.requireView().findViewById(R.id.iv_upgrade).performClick();
            idle(500);
            // After upgrading, a forced update keeps the dialog added while the download runs,
            // unlike the suggested case.
            assertTrue(dialog.isAdded());
        } finally {
            newest.addProperty("status", "SUGGEST");
        }
    }

    @Test
    public void anUpdateOfferOpenInARotationIsClosed() {
        // Built through an ActivityController rather than open(), because recreate() needs the
        // controller.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, login("zhangsan")).setup();
        idle(500);
        main.get().findViewById(R.id.tab_4).performClick();
        idle(500);
        assertTrue(updateDialog(main.get()).isAdded());
        // recreate() destroys and rebuilds the activity as a rotation does. After it, no fragment
        // tagged "dialog" is left.
        main.recreate();
        settle();
        assertNull(main.get().getSupportFragmentManager().findFragmentByTag("dialog"));
    }

    @Test
    public void aPictureFromTheAlbumIsCroppedAndBecomesTheAvatar() throws Exception {
        FragmentActivity main = centre();
        main.findViewById(R.id.ivAvatar).performClick();
        Activity avatar = awaitStarted();
        avatar.findViewById(R.id.tvAlbumPic).performClick();
        IntentForResult pick = shadowOf(avatar).getNextStartedActivityForResult();
        // Choosing the album starts a GET_CONTENT request, which is answered with a test photo.
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        shadowOf(avatar).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(Screens.photo())));
        idle(500);

        // Within the 500 ms idle, the avatar screen starts the cropper for result. The cropper is
        // then opened from that intent, and its result and code are fed back to the avatar screen.
        IntentForResult crop = shadowOf(avatar).getNextStartedActivityForResult();
        Activity cropper = open(crop.intent);
        cropper.findViewById(R.id.tvSubmit).performClick();
        idle(500);
        Intent cropped = shadowOf(cropper).getResultIntent();
        shadowOf(avatar).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), cropped);
        settle();

        // The success toast uses a custom view, so its text is read from that view.
        assertTrue(visibleText(ShadowToast.getLatestToast().getView()).contains("上传成功"));
        String url = Store.str(server.store().find("users", "userName", "zhangsan"), "avatarUrl");
        // the server has the cropped picture (compressed for upload)
        Bitmap mine = BitmapFactory.decodeFile(cropped.getStringExtra("path"));
        byte[] uploaded = Screens.read(url);
        Bitmap theirs = BitmapFactory.decodeByteArray(uploaded, 0, uploaded.length);
        // Width and height are compared instead of bytes, because the upload is compressed.
        // Joining them as "WxH" gives a readable failure message.
        assertEquals(mine.getWidth() + "x" + mine.getHeight(), theirs.getWidth() + "x" + theirs.getHeight());
        // The user info held on the device now has the same avatar URL as the server.
        assertEquals(url, ConfigData.getInstance().getUserInfo().getAvatarUrl());
    }

    /**
     * Opens the feedback form with image_url set to the screenshot file's path.
     */
    private Activity addFeedback(File shot) {
        login("zhangsan");
        Map<String, Object> args = new HashMap<>();
        args.put("image_url", shot.getPath());
        return push("/feedback_add", args);
    }

    private static void fillAndSubmit(Activity add, String text) {
        // Picks the time by confirming the picker's preset, chooses bug type 2, enters the text
        // and submits.
        add.findViewById(R.id.nvTime).performClick();
        idle(100);
        clickText(lastDialog(), "确定");
        add.findViewById(R.id.tvBugType2).performClick();
        ((EditViewWithNum) add.findViewById(R.id.netReason)).setText(text);
        add.findViewById(R.id.btnSubmit).performClick();
        settle();
    }

    @Test
    public void feedbackNeedsATimeThenGoesToTheServerWithItsScreenshot() throws Exception {
        File shot = Screens.photo();
        Activity add = addFeedback(shot);
        Map<String, Object> args = new HashMap<>();
        add.findViewById(R.id.btnSubmit).performClick();
        // Submitting with no time chosen is refused by the toast, before any other field is
        // checked.
        assertEquals("请选择发生时间", ShadowToast.getTextOfLatestToast());

        fillAndSubmit(add, "客户列表筛选后不刷新，请尽快处理");
        assertEquals("添加反馈成功", ShadowToast.getTextOfLatestToast());
        // A successful submit sets the activity result code to 512.
        assertEquals(512, shadowOf(add).getResultCode());
        JsonObject ticket = server.store().find("tickets", "content", "客户列表筛选后不刷新，请尽快处理");
        // Here the stored title is the content cut before the full-width comma.
        assertEquals("客户列表筛选后不刷新", Store.str(ticket, "title"));
        assertEquals(1, Store.num(ticket, "type"));
        assertEquals(1001, Store.num(ticket, "initiatorId"));
        String attach = ticket.getAsJsonObject("params").getAsJsonArray("attachUrls").get(0).getAsString();
        // The first attachment URL serves exactly the screenshot's bytes.
        assertArrayEquals(Files.readAllBytes(shot.toPath()), Screens.read(attach));

        // the feedback list's detail page shows it, waiting to be handled
        args.clear();
        args.put("ticketId", Store.num(ticket, "ticketId"));
        Activity detail = push("/feedback_detail", args);
        settle();
        // The detail page shows the ticket as a product suggestion, waiting to be handled, and
        // ends with its content.
        assertTrue(visibleText(detail).startsWith("‹ | 反馈详情 | 产品建议 | 待处理 | "));
        assertTrue(visibleText(detail).endsWith(" | 客户列表筛选后不刷新，请尽快处理 |"));
        // The detail's image picker shows the attachment by its server URL.
        assertEquals(attach, ((ImagePickerLayout) detail.findViewById(R.id.image_picker_layout)).getMedias().get(0).path);
    }

    /** The screenshot's preview, where it is deleted. */
    @Test
    public void theScreenshotIsPreviewedAndDeletedBeforeTheFeedbackGoes() throws Exception {
        Activity add = addFeedback(Screens.photo());
        ViewGroup thumbs = add.findViewById(R.id.image_picker_layout).findViewById(R.id.rv);
        // Tapping the first thumbnail starts the preview for result; the test opens it and passes
        // its result back by hand.
        thumbs.getChildAt(0).performClick();
        IntentForResult previewing = shadowOf(add).getNextStartedActivityForResult();
        Activity preview = open(previewing.intent);
        // The preview shows image 1 of 1 and a delete button; deleting finishes it.
        assertEquals("1/1 | 删除 |", visibleText(preview));
        clickText(preview.getWindow().getDecorView(), "删除");
        assertTrue(preview.isFinishing());
        shadowOf(add).receiveResult(previewing.intent, shadowOf(preview).getResultCode(), shadowOf(preview).getResultIntent());
        idle(100);
        // only the add cell is left
        assertEquals(1, thumbs.getChildCount());

        fillAndSubmit(add, "报备提交后没有提示");
        JsonObject ticket = server.store().find("tickets", "content", "报备提交后没有提示");
        // With the screenshot deleted, the stored ticket has no attachUrls key at all.
        assertFalse(ticket.getAsJsonObject("params").has("attachUrls"));
    }
}
