/*
 * Describes one empty-page placeholder: top padding, image resource, message, an optional operate
 * button with its text, how its action is handled (operateId) and the action string, plus a
 * background colour string. It is Parcelable, so writeToParcel and the Parcel constructor must
 * read and write the same eight fields in the same order. The empty-item binding reads the
 * padding, image, the two texts and hasOperate from it.
 */
package com.prinonia.mobile.epc.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class EmptyPageEntity implements Parcelable {

    /**
     * 默认的Action，路由跳到相应的RNPage中处理
     */
    public static final int OPERATE_ID_ROUTE = 0;
    /**
     * 自行处理的Action，由AndroidNative自行处理
     */
    public static final int OPERATE_ID_HANDLE_SELF = 1;

    /**
     * 动态的PaddingTop
     */
    private int dynamicPaddingTop = 120;

    /**
     * 图标的资源
     */
    private int imageRes;

    /**
     * 空数据提示文字
     */
    private String emptyText;
   /**
     * 是否有操作按钮默认FALSE
     */
    private boolean hasOperate = false;

    /**
     * 操作按钮提示文字
     */
    private String operateText;

    /**
     * EmptyPage中的ITEM关联的operateText的处理操作，路由或者自行处理
     */
    private int operateId = OPERATE_ID_ROUTE;

    /**
     * EmptyPage中的ITEM关联的operateText的Action
     */
    private String action;

    /**
     * 空页面的Item的背景色 如"#ffffffff"
     */
    private String bgColorString = "#ffffffff";

    /**
     * Leaves every default in place: padding 120, no image (0), operateId OPERATE_ID_ROUTE, no
     * button and background "#ffffffff".
     */
    public EmptyPageEntity() {
    }

    /**
     * Sets a custom padding but leaves the button hidden and operateId at OPERATE_ID_ROUTE.
     */
    public EmptyPageEntity(int dynamicPaddingTop, int imageRes, String emptyText) {
        this.dynamicPaddingTop = dynamicPaddingTop;
        this.imageRes = imageRes;
        this.emptyText = emptyText;
    }

    /**
     * Keeps the default padding of 120 and shows no operate button.
     */
    public EmptyPageEntity(int imageRes, String emptyText) {
        this.imageRes = imageRes;
        this.emptyText = emptyText;
    }

    /**
     * The only constructor that can enable the button; bgColorString still keeps its default,
     * since no argument sets it.
     */
    public EmptyPageEntity(int dynamicPaddingTop, int imageRes, String emptyText, boolean hasOperate, int operateId, String operateText, String action) {
        this.dynamicPaddingTop = dynamicPaddingTop;
        this.imageRes = imageRes;
        this.emptyText = emptyText;
        this.hasOperate = hasOperate;
        this.operateId = operateId;
        this.operateText = operateText;
        this.action = action;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: int, int, String, byte, int,
     * String, String, String. Reordering either side shifts every later value.
     */
    protected EmptyPageEntity(Parcel in) {
        dynamicPaddingTop = in.readInt();
        imageRes = in.readInt();
        emptyText = in.readString();
        // hasOperate travels as one byte, 1 or 0, so any non-zero byte reads back as true.
        hasOperate = in.readByte() != 0;
        operateId = in.readInt();
        operateText = in.readString();
        action = in.readString();
        bgColorString = in.readString();
    }


    public int getDynamicPaddingTop() {
        return dynamicPaddingTop;
    }

    public void setDynamicPaddingTop(int dynamicPaddingTop) {
        this.dynamicPaddingTop = dynamicPaddingTop;
    }

    public int getImageRes() {
        return imageRes;
    }

    public void setImageRes(int imageRes) {
        this.imageRes = imageRes;
    }

    public String getEmptyText() {
        return emptyText;
    }

    public void setEmptyText(String emptyText) {
        this.emptyText = emptyText;
    }

    public boolean isHasOperate() {
        return hasOperate;
    }

    public void setHasOperate(boolean hasOperate) {
        this.hasOperate = hasOperate;
    }

    public String getOperateText() {
        return operateText;
    }

    public void setOperateText(String operateText) {
        this.operateText = operateText;
    }

    public int getOperateId() {
        return operateId;
    }

    public void setOperateId(int operateId) {
        this.operateId = operateId;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(dynamicPaddingTop);
        dest.writeInt(imageRes);
        dest.writeString(emptyText);
        // Encoded as a byte because the boolean is written as a single byte here; the Parcel
        // constructor decodes it the same way.
        dest.writeByte((byte) (hasOperate ? 1 : 0));
        dest.writeInt(operateId);
        dest.writeString(operateText);
        dest.writeString(action);
        dest.writeString(bgColorString);
    }

    /**
     * Used by the Android Parcelable mechanism to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<EmptyPageEntity> CREATOR = new Creator<EmptyPageEntity>() {
        @Override
        public EmptyPageEntity createFromParcel(Parcel in) {
            return new EmptyPageEntity(in);
        }

        @Override
        public EmptyPageEntity[] newArray(int size) {
            return new EmptyPageEntity[size];
        }
    };

    public String getBgColorString() {
        // Returns "" in place of a null, so callers never get null even after
        // setBgColorString(null).
        return bgColorString == null ? "" : bgColorString;
    }

    public void setBgColorString(String bgColorString) {
        this.bgColorString = bgColorString;
    }
}
