/*
 * Public-field holder for one layout image: its URL, image type and whether it is the cover.
 */
package com.quavanor.nh.ddxf.pojo.house;

import java.io.Serializable;

public class LayoutAlbumDto implements Serializable{

    // 附件URL
    public String imageUrl;

    // 图片类型
    public Byte albumType;

    // 是否是封面
    public boolean layoutCover;
}
