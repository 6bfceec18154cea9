/*
 * Robolectric tests for a project's building circle: publishing a post, toggling a like,
 * commenting, deleting, replying from a comment notice, filtering and sharing a post as a
 * mini-program card. Most tests open the circle of project 101 as user 1001 and act on rows found
 * by their visible text. They then check the local server's store and what the screen shows.
 * Fixtures added through the store before openCircle appear in the first load of the list.
 */
package com.evrivo.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.project.husecircle.ui.AddPostBuildingRingActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quavanor.mobile.epc.AppTest;
import com.quavanor.mobile.widget.NameValueLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import localserver.Store;

/** The building circle — a post published, liked and commented on. */
public class CircleTest extends AppTest {

    /**
     * Logs in before pushing, then waits for the first page of posts so that rows can be found by
     * text.
     */
    private Activity openCircle() {
        login("zhangsan");
        Map<String, Object> args = new HashMap<>();
        args.put("projectId", 101);
        args.put("projectName", "青川·云溪府");
        Activity circle = push("/project/page/house_circle", args);
        settle();
        return circle;
    }

    private static View row(Activity circle, String text) {
        // Finds the row in the post list whose text contains the given string, so tests do not
        // depend on row order.
        return Ui.row(circle.findViewById(R.id.rv_list), text);
    }

    private static DialogFragment dialog(Activity activity, String tag) {
        return Ui.dialog(activity, tag);
    }

    @Test
    public void aPostIsPublishedAndOfferedForSharing() throws Exception {
        Activity circle = openCircle();
        assertTrue(visibleText(circle).contains("云溪府样板间开放"));
        circle.findViewById(R.id.tb_tv_right).performClick();
        AddPostBuildingRingActivity add = open(nextStarted());
        settle();

        add.findViewById(R.id.tb_tv_right).performClick();
        // Publishing with no theme is refused with a toast before any request.
        assertEquals("请选择主题", ShadowToast.getTextOfLatestToast());
        RecyclerView themes = add.findViewById(R.id.rv_theme);
        // Picks the first theme. The confirm tap that follows accepts the share scope, which is
        // stored as openScopes "1,2".
        themes.getChildAt(0).findViewById(R.id.tv_house_circle_theme).performClick();
        add.findViewById(R.id.tv_share_confirm).performClick();
        ((TextView) add.findViewById(R.id.tv_title)).setText("云溪府新品加推");
        ((TextView) add.findViewById(R.id.tv_content)).setText("加推两栋，欢迎带看");
        Thread.sleep(1000); // the publish button ignores taps within a second of the last
        add.findViewById(R.id.tb_tv_right).performClick();
        settle();

        JsonObject post = server.store().find("circlePosts", "title", "云溪府新品加推");
        // The author is the logged-in user, 1001.
        assertEquals(1001, Store.num(post, "authorId"));
        assertEquals("1,2", Store.str(post, "openScopes"));
        // The dialog after publishing must be accepted; the wait that follows gives the screen
        // time to close.
        dialog(add, "dalog_back").getView().findViewById(R.id.btnSubmit).performClick();
        idle(1500);
        settle();
        assertTrue(add.isFinishing());
        assertNotNull(row(circle, "云溪府新品加推"));
        // Back on the circle, the new post is listed and a share dialog for it is open.
        assertTrue(visibleText(dialog(circle, "share_dialog").getDialog().getWindow().getDecorView()).contains("分享动态"));
    }

    @Test
    public void aTapOnTheProjectBoxOpensTheProjectChoice() {
        Activity circle = openCircle();
        circle.findViewById(R.id.tb_tv_right).performClick();
        AddPostBuildingRingActivity add = open(nextStarted());
        settle();

        // The project box's value field takes no input, so the tap reaches the row and opens the
        // project choice.
        tap(((NameValueLayout) add.findViewById(R.id.ll_choose_building)).getEtValue());
        settle();
        assertNotNull(dialog(add, "choose_project"));
    }

    @Test
    public void aPostIsLikedUnlikedAndCommentedOn() {
        Activity circle = openCircle();
        row(circle, "云溪府样板间开放").findViewById(R.id.tvThumbUp).performClick();
        settle();
        JsonObject post = server.store().find("circlePosts", "id", 1);
        // The first tap leaves the post without user 1001 in praisedUserIds, and the second tap
        // puts the user back.
        assertFalse(Store.list(post, "praisedUserIds").contains("1001"));
        row(circle, "云溪府样板间开放").findViewById(R.id.tvThumbUp).performClick();
        settle();
        assertTrue(Store.list(post, "praisedUserIds").contains("1001"));
        // Liking notifies the post's author, 1002, with exactly one message of type 1.
        assertEquals(1, server.store().where("circleMessages", m -> Store.num(m, "toUserId") == 1002
                && Store.num(m, "messageType") == 1).size());

        row(circle, "云溪府样板间开放").findViewById(R.id.tvComment).performClick();
        DialogFragment input = dialog(circle, "comment_reply");
        ((TextView) input.getDialog().findViewById(R.id.etInputMsg)).setText("周六带客户来看");
        input.getDialog().findViewById(R.id.tvInputMsgSubmit).performClick();
        settle();
        JsonObject comment = server.store().find("circleComments", "commentContent", "周六带客户来看");
        // The comment's houseCircleId is stored as the string "1", the post's id.
        assertEquals("1", Store.str(comment, "houseCircleId"));
        assertEquals(1001, Store.num(comment, "userId"));
        assertTrue(visibleText(row(circle, "云溪府样板间开放")).contains("周六带客户来看"));
    }

