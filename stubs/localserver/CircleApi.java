// Stands in for the app's server: the building circle (楼盘圈) — posts of a project under a theme, their
// praises, comments and replies, the messages these leave for the people concerned, and a user's card.
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CircleApi {

    private static final String DYNAMICS = "/project-zqb-ep-fdd/app/projects/{projectId}/dynamics";
    /** messageType: 1 a praise, 2 a comment or reply. */
    private static final int PRAISE = 1;
    private static final int COMMENT = 2;

    private final Store store;

    public CircleApi(Store store) {
        this.store = store;
        long now = System.currentTimeMillis();
        for (String table : new String[]{"circlePosts", "circleComments", "circleMessages"}) {
            for (JsonObject row : store.rows(table)) {
                if (row.has("createTimeDaysAgo")) {
                    row.addProperty("createTime", now - (long) (row.remove("createTimeDaysAgo").getAsDouble() * CustomerApi.DAY));
                }
            }
        }
    }

    public void register(Router r) {
        r.get("/project-zqb-ep-fdd/app/projects/dynamics", this::list);
        r.get("/project-zqb-ep-fdd/app/projects/dynamics/themes", req -> store.rows("circleThemes"));
        r.post(DYNAMICS, this::add);
        r.put(DYNAMICS + "/{newsId}", this::edit);
        r.delete(DYNAMICS + "/{newsId}", this::delete);
        r.get(DYNAMICS + "/{newsId}/share", this::share);
        r.get("/project/ddxf/dynamic/{houseCircleId}", this::detail);
        r.post("/project/ddxf/dynamic/comment", this::comment);
        r.delete("/project/ddxf/dynamic/comment/{commentId}", this::deleteComment);
        r.post("/project/ddxf/dynamic/commend", this::praise);
        r.get("/ddxf/house/circle/message", this::messages);
        r.get("/ddxf/user", req -> {
            req.user();
            return user(req.longParam("userId", 0));
        });
    }

    /** Posts, newest first, of projectId (all projects when absent) and themeId; pageNo from 0. */
    private Object list(Req req) {
        JsonObject me = req.user();
        String projectId = req.param("projectId");
        String themeId = req.param("themeId");
        List<JsonObject> posts = store.where("circlePosts", p -> (projectId == null || Store.is(p, "projectId", projectId))
                && (themeId == null || Store.is(p, "themeId", themeId)));
        posts.sort((a, b) -> Long.compare(Store.num(b, "createTime"), Store.num(a, "createTime")));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : posts) {
            out.add(out(p, me));
        }
        return Store.page(out, req.intParam("pageNo", 0), req.intParam("pageSize", 10));
    }

    private Object detail(Req req) {
        JsonObject post = post(req.var("houseCircleId"));
        post.addProperty("pv", Store.num(post, "pv") + 1);
        return out(post, req.user());
    }

    private Object add(Req req) {
        JsonObject me = req.user();
        JsonObject project = store.require("projects", "projectId", req.varLong("projectId"), ApiError.FAILED, "请选择楼盘");
        JsonObject post = new JsonObject();
        post.add("projectId", project.get("projectId"));
        post.add("authorId", me.get("userId"));
        post.addProperty("createTime", System.currentTimeMillis());
        fill(post, req.json());
        store.insert("circlePosts", "id", post);
        return Store.num(post, "id");
    }

    private Object edit(Req req) {
        JsonObject post = own(post(req.var("newsId")), req.user());
        fill(post, req.json());
        return Store.str(post, "id");
    }

    private Object delete(Req req) {
        JsonObject post = own(post(req.var("newsId")), req.user());
        store.delete("circlePosts", "id", Store.str(post, "id"));
        store.delete("circleComments", "houseCircleId", Store.str(post, "id"));
        return true;
    }

    /** HouseCircleInput: title, content, theme, scopes ("1" agents, "1,2" also customers), images or a video. */
    private void fill(JsonObject post, JsonObject in) {
        String title = Store.str(in, "title");
        String content = Store.str(in, "content");
        if (title == null || title.trim().isEmpty() || content == null || content.trim().isEmpty()) {
            throw new ApiError(ApiError.BAD_REQUEST, "请填写标题和正文");
        }
        JsonObject theme = store.require("circleThemes", "themeId", Store.num(in, "themeId"), ApiError.BAD_REQUEST, "请选择主题");
        List<String> images = Store.list(in, "imageList");
        if (Store.flag(theme, "imageRequest") && images.isEmpty()) {
            throw new ApiError(ApiError.BAD_REQUEST, "请上传图片");
        }
        String scopes = Store.str(in, "openScopes");
        if (!"1".equals(scopes) && !"1,2".equals(scopes)) {
            throw new ApiError(ApiError.BAD_REQUEST, "请选择展示端");
        }
        post.addProperty("title", title.trim());
        post.addProperty("content", content.trim());
        post.add("themeId", theme.get("themeId"));
        post.addProperty("openScopes", scopes);
        post.add("imageList", in.has("imageList") ? in.get("imageList") : new JsonArray());
        post.addProperty("videoUrl", Store.str(in, "videoUrl"));
        post.addProperty("videoCoverUrl", Store.str(in, "videoCoverUrl"));
    }

    private Object share(Req req) {
        JsonObject me = req.user();
        JsonObject post = post(req.var("newsId"));
        JsonObject project = store.find("projects", "projectId", Store.num(post, "projectId"));
        JsonObject theme = store.find("circleThemes", "themeId", Store.num(post, "themeId"));
        JsonObject out = new JsonObject();
        out.add("estateName", project.get("projectName"));
        out.add("dynamicTitle", post.get("title"));
        out.add("dynamicContent", post.get("content"));
        out.add("dynamicTheme", theme == null ? null : theme.get("themeTag"));
        List<String> images = Store.list(post, "imageList");
        boolean video = images.isEmpty() && Store.str(post, "videoUrl") != null;
        out.addProperty("dynamicCoverUrl", video ? Store.str(post, "videoCoverUrl") : images.isEmpty() ? null : images.get(0));
        out.addProperty("dynamicCoverIsVideoImage", video);
        out.addProperty("dynamicPublishTime", new SimpleDateFormat("yyyy.MM.dd").format(new Date(Store.num(post, "createTime"))));
        out.add("shareUserName", me.get("fullName"));
        out.add("shareUserMobile", me.get("mobile"));
        out.addProperty("h5Url", req.baseUrl() + "/h5/dynamic/" + Store.str(post, "id"));
        return out;
    }

    /** CommentInput: a comment on dynamicKey, or a reply to commentParentId; answers the new comment's id. */
    private Object comment(Req req) {
        JsonObject me = req.user();
        JsonObject in = req.json();
        JsonObject post = post(Store.str(in, "dynamicKey"));
        String text = Store.str(in, "commentContent");
        if (text == null || text.trim().isEmpty()) {
            throw new ApiError(ApiError.BAD_REQUEST, "请输入评论内容");
        }
        JsonObject parent = null;
        String parentId = Store.str(in, "commentParentId");
        if (parentId != null && !parentId.isEmpty()) {
            parent = store.find("circleComments", "commentId", parentId);
            if (parent == null || !Store.is(parent, "houseCircleId", Store.str(post, "id"))) {
                throw new ApiError(ApiError.FAILED, "评论不存在");
            }
        }
        JsonObject c = new JsonObject();
        c.addProperty("houseCircleId", Store.str(post, "id"));
        c.add("userId", me.get("userId"));
        c.addProperty("commentContent", text.trim());
        c.addProperty("createTime", System.currentTimeMillis());
        if (parent != null) {
            c.add("replyUserId", parent.get("userId"));
        }
        store.insert("circleComments", "commentId", c);
        c.addProperty("commentId", Store.str(c, "commentId"));
        message(post, me, parent == null ? Store.num(post, "authorId") : Store.num(parent, "userId"), COMMENT, Store.str(c, "commentId"), text.trim());
        return Store.str(c, "commentId");
    }

    private Object deleteComment(Req req) {
        JsonObject me = req.user();
        JsonObject c = store.require("circleComments", "commentId", req.var("commentId"), ApiError.FAILED, "评论不存在");
        JsonObject post = post(Store.str(c, "houseCircleId"));
        if (!Store.is(c, "userId", Store.str(me, "userId")) && !Store.is(post, "authorId", Store.str(me, "userId"))) {
            throw new ApiError(ApiError.FAILED, "只能删除自己的评论");
        }
        store.delete("circleComments", "commentId", Store.str(c, "commentId"));
        return true;
    }

    /** FabulousReq: action 1 praises dynamicKey, 2 takes the praise back. */
    private Object praise(Req req) {
        JsonObject me = req.user();
        JsonObject in = req.json();
        JsonObject post = post(Store.str(in, "dynamicKey"));
        long action = Store.num(in, "action");
        JsonArray praised = new JsonArray();
        boolean had = false;
        for (JsonElement id : post.has("praisedUserIds") ? post.getAsJsonArray("praisedUserIds") : new JsonArray()) {
            if (id.getAsString().equals(Store.str(me, "userId"))) {
                had = true;
            } else {
                praised.add(id);
            }
        }
        if (action == 1) {
            if (had) {
                throw new ApiError(ApiError.FAILED, "已经点过赞了");
            }
            praised.add(me.get("userId"));
            message(post, me, Store.num(post, "authorId"), PRAISE, null, null);
        } else if (action == 2) {
            if (!had) {
                throw new ApiError(ApiError.FAILED, "还没有点赞");
            }
        } else {
            throw new ApiError(ApiError.BAD_REQUEST, "action 只能是1或2");
        }
        post.add("praisedUserIds", praised);
        return true;
    }

    /** MessageListResultOutput: the user's messages, newest first, of houseId (a project) when given; pageNo from 0. */
    private Object messages(Req req) {
        JsonObject me = req.user();
        String houseId = req.param("houseId");
        List<JsonObject> rows = store.where("circleMessages", m -> Store.is(m, "toUserId", Store.str(me, "userId"))
                && (houseId == null || Store.is(m, "projectId", houseId)));
        rows.sort((a, b) -> Long.compare(Store.num(b, "createTime"), Store.num(a, "createTime")));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : rows) {
            JsonObject o = Store.without(m, "toUserId", "fromUserId", "projectId");
            o.add("sourceUser", user(Store.num(m, "fromUserId")));
            out.add(o);
        }
        JsonObject page = Store.page(out, req.intParam("pageNo", 0), req.intParam("pageSize", 20));
        JsonObject result = new JsonObject();
        result.add("content", page.get("pageData"));
        result.addProperty("totalElements", out.size());
        return result;
    }

    /** A MessageOutput for the user told of a praise or comment; none for one's own. */
    private void message(JsonObject post, JsonObject from, long toUserId, int type, String commentId, String content) {
        if (Store.is(from, "userId", toUserId)) {
            return;
        }
        JsonObject project = store.find("projects", "projectId", Store.num(post, "projectId"));
        List<String> images = Store.list(post, "imageList");
        JsonObject m = new JsonObject();
        m.addProperty("toUserId", toUserId);
        m.add("fromUserId", from.get("userId"));
        m.add("projectId", post.get("projectId"));
        m.addProperty("houseCircleId", Store.str(post, "id"));
        m.addProperty("commentId", commentId);
        m.addProperty("messageType", type);
        m.addProperty("messageTitle", Store.str(from, "fullName") + (type == PRAISE ? " 赞了你的动态" : " 评论了你"));
        m.addProperty("content", content);
        m.add("houseName", project.get("projectName"));
        m.addProperty("createTime", System.currentTimeMillis());
        m.addProperty("image", images.isEmpty() ? Store.str(post, "videoCoverUrl") : images.get(0));
        m.add("circleAbstract", post.get("title"));
        store.insert("circleMessages", "messageId", m);
    }

    private JsonObject post(String id) {
        JsonObject post = id == null ? null : store.find("circlePosts", "id", id);
        if (post == null) {
            throw new ApiError(ApiError.FAILED, "动态不存在");
        }
        return post;
    }

    private static JsonObject own(JsonObject post, JsonObject me) {
        if (!Store.is(post, "authorId", Store.str(me, "userId"))) {
            throw new ApiError(ApiError.FAILED, "只能修改自己发布的动态");
        }
        return post;
    }

    /** User: the card of a user of the app. */
    private JsonObject user(long userId) {
        JsonObject u = store.require("users", "userId", userId, ApiError.FAILED, "用户不存在");
        JsonObject out = new JsonObject();
        out.add("userId", u.get("userId"));
        out.add("userName", u.get("fullName"));
        out.add("realName", u.get("fullName"));
        out.add("mobile", u.get("mobile"));
        JsonObject m = u.getAsJsonArray("memberships").get(0).getAsJsonObject();
        out.add("maxRoleName", m.get("position"));
        JsonObject carrier = store.find("carriers", "carrierId", Store.num(m, "carrierId"));
        out.add("devName", carrier == null ? null : carrier.get("carrierName"));
        out.add("avatar", u.get("avatarUrl"));
        return out;
    }

    /** HouseCircleOutput as the user sees it: author, theme, praises, comments, own-post rights. */
    private JsonObject out(JsonObject post, JsonObject me) {
        JsonObject out = Store.without(post, "authorId", "praisedUserIds", "themeId");
        out.addProperty("id", Store.str(post, "id"));
        out.add("user", user(Store.num(post, "authorId")));
        out.add("dynamicThemeInfo", store.find("circleThemes", "themeId", Store.num(post, "themeId")));
        JsonObject project = store.find("projects", "projectId", Store.num(post, "projectId"));
        out.add("houseName", project.get("projectName"));
        JsonArray praised = new JsonArray();
        for (String id : Store.list(post, "praisedUserIds")) {
            praised.add(user(Long.parseLong(id)));
        }
        out.add("praisedUserList", praised);
        out.addProperty("praised", Store.list(post, "praisedUserIds").contains(Store.str(me, "userId")) ? 1 : 0);
        JsonArray comments = new JsonArray();
        for (JsonObject c : store.where("circleComments", "houseCircleId", Store.str(post, "id"))) {
            JsonObject o = new JsonObject();
            o.addProperty("commentId", Store.str(c, "commentId"));
            o.add("commentContent", c.get("commentContent"));
            o.addProperty("houseCircleId", Store.str(post, "id"));
            o.add("user", user(Store.num(c, "userId")));
            if (c.has("replyUserId")) {
                o.add("replyUserId", c.get("replyUserId"));
                o.add("replyUserName", user(Store.num(c, "replyUserId")).get("realName"));
            }
            comments.add(o);
        }
        out.add("commentList", comments);
        out.addProperty("hasPermit", Store.is(post, "authorId", Store.str(me, "userId")) ? 1 : 0);
        return out;
    }
}
