/*
 * Groups the selected video, its share configuration and the list of other videos into one
 * serializable response.
 */
package com.evrivo.project.entity;

import com.quavanor.mobile.entities.ProjectVideoVo;
import com.quavanor.mobile.entities.ShareConfigInfo;

import java.io.Serializable;
import java.util.List;

/**
 * One project video with its share settings and the project's other videos.
 */
public class HouseVideoDetail implements Serializable {
    public ProjectVideoVo projectVideo;
    public ShareConfigInfo shareConfig;
    public List<ProjectVideoVo> otherProjectVideos;
}