    @Test
    public void onlyItsAuthorIsOfferedToDeleteAPost() {
        // A post by the logged-in user 1001, inserted before the circle opens so that the first
        // load lists it.
        JsonObject own = new JsonObject();
        own.addProperty("projectId", 101);
        own.addProperty("authorId", 1001);
        own.addProperty("themeId", 1);
        own.addProperty("title", "云溪府周末暖场");
        own.addProperty("content", "周末有暖场活动");
        own.addProperty("openScopes", "1");
        own.addProperty("createTime", System.currentTimeMillis());
        long id = Store.num(server.store().insert("circlePosts", "id", own), "id");
        Activity circle = openCircle();

        row(circle, "云溪府周末暖场").findViewById(R.id.tvOperate).performClick();
        // The operate button opens a popup whose delete item asks for confirmation in the
        // del_dynamic dialog.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.llRingDelete).performClick();
        dialog(circle, "del_dynamic").getView().findViewById(R.id.btnSubmit).performClick();
        settle();
        assertEquals(null, server.store().find("circlePosts", "id", id));
        assertFalse(visibleText(circle), visibleText(circle).contains("云溪府周末暖场"));
        // The fixture post has another author, so its operate button is not shown at all.
        assertFalse(row(circle, "云溪府样板间开放").findViewById(R.id.tvOperate).isShown());
    }

    @Test
    public void aCommentMessageOpensThePostForTheReply() {
        login("zhangsan");
        Activity notices = push("/common/page/notice_list_tab", null);
        settle();
        // Switches the notice list to the circle tab, where the comment message is listed.
        Views.click(notices.getWindow().getDecorView(), "楼圈");
        settle();
        View message = Views.text(notices.getWindow().getDecorView(), "李四 评论了你");
        assertTrue(visibleText(notices), message != null && visibleText(notices).contains("封顶了，恭喜"));
        tap(message);
        Activity detail = open(nextStarted());
        settle();
        // The message opens the post's detail with the reply input already open.
        assertTrue(visibleText(detail), visibleText(detail).contains("江湾里主体封顶"));

        DialogFragment input = dialog(detail, "comment_reply");
        ((TextView) input.getDialog().findViewById(R.id.etInputMsg)).setText("谢谢，欢迎带客");
        input.getDialog().findViewById(R.id.tvInputMsgSubmit).performClick();
        settle();
        JsonObject reply = server.store().find("circleComments", "commentContent", "谢谢，欢迎带客");
        // The reply goes to the commenter, 1002, who also receives it as a message.
        assertEquals(1002, Store.num(reply, "replyUserId"));
        assertEquals(1, server.store().where("circleMessages", m -> Store.num(m, "toUserId") == 1002
                && "谢谢，欢迎带客".equals(Store.str(m, "content"))).size());
        assertTrue(visibleText(detail), visibleText(detail).contains("谢谢，欢迎带客"));
    }

    @Test
    public void thePostsAreFilteredByThemeAndProject() {
        Activity circle = openCircle();
        circle.findViewById(R.id.flType).performClick();
        settle();
        // Choosing a theme from the popup list hides the fixture post, which has another theme.
        tap(Ui.row(find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), RecyclerView.class), "工程进度"));
        settle();
        assertFalse(visibleText(circle), visibleText(circle).contains("云溪府样板间开放"));

        circle.findViewById(R.id.flProjectName).performClick();
        settle();
        // Switching project shows that project's posts in place of project 101's.
        tap(Ui.row(find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), RecyclerView.class), "青川·江湾里"));
        settle();
        assertTrue(visibleText(circle), visibleText(circle).contains("江湾里主体封顶"));
    }

    /** A post with a picture, shared as a mini-program card: the card shows the picture. */
    @Test
    public void aPostsPictureIsTheCoverOfItsMiniProgramCard() {
        JsonArray images = new JsonArray();
        images.add(server.baseUrl() + "/upload/files/yxf-show.jpg");
        // Adds a picture to fixture post 1 before the circle opens, so the list loads the post
        // with its image.
        server.store().find("circlePosts", "id", 1).add("imageList", images);
        Activity circle = openCircle();
        row(circle, "云溪府样板间开放").findViewById(R.id.weixinShare).performClick();
        settle();
        dialog(circle, "share_dialog").getView().findViewById(R.id.weixinSmail).performClick();
        Activity card = open(nextStarted());
        settle();
        // The extra wait lets the picture load into the card preview before it is checked.
        idle(500);
        assertNotNull(((ImageView) card.findViewById(R.id.playIoc)).getDrawable());
    }
}
