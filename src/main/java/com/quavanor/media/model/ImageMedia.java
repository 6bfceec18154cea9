/*
 * Describes one image as a Parcelable that extends BaseMedia's id, path and size with thumbnail,
 * MIME type, dimensions, selection and cache path. Constructors cover a bare path, which takes the
 * current time as id, a File, which is marked selected, and fully described rows. Two instances
 * are equal only when both have the same non-empty path, and hashCode uses the path alone to
 * match. writeToParcel and the Parcel constructor must keep the same field order.
 * insertToMediaStore records the image through the executor instead of on the calling thread.
 */
package com.quavanor.media.model;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.quavanor.media.util.FddMediaExecutor;

import java.io.File;

public class ImageMedia extends BaseMedia implements Parcelable {
    public String thumbnailPath;
    public String miniType;
    public int width;
    public int height;
    public boolean isSelected;
    /**
     * Set only by the three-argument constructor and by parceling; it stays null otherwise.
     */
    public String cachePath;

    public ImageMedia(String id, String path, String cachePath) {
        super(id, path);
        this.cachePath = cachePath;
    }

    public ImageMedia(String id, String path) {
        super(id, path);
    }

    /**
     * The id is the current time in milliseconds, so two images created in the same millisecond
     * share an id.
     */
    public ImageMedia(String path) {
        super(String.valueOf(System.currentTimeMillis()), path);
    }

    /**
     * Assigns the base fields directly; size is the byte length as a decimal string, so a
     * 2048-byte file gives "2048".
     */
    public ImageMedia(File file) {
        this.id = String.valueOf(System.currentTimeMillis());
        this.path = file.getAbsolutePath();
        this.size = String.valueOf(file.length());
        this.isSelected = true;
    }

    public ImageMedia(String id, String path, String thumbnailPath, String size, String miniType,
                      int width, int height) {
        super(id, path);
        this.thumbnailPath = thumbnailPath;
        this.size = size;
        this.miniType = miniType;
        this.width = width;
        this.height = height;
    }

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

    /**
     * Runs later on the executor and returns nothing; it does nothing when cr is null or the id is
     * empty, and it stores id as TITLE, path as DATA and always image/jpeg as the MIME type.
     */
    public void insertToMediaStore(final ContentResolver cr) {
        FddMediaExecutor.getInstance().runTask(new Runnable() {
            @Override
            public void run() {
                if (cr != null && !TextUtils.isEmpty(id)) {
                    ContentValues values = new ContentValues();
                    values.put(MediaStore.Images.Media.TITLE, id);
                    values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                    values.put(MediaStore.Images.Media.DATA, path);
                    cr.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                }
            }
        });
    }

    // equality is decided by path alone, so the hash must not depend on id
    @Override
    public int hashCode() {
        return path != null ? path.hashCode() : 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Comparing exact classes means a subclass instance never equals a plain ImageMedia.
        if (getClass() != o.getClass()) return false;
        ImageMedia media = (ImageMedia) o;

        // A null or empty path on either side makes the objects unequal, so such an item equals
        // only its own instance, caught above.
        if (TextUtils.isEmpty(path) || TextUtils.isEmpty(media.path)
                || !this.path.equals(media.path)) {
            return false;
        }
        return true;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first; the order written here must match the read order in the Parcel
        // constructor exactly.
        super.writeToParcel(dest, flags);
        dest.writeString(this.thumbnailPath);
        dest.writeString(this.miniType);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        // A boolean is stored as one byte, 1 for true and 0 for false.
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        dest.writeString(this.cachePath);
    }

    protected ImageMedia(Parcel in) {
        // Reads in the same order writeToParcel writes; a field added to one method must go in at
        // the same position in the other.
        super(in);
        this.thumbnailPath = in.readString();
        this.miniType = in.readString();
        this.width = in.readInt();
        this.height = in.readInt();
        this.isSelected = in.readByte() != 0;
        this.cachePath = in.readString();
    }

    /**
     * Android finds this factory through the field named CREATOR when it rebuilds instances from a
     * Parcel.
     */
    public static final Parcelable.Creator<ImageMedia> CREATOR = new Parcelable.Creator<ImageMedia>() {
        @Override
        public ImageMedia createFromParcel(Parcel source) {
            return new ImageMedia(source);
        }

        @Override
        public ImageMedia[] newArray(int size) {
            return new ImageMedia[size];
        }
    };
}
