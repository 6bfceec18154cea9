// Stands in for the app's server: a project's videos (楼盘视频) with their tags — detail (which counts a
// view), publishing, deleting and share info. The videos are the table ImApi lists (imProjectVideos).
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class HouseVideoApi {

    private static final String VIDEOS = "/project-zqb-ep-fdd/app/projects/{projectId}/videos";

    private final Store store;

    public HouseVideoApi(Store store) {
        this.store = store;
        for (JsonObject video : store.rows("imProjectVideos")) {
            describe(video);
        }
    }

    public void register(Router r) {
        r.get("/project-zqb-ep-fdd/app/projects/videos/tags", req -> {
            req.user();
            return store.rows("houseVideoTags");
        });
        r.post(VIDEOS, this::add);
        r.get(VIDEOS + "/{videoId}", this::detail);
        r.delete(VIDEOS + "/{videoId}", this::delete);
        r.get(VIDEOS + "/{videoId}/share", req -> shareConfig(req, video(req)));
    }

    /** HouseVideoDetail: the video (its view counted), its share config and the project's other videos. */
    private Object detail(Req req) {
        req.user();
        JsonObject video = video(req);
        video.addProperty("playCount", Store.num(video, "playCount") + 1);
        describe(video);
        JsonObject out = new JsonObject();
        out.add("projectVideo", out(video));
        out.add("shareConfig", shareConfig(req, video));
        JsonArray others = new JsonArray();
        for (JsonObject v : store.where("imProjectVideos", "projectId", Store.num(video, "projectId"))) {
            if (v != video) {
                others.add(out(v));
            }
        }
        out.add("otherProjectVideos", others);
        return out;
    }

    /** ProjectVideoAddVo: title, introduction, the uploaded video and cover, its length (s), tag and C-side access. */
    private Object add(Req req) {
        JsonObject user = req.user();
        JsonObject project = store.require("projects", "projectId", req.varLong("projectId"), ApiError.FAILED, "请选择楼盘");
        JsonObject in = req.json();
        for (String f : new String[]{"videoTitle", "videoDescription", "videoUrl", "videoCoverUrl"}) {
            String v = Store.str(in, f);
            if (v == null || v.trim().isEmpty()) {
                throw new ApiError(ApiError.BAD_REQUEST, "视频标题、简介、视频和封面不能为空");
            }
        }
        JsonObject tag = store.require("houseVideoTags", "videoTagId", Store.num(in, "videoTagId"), ApiError.BAD_REQUEST, "请选择类型");
        JsonObject video = new JsonObject();
        video.add("projectId", project.get("projectId"));
        for (String f : new String[]{"videoTitle", "videoDescription", "videoUrl", "videoCoverUrl", "videoDuration"}) {
            video.add(f, in.get(f));
        }
        JsonArray tagIds = new JsonArray();
        tagIds.add(tag.get("videoTagId"));
        video.add("videoTagIds", tagIds);
        // Only a tag open to customers lets the video be shown to them.
        video.addProperty("cAccess", Store.num(tag, "cAccess") == 1 ? Store.num(in, "cAccess") : 0);
        video.add("publisherId", user.get("userId"));
        video.add("publisherName", user.get("fullName"));
        video.addProperty("publishTime", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        video.addProperty("playCount", 0);
        store.insert("imProjectVideos", "videoId", video);
        describe(video);
        return Store.num(video, "videoId");
    }

    private Object delete(Req req) {
        JsonObject user = req.user();
        JsonObject video = video(req);
        if (video.has("publisherId") && !Store.is(video, "publisherId", Store.str(user, "userId"))) {
            throw new ApiError(ApiError.FAILED, "只能删除自己发布的视频");
        }
        store.delete("imProjectVideos", "videoId", Store.num(video, "videoId"));
        return true;
    }

    private JsonObject video(Req req) {
        JsonObject video = store.find("imProjectVideos", "videoId", req.varLong("videoId"));
        if (video == null || !Store.is(video, "projectId", req.var("projectId"))) {
            throw new ApiError(ApiError.FAILED, "视频不存在");
        }
        return video;
    }

    /** The texts the list and detail show, kept on the row: tag, view count, date and length. */
    private void describe(JsonObject video) {
        List<String> tagIds = Store.list(video, "videoTagIds");
        JsonObject tag = tagIds.isEmpty() ? null : store.find("houseVideoTags", "videoTagId", tagIds.get(0));
        if (tag != null) {
            video.add("videoTags", tag);
        }
        long count = Store.num(video, "playCount");
        video.addProperty("playCountDesc", count >= 10000 ? String.format("%.1f万", count / 10000.0) : String.valueOf(count));
        video.addProperty("publishTimeFormat", Store.str(video, "publishTime"));
        long seconds = Store.num(video, "videoDuration");
        video.addProperty("videoDurationDesc", String.format("%02d:%02d", seconds / 60, seconds % 60));
    }

    /** ProjectVideoVo with its estate. */
    private JsonObject out(JsonObject video) {
        JsonObject out = Store.without(video, "publisherId");
        JsonObject project = store.find("projects", "projectId", Store.num(video, "projectId"));
        out.add("estateId", project.get("projectId"));
        out.add("estateName", project.get("projectName"));
        return out;
    }

    /** ShareConfigInfo of the video's page. */
    private static JsonObject shareConfig(Req req, JsonObject video) {
        JsonObject share = new JsonObject();
        share.add("title", video.get("videoTitle"));
        share.add("content", video.get("videoDescription"));
        share.add("imageUrl", video.get("videoCoverUrl"));
        share.addProperty("webPageUrl", req.baseUrl() + "/h5/video/" + Store.num(video, "videoId"));
        return share;
    }
}
