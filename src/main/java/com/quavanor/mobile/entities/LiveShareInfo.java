/*
 * Serializable share data for a live room, with poster links on the outer object and the anchor
 * and share text in two nested objects reached through getters.
 */
package com.quavanor.mobile.entities;

import java.io.Serializable;

/**
 * Share data of a live room: poster urls, anchor and share text.
 */
public class LiveShareInfo implements Serializable {
    private String posterPageUrl;
    private String posterVideoUrl;
    private Anchor anchor;
    private ShareConfigDto shareConfigDto;

    public String getPosterPageUrl() {
        return posterPageUrl;
    }

    public void setPosterPageUrl(String posterPageUrl) {
        this.posterPageUrl = posterPageUrl;
    }

    public String getPosterVideoUrl() {
        return posterVideoUrl;
    }

    public void setPosterVideoUrl(String posterVideoUrl) {
        this.posterVideoUrl = posterVideoUrl;
    }

    public Anchor getAnchor() {
        return anchor;
    }

    public void setAnchor(Anchor anchor) {
        this.anchor = anchor;
    }

    public ShareConfigDto getShareConfigDto() {
        return shareConfigDto;
    }

    public void setShareConfigDto(ShareConfigDto shareConfigDto) {
        this.shareConfigDto = shareConfigDto;
    }


    /**
     * Static and Serializable so it is written along with the outer object; its public fields are
     * set directly.
     */
    public static class Anchor implements Serializable {
        public String anchorName;
        public String anchorTel;
    }

    /**
     * Like Anchor, serialized with the outer object, and content is read and set as a public
     * field.
     */
    public static class ShareConfigDto implements Serializable {
        public String content;
    }
}
