/*
 * Plain serializable holder for one template's sharing data: poster content, the template's H5
 * page, mini-program cover, title, page path and QR code, and the H5 share link's URL, cover,
 * title and text. Each getter returns the field as last set, and each setter stores its argument
 * as given, with no check or conversion. Until a setter runs, every String field is null and
 * templateType is 0.
 */
package com.quavanor.mobile.entities;

import java.io.Serializable;

public class TempLateInfo implements Serializable {

    //海报模板
    private String posterContent;
    // 模板h5的地址
    private String templateH5Url;

    /**
     * Kept as a primitive int, so an object never given a type reads back 0 rather than null.
     */
    private int templateType;

    /**
     * The four miniProgram fields and the shareH5 fields are independent of each other; nothing
     * here requires one group to be filled before the other.
     */
    private String miniProgramCover;

    private String miniProgramTitle;

    private String shareH5Url;

    private String shareH5Cover;

    private String shareContent;

    private String miniProgramPageUrl;

    private String miniProgramQrCode;

    private String shareH5Title;

    public String getPosterContent() {
        return posterContent;
    }

    public void setPosterContent(String posterContent) {
        this.posterContent = posterContent;
    }

    public String getTemplateH5Url() {
        return templateH5Url;
    }

    public void setTemplateH5Url(String templateH5Url) {
        this.templateH5Url = templateH5Url;
    }

    public int getTemplateType() {
        return templateType;
    }

    public void setTemplateType(int templateType) {
        this.templateType = templateType;
    }

    public String getMiniProgramCover() {
        return miniProgramCover;
    }

    public void setMiniProgramCover(String miniProgramCover) {
        this.miniProgramCover = miniProgramCover;
    }

    public String getMiniProgramTitle() {
        return miniProgramTitle;
    }

    public void setMiniProgramTitle(String miniProgramTitle) {
        this.miniProgramTitle = miniProgramTitle;
    }

    public String getShareH5Url() {
        return shareH5Url;
    }

    public void setShareH5Url(String shareH5Url) {
        this.shareH5Url = shareH5Url;
    }

    public String getShareH5Cover() {
        return shareH5Cover;
    }

    public void setShareH5Cover(String shareH5Cover) {
        this.shareH5Cover = shareH5Cover;
    }

    public String getShareContent() {
        return shareContent;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public String getMiniProgramPageUrl() {
        return miniProgramPageUrl;
    }

    public void setMiniProgramPageUrl(String miniProgramPageUrl) {
        this.miniProgramPageUrl = miniProgramPageUrl;
    }

    public String getMiniProgramQrCode() {
        return miniProgramQrCode;
    }

    public void setMiniProgramQrCode(String miniProgramQrCode) {
        this.miniProgramQrCode = miniProgramQrCode;
    }

    public String getShareH5Title() {
        return shareH5Title;
    }

    public void setShareH5Title(String shareH5Title) {
        this.shareH5Title = shareH5Title;
    }
}
