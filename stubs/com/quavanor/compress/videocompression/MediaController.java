// Stand-in for the video compressor library (com.quavanor.compress): only the progress callback.
package com.quavanor.compress.videocompression;

public class MediaController {

    public interface CompressProgressListener {
        void onProgress(float percent);
    }
}
