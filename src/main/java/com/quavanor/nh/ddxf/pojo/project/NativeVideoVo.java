/*
 * Describes one video file with public fields for id, title, album, artist, display name, MIME
 * type, path, size, duration and file path.
 */
package com.quavanor.nh.ddxf.pojo.project;

import java.io.Serializable;

public class NativeVideoVo implements Serializable {
    public int id;
    public String title;
    public String album;
    public String artist;
    public String displayName;
    public String mimeType;
    public String path;
    public long size;
    public long duration;
    public String filePath;

    /**
     * The no-argument constructor leaves numbers 0 and strings null; the ten-argument one below
     * sets every field in declaration order.
     */
    public NativeVideoVo() {
    }

    public NativeVideoVo(int id, String title, String album, String artist, String displayName, String mimeType, String path, long size, long duration, String filePath) {
        this.id = id;
        this.title = title;
        this.album = album;
        this.artist = artist;
        this.displayName = displayName;
        this.mimeType = mimeType;
        this.path = path;
        this.size = size;
        this.duration = duration;
        this.filePath = filePath;
    }
}
