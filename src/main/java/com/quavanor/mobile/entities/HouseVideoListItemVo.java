/*
 * Pairs one video with its share configuration as a single list entry; both are plain references
 * that stay null until set.
 */
package com.quavanor.mobile.entities;

import java.io.Serializable;

public class HouseVideoListItemVo implements Serializable {

    private ShareConfigInfo shareConfig; // share config
    private ProjectVideoVo video;

    public ShareConfigInfo getShareConfig() {
        return shareConfig;
    }

    public void setShareConfig(ShareConfigInfo shareConfig) {
        this.shareConfig = shareConfig;
    }

    public ProjectVideoVo getVideo() {
        return video;
    }

    public void setVideo(ProjectVideoVo video) {
        this.video = video;
    }
}
