/*
 * Receiver for the list of media items a load produced, limited to BaseMedia types.
 */
package com.quavanor.media.task;

import com.quavanor.media.model.BaseMedia;

import java.util.List;

public interface IMediaCallback<T extends BaseMedia> {

    void deliverMedias(List<T> medias);

}
