/*
 * Extends HouseCircle with the data shown for one circle post: the posting user, this viewer's
 * like state, the likers and comments, a view count, the linked project and theme, and a
 * content-risk state. Fields are filled by setters and read back unchanged. contentState starts at
 * UNKONW and hasPermit at 0 until they are set.
 */
package com.quavanor.nh.ddxf.option.output.circle;

import com.quavanor.nh.ddxf.pojo.circle.HouseCircle;
import com.quavanor.nh.ddxf.pojo.circle.HouseCircleThemeVo;
import com.quavanor.nh.ddxf.pojo.user.User;

import java.io.Serializable;
import java.util.ArrayList;

public class HouseCircleOutput extends HouseCircle implements Serializable {

    private static final long serialVersionUID = -7378109342892228864L;
    private User user; //动态发布用户信息
    private int praised; // 0:没有点赞，1：已经点赞 2 点过赞 用户取消了
    private long createTime;
    private ArrayList<User> praisedUserList; // 点赞的用户列表
    private ArrayList<CommentOutput> commentList; // 评论列表
    private int pv; // 浏览次数
    /**
     * Declared long; both setProjectId overloads store into it.
     */
    private long projectId; //动态中关联楼盘id，无则为空
    /**
     * Has package access, unlike the private fields, so classes in this package can read or assign
     * it without going through the accessors.
     */
    HouseCircleThemeVo dynamicThemeInfo; //动态所属主题信息，无则为空
    private String houseName; //动态关联楼盘名称，无则为空

    //风险内容判断
    public static int NEED_TO_HIDE = 1;
    public static int NO_NEED_TO_HIDE = 2;
    public static int UNKONW = -1; //未处理 ，没有任何意义
    /**
     * Public, and defaults to UNKONW (-1), so a post whose risk check has not run can be told
     * apart from one marked NEED_TO_HIDE (1) or NO_NEED_TO_HIDE (2).
     */
    public int contentState = UNKONW;

    public int getHasPermit() {
        return hasPermit;
    }

    public void setHasPermit(int hasPermit) {
        this.hasPermit = hasPermit;
    }

    /**
     * Declared after its accessors; it reads 0 until setHasPermit is called.
     */
    private int hasPermit = 0;


    public long getProjectId() {
        return projectId;
    }

    /**
     * An int argument binds to this overload by exact match and is widened to long when stored, so
     * setProjectId(5) stores 5L. A long argument goes to the overload further down, which stores
     * it as is.
     */
    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public int getPraised() {
        return praised;
    }

    public void setPraised(int praised) {
        this.praised = praised;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public ArrayList<User> getPraisedUserList() {
        return praisedUserList;
    }

    public void setPraisedUserList(ArrayList<User> praisedUserList) {
        this.praisedUserList = praisedUserList;
    }

    public ArrayList<CommentOutput> getCommentList() {
        return commentList;
    }

    public void setCommentList(ArrayList<CommentOutput> commentList) {
        this.commentList = commentList;
    }

    public int getPv() {
        return pv;
    }

    public void setPv(int pv) {
        this.pv = pv;
    }

    public HouseCircleThemeVo getDynamicThemeInfo() {
        return dynamicThemeInfo;
    }

    public void setDynamicThemeInfo(HouseCircleThemeVo dynamicThemeInfo) {
        this.dynamicThemeInfo = dynamicThemeInfo;
    }

    public String getHouseName() {
        return houseName;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public int getContentState() {
        return contentState;
    }

    public void setContentState(int contentState) {
        this.contentState = contentState;
    }

    public void setProjectId(long projectId) {
        this.projectId = projectId;
    }

    /**
     * Static accessor that exposes the fixed serial version of this class.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
