/*
 * Exercises the IM chat screens against the test IM cloud and the local server. Each test logs in,
 * then starts and logs in to IM through the same Flutter method calls the main page uses, before
 * pushing the chat route and driving its views. Messages the user sends are checked by reading
 * back the newest message of a conversation through the SDK, while messages from others are
 * injected with ImCloud.deliver. The After hook uninitialises the IM manager, so that no test
 * inherits another's IM session.
 */
package com.qualenor.mvvm.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.text.format.Formatter;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.idlefish.flutterboost.FlutterBoost;
import com.prinonia.tim.R;
import com.qualenor.mvvm.im.activity.ImOfflineActivity;
import com.qualenor.mvvm.im.activity.TimChatActivity;
import com.quavanor.mobile.epc.AppTest;
import com.qualenor.main.Screens;
import com.qualenor.main.webx5.TbsOpenFileActivity;
import com.tencent.imsdk.ImCloud;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMGroupMemberInfo;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageStatus;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMValueCallBack;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;
import org.junit.Test;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** IM chat: a project group's chat, sending and receiving through the IM cloud. */
public class ImChatTest extends AppTest {
    /**
     * GROUP is the group most tests chat in; OTHER is the group the leave test quits, so quitting
     * it leaves GROUP untouched.
     */
    static final String GROUP = "group-3001-101";
    static final String OTHER = "group-3002-101";

    @After
    public void leaveIm() {
        // Without this, one test's IM login would stay in the manager singleton for the next.
        TIMManager.getInstance().unInit();
    }

    @Test
    public void aConsultantChatsWithTheAgentInTheProjectGroup() {
        TimChatActivity chat = openChat("zhangsan", GROUP);
        send(chat, "周六带客户看房");
        assertEquals("周六带客户看房", lastText(GROUP));
        assertTrue(visibleText(chat).contains("周六带客户看房"));

        // A message from another member is injected into the group, and settle lets the chat's
        // listener add it.
        ImCloud.deliver("agent-3001", TIMConversationType.Group, GROUP, text("好的，几点到？"));
        settle();
        assertTrue(visibleText(chat).contains("好的，几点到？"));
    }

    /** A one-to-one chat with an agent. */
    @Test
    public void aConsultantChatsWithAnAgentOneToOne() {
        imLogin("zhangsan");
        Map<String, Object> args = chatArgs("agent-3001");
        // With isGroup set to 0, the id is a peer id and the conversation is C2C.
        args.put("isGroup", 0);
        TimChatActivity chat = (TimChatActivity) push("/im_tx_chat", args);
        settle();
        send(chat, "客户到了吗");
        assertEquals("客户到了吗", ((TIMTextElem) last(TIMConversationType.C2C, "agent-3001").getElement(0)).getText());
        assertTrue(visibleText(chat).contains("客户到了吗"));

        // The reply is addressed to the user's own IM id, which is the peer from the agent's side.
        ImCloud.deliver("agent-3001", TIMConversationType.C2C, "fang_yun-1001", text("到了，在售楼处"));
        settle();
        assertTrue(visibleText(chat).contains("到了，在售楼处"));
    }

    /** The account logged in elsewhere: the chat opens the offline page, whose relogin logs in again. */
    @Test
    public void forcedOfflineTheChatOffersToLogInAgain() {
        openChat("zhangsan", GROUP);
        // Being logged in elsewhere forces the user offline, and the chat then starts the offline
        // activity that awaitIntent returns.
        ImCloud.loginElsewhere("fang_yun-1001");
        settle();
        Intent offline = awaitIntent();
        assertEquals(ImOfflineActivity.class.getName(), offline.getComponent().getClassName());
        Activity page = open(offline);
        page.findViewById(com.qualenor.main.R.id.tv_relogin).performClick();
        settle();
        // Relogin restores the same IM user and finishes the offline page.
        assertEquals("fang_yun-1001", TIMManager.getInstance().getLoginUser());
        assertTrue(page.isFinishing());
    }

