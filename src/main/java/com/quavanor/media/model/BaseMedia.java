/*
 * Base data of a picked media item with hand-written Parcel support that subclasses reuse through
 * the protected constructor and writeToParcel.
 */
package com.quavanor.media.model;

import android.os.Parcel;

/**
 * A picked media file: its id, path and size (bytes, as text).
 */
public abstract class BaseMedia {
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
     * Reads id, path and size in the same order writeToParcel writes them; changing one order
     * without the other swaps the fields.
     */
    protected BaseMedia(Parcel in) {
        this.id = in.readString();
        this.path = in.readString();
        this.size = in.readString();
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.path);
        dest.writeString(this.size);
    }
}
