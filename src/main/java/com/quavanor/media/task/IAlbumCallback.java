package com.quavanor.media.task;

import java.util.List;

/**
 * Album here is a type parameter, not the model class.
 */
public interface IAlbumCallback<Album> {

    /**
     * 回调查询所有相册数据
     * @param albums
     */
    void deliverAlbum(List<Album> albums);

}