    /** IM started again while logged in (the SDK connects anew): the login holds, so a chat then opens with its messages. */
    @Test
    public void imStartedAgainKeepsItsLogin() {
        imLogin("zhangsan");
        // The message is delivered before initIM runs again; the later chat can list it only if
        // re-init keeps the login.
        ImCloud.deliver("agent-3001", TIMConversationType.Group, GROUP, text("好的，几点到？"));
        flutterCall("initIM", null);
        settle();
        TimChatActivity chat = (TimChatActivity) push("/im_tx_chat", chatArgs(GROUP));
        settle();
        assertTrue(visibleText(chat).contains("好的，几点到？"));
    }

    /** One's own message revoked from its menu. */
    @Test
    public void revokingOwnMessage() {
        TimChatActivity chat = openChat("zhangsan", GROUP);
        send(chat, "发错了");
        chooseFromMenu(chat, "发错了", "撤回");
        // The revoked message stays the newest in the conversation, with status HasRevoked, and
        // the chat shows a revoke notice.
        assertEquals(TIMMessageStatus.HasRevoked, last(GROUP).status());
        assertTrue(visibleText(chat).contains("消息被撤回"));
    }

    /** The call list of the group's members, open while the chat is rotated, is closed rather than left empty. */
    @Test
    public void theCallListOpenInARotationIsClosed() {
        imLogin("zhangsan");
        // The chat is built with an ActivityController so it can be recreated; the route push only
        // produces the intent that buildActivity uses.
        FlutterBoost.instance().pushNativeRoute("/im_tx_chat", chatArgs(GROUP));
        idle(100);
        ActivityController<TimChatActivity> chat = Robolectric.buildActivity(TimChatActivity.class, nextStarted()).setup();
        settle();
        // The title bar's right text opens the member list dialog, and after recreate no fragment
        // tagged "imImg" may remain.
        chat.get().getTitleBar().rightTv.performClick();
        idle(100);
        assertTrue(visibleText(lastDialog()).contains("经纪人"));
        chat.recreate();
        settle();
        assertNull(chat.get().getSupportFragmentManager().findFragmentByTag("imImg"));
    }

    private static void send(TimChatActivity chat, String text) {
        ((EditText) chat.findViewById(R.id.chat_message_input)).setText(text);
        chat.findViewById(R.id.send_btn).performClick();
        settle();
    }

