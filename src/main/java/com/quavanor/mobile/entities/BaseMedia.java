/*
 * Parcelable base that writes id, path and size as strings and reads them back in the same order.
 */
package com.quavanor.mobile.entities;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Common part of the picked media: id, path and size as text.
 */
public abstract class BaseMedia implements Parcelable {
    public String id;
    public String path;
    public String size;

    public BaseMedia() {
    }

    public BaseMedia(String id, String path) {
        this.id = id;
        this.path = path;
    }

    /**
     * The read order must match writeToParcel; a subclass adding fields writes them after super's
     * and reads them after this constructor.
     */
    protected BaseMedia(Parcel in) {
        id = in.readString();
        path = in.readString();
        size = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(path);
        dest.writeString(size);
    }
}
