/*
 * Holds one album in a list of albums: its id, name, image count, its images and a selection flag.
 * getDefaultAlbum builds the pre-selected "all photos" entry with DEFAULT_BUCKET_ID as its id and
 * a fixed display name. This class never keeps count and imageList in step, so whoever fills one
 * must set the other.
 */
package com.quavanor.media.model;

import java.util.ArrayList;
import java.util.List;

public class Album {
    public static final String DEFAULT_BUCKET_ID = "";
    public static final String UNKNOWN_ALBUM_NAME = "unknown";

    public String id;
    public String name;
    public int count;
    /**
     * Starts as an empty list, but the field is public and can be set to null, which hasImages
     * allows for.
     */
    public List<ImageMedia> imageList = new ArrayList<>();
    public boolean isSelected;

    public Album() {
    }

    public Album(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public static Album getDefaultAlbum() {
        Album defaultAlbum = new Album();
        defaultAlbum.id = DEFAULT_BUCKET_ID;
        defaultAlbum.name = "所有相片";
        defaultAlbum.isSelected = true;
        return defaultAlbum;
    }

    /**
     * False for both a null list and an empty list.
     */
    public boolean hasImages() {
        return imageList != null && !imageList.isEmpty();
    }

    @Override
    public String toString() {
        return "Album{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", count=" + count +
                ", imageList=" + imageList +
                ", isSelected=" + isSelected +
                '}';
    }
}