    /** Long-clicks the message showing text and picks item of its menu. */
    private static void chooseFromMenu(Activity chat, String text, String item) {
        View v = withText(chat.getWindow().getDecorView(), text);
        // The text view may not take long clicks itself, so the loop walks up the parents to the
        // message item that does.
        while (!v.isLongClickable()) {
            v = (View) v.getParent();
        }
        v.performLongClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // Every item with a matching title gets its listener called directly, rather than through
        // a click on the popup.
        for (int i = 0; i < menu.getMenu().size(); i++) {
            if (item.contentEquals(menu.getMenu().getItem(i).getTitle())) {
                shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(i));
            }
        }
        settle();
    }

    @Test
    public void aRefusedImSigLeavesTheChatOfferingToReconnect() {
        login("zhangsan");
        Map<String, Object> params = new HashMap<>();
        params.put("imId", "fang_yun-1001");
        params.put("imSig", "stale");
        flutterCall("initIM", null);
        // A stale signature makes loginIM return false; the chat then shows the reconnect
        // fragment, whose tag uses an em dash that a plain hyphen will not match.
        assertEquals(false, flutterCall("loginIM", params));
        TimChatActivity chat = (TimChatActivity) push("/im_tx_chat", chatArgs(GROUP));
        settle();
        assertNotNull(chat.getSupportFragmentManager().findFragmentByTag("login—im"));
    }

    /** The chat's settings, leaving the group; once out, leaving again is refused. */
    @Test
    public void leavingTheGroupFromTheChatSettings() {
        imLogin("zhangsan");
        Map<String, Object> args = new HashMap<>();
        args.put("cloudGroupId", OTHER);
        FragmentActivity settings = quit(args);
        assertTrue(settings.isFinishing());
        // The server-side group row must no longer list user id 1001 among its members.
        assertFalse(server.store().find("imGroups", "cloudGroupId", OTHER).get("memberUserIds").toString().contains("1001"));
        // The array lets the anonymous callback hand back the error code. The assertion right
        // after the call reads it, so it relies on the callback having run by the time
        // getGroupMembers returns.
        int[] refused = {0};
        TIMGroupManager.getInstance().getGroupMembers(OTHER, new TIMValueCallBack<List<TIMGroupMemberInfo>>() {
            @Override
            public void onError(int code, String desc) {
                refused[0] = code;
            }

            @Override
            public void onSuccess(List<TIMGroupMemberInfo> members) {
            }
        });
        assertEquals(10007, refused[0]);

        // A second quit shows the not-in-group toast and leaves the settings page open.
        settings = quit(args);
        assertEquals("您不在该群聊中", ShadowToast.getTextOfLatestToast());
        assertFalse(settings.isFinishing());
    }

    /** The settings page of the chat, its quit confirmed. */
    private FragmentActivity quit(Map<String, Object> args) {
        FragmentActivity settings = (FragmentActivity) push("/common/page/im_setting", args);
        settings.findViewById(com.qualenor.main.R.id.tv_quit_chat).performClick();
        // The idle lets the confirm dialog fragment commit before it is looked up by its
        // "quitDialog" tag.
        idle(100);
        DialogFragment confirm = (DialogFragment) settings.getSupportFragmentManager().findFragmentByTag("quitDialog");
        confirm.requireView().findViewById(com.quavanor.mobile.R.id.btnSubmit).performClick();
        settle();
        return settings;
    }

    /** Project files sent into the chat from its shortcut bar, then each opened from the chat. */
    @Test
    public void projectFilesSentIntoTheChatOpenFromIt() throws Exception {
        // The storage read permission is granted before the file screens open.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        TimChatActivity chat = openChat("zhangsan", GROUP);
        clickText(chat.getWindow().getDecorView(), "项目资料");
        // Tapping the shortcut starts the file list, which awaitStarted returns.
        Activity files = awaitStarted();
        settle();
        assertTrue(visibleText(files).contains("云溪府项目介绍.pdf"));
        clickText(files.getWindow().getDecorView(), "云溪府户型图.pdf");
        clickText(files.getWindow().getDecorView(), "云溪府认购须知.docx");
        files.findViewById(com.qualenor.main.R.id.tvSubmit).performClick();
        settle();
        assertTrue(files.isFinishing());
        // The newest group message is a custom element whose UTF-8 data includes "type":104 and a
        // chosen file name.
        assertTrue(lastCustom(GROUP).contains("\"type\":104") && lastCustom(GROUP).contains("云溪府户型图.pdf"));
        assertTrue(visibleText(chat).contains("云溪府认购须知.docx"));

        // each the seeded file from the running server, downloaded, then shown by name and size
        String[][] documents = {{"云溪府户型图.pdf", "云溪府户型图：三居 89㎡、四居 120㎡"}, {"云溪府认购须知.docx", "云溪府认购须知"}};
        for (String[] doc : documents) {
            clickText(chat.getWindow().getDecorView(), doc[0]);
            // Tapping a file starts the document reader, and the bytes served at its url extra
            // must equal the seeded text.
            Intent reader = awaitIntent();
            assertEquals(TbsOpenFileActivity.class.getName(), reader.getComponent().getClassName());
            byte[] body = Screens.read(reader.getStringExtra("url"));
            assertEquals(doc[1], new String(body, StandardCharsets.UTF_8));
            Activity page = open(reader);
            settle();
            // Formatter produces the same size string the page shows under the file name,
            // separated by a newline.
            String size = Formatter.formatFileSize(page, body.length);
            assertTrue(visibleText(page), visibleText(page).contains(doc[0] + "\n" + size));
        }
    }

    /** A document the server no longer has is not kept, so a later open downloads it again. */
    @Test
    public void aDocumentTheServerLacksIsNotKept() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // The address has no file on the server, and after settling nothing may be left under
        // Download.
        open(new Intent(RuntimeEnvironment.getApplication(), TbsOpenFileActivity.class)
                .putExtra("url", server.baseUrl() + "/upload/files/gone.pdf").putExtra("title", "gone.pdf"));
        settle();
        assertFalse(new File(Environment.getExternalStorageDirectory() + "/Download/gone.pdf").exists());
    }

    /** A house video sent into the chat; nothing chosen, nothing is sent. */
    @Test
    public void aHouseVideoSentIntoTheChatShowsAsACard() {
        TimChatActivity chat = openChat("zhangsan", GROUP);
        clickText(chat.getWindow().getDecorView(), "楼盘视频");
        Activity videos = awaitStarted();
        settle();
        // Submitting with nothing chosen shows a toast and keeps the page open.
        videos.findViewById(com.qualenor.main.R.id.tvSubmit).performClick();
        settle();
        assertEquals("请选择内容", ShadowToast.getTextOfLatestToast());
        assertFalse(videos.isFinishing());
        clickText(videos.getWindow().getDecorView(), "云溪府区位解读");
        videos.findViewById(com.qualenor.main.R.id.tvSubmit).performClick();
        settle();
        // The sent card is a custom element with "type":102 and the video file name.
        assertTrue(lastCustom(GROUP).contains("\"type\":102") && lastCustom(GROUP).contains("yxf-area.mp4"));
        assertTrue(visibleText(chat).contains("云溪府区位解读"));
    }

    /** From the start: login, IM started as the Flutter main page starts it, the chat opened as the Flutter page opens it. */
    TimChatActivity openChat(String user, String group) {
        imLogin(user);
        Activity chat = push("/im_tx_chat", chatArgs(group));
        settle();
        return (TimChatActivity) chat;
    }

    /**
     * Only id varies between chats; the title and a group flag of 1 are fixed, and callers
     * override isGroup for one-to-one chats.
     */
    static Map<String, Object> chatArgs(String group) {
        Map<String, Object> args = new HashMap<>();
        args.put("id", group);
        args.put("title", "青川·云溪府");
        args.put("isGroup", 1);
        return args;
    }

    /** Login, then IM: initIM and loginIM with the user's IM account, as the Flutter main page calls them. */
    void imLogin(String user) {
        login(user);
        // The IM account row is found by the userId of the users row with that user name, and its
        // imId and imSig are passed to loginIM.
        JsonObject account = server.store().find("imAccounts", "userId",
                server.store().find("users", "userName", user).get("userId").getAsLong());
        Map<String, Object> params = new HashMap<>();
        params.put("imId", account.get("imId").getAsString());
        params.put("imSig", account.get("imSig").getAsString());
        flutterCall("initIM", null);
        assertEquals(true, flutterCall("loginIM", params));
    }

    static TIMTextElem text(String s) {
        TIMTextElem elem = new TIMTextElem();
        elem.setText(s);
        return elem;
    }

    /** The text of the group's newest message, as the logged-in user gets it from the IM cloud. */
    static String lastText(String group) {
        // The first element is read as text, so this suits text messages only; custom messages go
        // through lastCustom.
        return ((TIMTextElem) last(group).getElement(0)).getText();
    }

    static String lastCustom(String group) {
        // The custom element's raw data is decoded as UTF-8.
        return new String(((TIMCustomElem) last(group).getElement(0)).getData(), StandardCharsets.UTF_8);
    }

    static TIMMessage last(String group) {
        return last(TIMConversationType.Group, group);
    }

    static TIMMessage last(TIMConversationType type, String peer) {
        // getMessage(1, null, ...) asks for the single newest message, and the array carries it
        // out of the callback. The value is read as soon as the call returns, and an error fails
        // the test with the SDK's description.
        TIMMessage[] out = {null};
        TIMManager.getInstance().getConversation(type, peer).getMessage(1, null,
                new TIMValueCallBack<List<TIMMessage>>() {
                    @Override
                    public void onError(int code, String desc) {
                        throw new AssertionError(desc);
                    }

                    @Override
                    public void onSuccess(List<TIMMessage> msgs) {
                        out[0] = msgs.get(0);
                    }
                });
        return out[0];
    }
}
