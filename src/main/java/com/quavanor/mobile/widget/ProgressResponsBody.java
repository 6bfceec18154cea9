/*
 * Forwards type and length to the wrapped body. The first source() call wraps that body's source
 * in a counting ForwardingSource. Every read of n bytes adds to a running total and sends the
 * percentage, and the end of the stream sends onDone.
 */
package com.quavanor.mobile.widget;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

/**
 * Response body that reports to a ProgressListener while it is read. The id is the content
 * length, which tells downloads apart.
 */
public class ProgressResponsBody extends ResponseBody {
    private final ResponseBody body;
    private final ProgressListener listener;
    /**
     * Built once and reused, so the running count covers all reads of the body.
     */
    private BufferedSource source;

    public ProgressResponsBody(ResponseBody body, ProgressListener listener) {
        this.body = body;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() {
        return body.contentLength();
    }

    @Override
    public BufferedSource source() {
        if (source == null) {
            source = Okio.buffer(new ForwardingSource(body.source()) {
                long read = 0;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long n = super.read(sink, byteCount);
                    long total = contentLength();
                    // A return of -1 marks the end of the stream.
                    if (n == -1) {
                        listener.onDone(total);
                    } else {
                        read += n;
                        // Example: 500 of 2000 bytes read gives 25; an unknown length of -1, or 0,
                        // reports 0 every time.
                        listener.onProgress(total > 0 ? (int) (read * 100 / total) : 0, total);
                    }
                    return n;
                }
            });
        }
        return source;
    }
}
