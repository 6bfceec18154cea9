/*
 * Receiver for the list of albums that an album query produced.
 */
package com.quavanor.media.task;

import java.util.List;

public interface IAlbumCallback<T> {

    /**
     * 回调查询所有相册数据
     * @param albums
     */
    void deliverAlbum(List<T> albums);

}
