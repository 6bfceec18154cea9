// Stand-in for the video compressor library (com.quavanor.compress): no transcoding; the video is
// copied unchanged into the destination folder.
package com.quavanor.compress;

import android.content.Context;

import com.quavanor.compress.videocompression.MediaController;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URISyntaxException;

public class SiliCompressor {

    public static SiliCompressor with(Context context) {
        return new SiliCompressor();
    }

    /**
     * Writes the "compressed" video into destinationDir and returns its path.
     */
    public String compressVideo(String videoFilePath, String destinationDir, int outWidth, int outHeight,
                                int bitrate, MediaController.CompressProgressListener listener)
            throws URISyntaxException {
        // outWidth, outHeight and bitrate are ignored here, whereas the library re-encodes to
        // them; the copy keeps the source's size and bitrate.
        File source = new File(videoFilePath);
        if (!source.isFile()) {
            throw new URISyntaxException(videoFilePath, "no such video file");
        }
        File target = new File(destinationDir, "VIDEO_" + System.currentTimeMillis() + ".mp4");
        long total = source.length();
        long done = 0;
        byte[] buffer = new byte[64 * 1024];
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                done += read;
                if (listener != null && total > 0) {
                    listener.onProgress(done * 100f / total);
                }
            }
        } catch (IOException e) {
            throw new URISyntaxException(videoFilePath, e.getMessage());
        }
        return target.getAbsolutePath();
    }
}
