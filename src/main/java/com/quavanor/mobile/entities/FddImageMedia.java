/*
 * Extends ImageMedia with a rotation degree that is written to and read from a Parcel after all of
 * the parent's fields.
 */
package com.quavanor.mobile.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;

public class FddImageMedia extends ImageMedia implements Parcelable{
    /**
     * Each public constructor leaves this at 0; only setDegree or unparceling gives it another
     * value.
     */
    private int degree; // 旋转角度

    public FddImageMedia(String id, String path) {
        super(id, path);
    }

    public FddImageMedia(String path) {
        super(path);
    }

    public FddImageMedia(File file) {
        super(file);
    }

    public FddImageMedia(String id, String path, String cachePath) {
        super(id, path, cachePath);
    }

    public FddImageMedia(String id, String path, String thumbnailPath, String size, String miniType, int width, int height) {
        super(id, path, thumbnailPath, size, miniType, width, height);
    }

    /**
     * Reads the parent's fields first and degree last, the same order writeToParcel uses; changing
     * the order on either side would misread the parcel.
     */
    protected FddImageMedia(Parcel in) {
        super(in);
        degree = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(degree);
    }

    /**
     * Lets unparceling rebuild an FddImageMedia with its degree, rather than a plain ImageMedia.
     */
    public static final Creator<FddImageMedia> CREATOR = new Creator<FddImageMedia>() {
        @Override
        public FddImageMedia createFromParcel(Parcel in) {
            return new FddImageMedia(in);
        }

        @Override
        public FddImageMedia[] newArray(int size) {
            return new FddImageMedia[size];
        }
    };

    public int getDegree() {
        return degree;
    }

    public void setDegree(int degree) {
        this.degree = degree;
    }
}
