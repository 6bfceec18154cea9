/*
 * Describes one image for passing between Android components, on top of the id, path and size
 * inherited from BaseMedia. The constructors either take the values given or build them from a
 * File. Equality and hashing depend only on path. Parcel support writes the parent's fields first
 * and then this class's own, and subclasses append theirs in the same way.
 */
package com.quavanor.mobile.entities;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.io.File;

public class ImageMedia extends BaseMedia implements Parcelable {
    public ImageMedia(String id, String path) {
        super(id, path);
    }

    /**
     * The id comes from the current time, so two objects built in the same millisecond share an
     * id. File.length gives 0 for a missing file. Objects built this way start selected.
     */
    public ImageMedia(File file) {
        id = String.valueOf(System.currentTimeMillis());
        path = file.getAbsolutePath();
        size = String.valueOf(file.length());
        isSelected = true;
    }

    /**
     * Uses the same time-based id as the File constructor, but isSelected stays false.
     */
    public ImageMedia(String path) {
        super(String.valueOf(System.currentTimeMillis()), path);
    }

    public ImageMedia(String id, String path, String cachePath) {
        super(id, path);
        this.cachePath = cachePath;
    }

    public ImageMedia(String id, String path, String thumbnailPath, String size, String miniType, int width, int height) {
        super(id, path);
        this.thumbnailPath = thumbnailPath;
        this.size = size;
        this.miniType = miniType;
        this.width = width;
        this.height = height;
    }

    /**
     * Only path is used, as in equals. A null path gives 0.
     */
    @Override
    public int hashCode() {
        return path != null ? path.hashCode() : 0;
    }

    /**
     * Two objects are equal only when they are of the exact same class and have the same non-empty
     * path. So an FddImageMedia never equals an ImageMedia, and an object with a null or empty
     * path equals only itself.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }

        if (getClass() != o.getClass()) {
            return false;
        }

        ImageMedia other = (ImageMedia) o;

        if (TextUtils.isEmpty(path) || TextUtils.isEmpty(other.path) || !path.equals(other.path)) {
            return false;
        }

        return true;
    }

    public String thumbnailPath;
    public int width;
    public int height;
    public String miniType;
    public boolean isSelected;
    public String cachePath;

    /**
     * Must read in the same order writeToParcel writes: the parent's fields, then thumbnailPath,
     * miniType, width, height, isSelected as a byte, and cachePath.
     */
    protected ImageMedia(Parcel in) {
        super(in);
        thumbnailPath =  in.readString();
        miniType = in.readString();
        width = in.readInt();
        height = in.readInt();
        isSelected = in.readByte() != 0;
        cachePath = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(thumbnailPath);
        dest.writeString(miniType);
        dest.writeInt(width);
        dest.writeInt(height);
        // The boolean goes out as one byte, 1 or 0; reading it back treats any non-zero byte as
        // true.
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeString(cachePath);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ImageMedia> CREATOR = new Creator<ImageMedia>() {
        @Override
        public ImageMedia createFromParcel(Parcel in) {
            return new ImageMedia(in);
        }

        @Override
        public ImageMedia[] newArray(int size) {
            return new ImageMedia[size];
        }
    };

    /**
     * Leaves out isSelected and cachePath.
     */
    @Override
    public String toString() {
        return "ImageMedia{" +
                "id='" + id + '\'' +
                ", path='" + path + '\'' +
                ", thumbnailPath='" + thumbnailPath + '\'' +
                ", size='" + size + '\'' +
                ", miniType='" + miniType + '\'' +
                ", width=" + width +
                ", height=" + height +
                '}';
    }
}
