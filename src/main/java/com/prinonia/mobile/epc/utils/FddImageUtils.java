/*
 * Image helpers for Glide loading into views, base64 and file decoding, bitmap writing and gallery
 * scan requests. save runs writeImage on a new thread and posts the result back through a
 * main-looper Handler, so its callback may touch views. getBitmap reads the file twice, first only
 * its size, then the pixels at the chosen sample size.
 */
package com.prinonia.mobile.epc.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.quavanor.mobile.basecore.util.ImageUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FddImageUtils {

    /**
     * Told whether the bitmap was written; save always calls it on the main thread.
     */
    public interface SaveImageCallback {
        void onSuccess(boolean isSuccess);
    }

    public static byte[] compressImageByQualityToByte(Bitmap bitmap, int sizeKb) {
        return ImageUtils.compressImageByQualityToByte(bitmap, sizeKb);
    }

    public static void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void loadImage(Fragment fragment, String url, ImageView imageView) {
        // Using the fragment ties the load to that fragment's lifecycle in Glide.
        Glide.with(fragment).load(url).into(imageView);
    }

    /**
     * Shows an image sent as base64 text (optionally with a "data:image/...;base64," prefix).
     */
    public static void setStringBitmap(ImageView imageView, String base64) {
        if (imageView == null || StringUtils.isNull(base64)) {
            return;
        }
        // Only the text after the first comma is decoded, so "data:image/png;base64,AAAA" becomes
        // "AAAA"; text with no comma is taken whole.
        String data = base64.contains(",") ? base64.substring(base64.indexOf(',') + 1) : base64;
        try {
            // Bytes that are not an image give a null bitmap, which clears the view; bad base64
            // throws IllegalArgumentException, which is only logged.
            imageView.setImageBitmap(bytes2Bitmap(Base64.decode(data, Base64.DEFAULT)));
        } catch (IllegalArgumentException e) {
            LogUtils.logException(e);
        }
    }

    public static Bitmap bytes2Bitmap(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            return null;
        }
        // BitmapFactory returns null when the bytes cannot be decoded.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * Decodes a file scaled down by a power of two so that it is not much larger than width x height.
     */
    public static Bitmap getBitmap(File file, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, only outWidth and outHeight are filled and no pixels are
        // allocated.
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        int sample = 1;
        // Example: a 4000x3000 file asked for as 1000x700 doubles the sample to 2 and then to 4,
        // and stops because 4000/8 is below 1000, so the result is 1000x750. No side falls below
        // the request unless the file itself was smaller.
        while (options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(file.getAbsolutePath(), options);
    }

    public static boolean writeImage(File file, Bitmap bitmap) {
        // The public overload always writes JPEG; other formats are reached only through save.
        return writeImage(file, bitmap, Bitmap.CompressFormat.JPEG);
    }

    private static boolean writeImage(File file, Bitmap bitmap, Bitmap.CompressFormat format) {
        if (bitmap == null) {
            return false;
        }
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            // The mkdirs result is not checked; a failure shows up as the IOException below.
            parent.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100; the try block closes the stream even when compress returns false.
            return bitmap.compress(format, 100, out);
        } catch (IOException e) {
            LogUtils.logException(e);
            return false;
        }
    }

    /**
     * Writes in the background; the callback runs on the main thread.
     */
    public static void save(final Bitmap bitmap, final String path, final Bitmap.CompressFormat format,
                            final SaveImageCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // A null bitmap gives false here and still reaches the callback.
                final boolean ok = writeImage(new File(path), bitmap, format);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onSuccess(ok);
                        }
                    }
                });
            }
        }).start();
    }

    public static void scanPhotos(String path, Context context) {
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        // Asks the media scanner to index this one file so that gallery apps see it.
        intent.setData(Uri.fromFile(new File(path)));
        context.sendBroadcast(intent);
    }
}
